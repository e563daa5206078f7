// Stand-in for the client runtime that the generated classes import (not the real runtime).
package com.github.davidmoten.odata.client;

public final class Context {

    private final HttpService service;

    public Context(HttpService service) {
        this.service = service;
    }

    public HttpService service() {
        return service;
    }

}
