// Stand-in for the client runtime that the generated classes import (not the real runtime).
package com.github.davidmoten.odata.client.internal;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * JSON properties that no field of the object holds.
 */
public final class UnmappedFields {

    private final Map<String, Object> map = new LinkedHashMap<String, Object>();

    public void put(String name, Object value) {
        map.put(name, value);
    }

    public Object get(String name) {
        return map.get(name);
    }

    @Override
    public String toString() {
        return map.toString();
    }

}
