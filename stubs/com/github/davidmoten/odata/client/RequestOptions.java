// Stand-in for the client runtime that the generated classes import (not the real runtime).
package com.github.davidmoten.odata.client;

public final class RequestOptions {

    public static final RequestOptions EMPTY = new RequestOptions();

    private RequestOptions() {
    }

}
