// Stand-in for the client runtime that the generated classes import (not the real runtime).
package com.github.davidmoten.odata.client;

/**
 * A key of an entity path; ContextPath.addKeys writes it.
 */
public final class NameValue {

    final String name;

    final Object value;

    /**
     * An unnamed key, written as given.
     */
    public NameValue(String value) {
        this(null, value);
    }

    /**
     * Written name=value; a String value goes in single quotes with its quotes doubled.
     */
    public NameValue(String name, Object value) {
        this.name = name;
        this.value = value;
    }

}
