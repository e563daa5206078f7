// Stand-in for the client runtime that the generated classes import (not the real runtime).
package com.github.davidmoten.odata.client;

public final class Util {

    private Util() {
    }

    public static <T> T nvl(T value, T valueIfNull) {
        return value == null ? valueIfNull : value;
    }

}
