// Stand-in for the client runtime that the generated classes import (not the real runtime).
package com.github.davidmoten.odata.client.internal;

import java.util.HashSet;
import java.util.Set;

/**
 * Immutable set of the JSON names of changed properties.
 */
public final class ChangedFields {

    private final Set<String> names;

    public ChangedFields() {
        this(new HashSet<String>());
    }

    private ChangedFields(Set<String> names) {
        this.names = names;
    }

    /**
     * @return a new instance holding the name too; this one is unchanged
     */
    public ChangedFields add(String name) {
        Set<String> s = new HashSet<String>(names);
        s.add(name);
        return new ChangedFields(s);
    }

    public boolean contains(String name) {
        return names.contains(name);
    }

}
