// Stand-in for the client runtime that the generated classes import (not the real runtime).
package com.github.davidmoten.odata.client;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

/**
 * An in-memory service in place of an OData server: it answers only the requests it was told of,
 * from the classpath resources the caller names, and throws on any other.
 */
public final class TestingService implements HttpService {

    private static final String BASE_PATH = "http://localhost";

    private static final ObjectMapper MAPPER = new ObjectMapper();

    // "METHOD url" to the resource that answers a GET, or that a PATCH or PUT body must equal
    private final Map<String, String> requests;

    private TestingService(Map<String, String> requests) {
        this.requests = requests;
    }

    @Override
    public String getBasePath() {
        return BASE_PATH;
    }

    @Override
    public InputStream get(String url) {
        return open("GET", url, null);
    }

    @Override
    public void patch(String url, String content) {
        send("PATCH", url, content);
    }

    @Override
    public void put(String url, String content) {
        send("PUT", url, content);
    }

    private void send(String method, String url, String content) {
        try (InputStream in = open(method, url, content)) {
            if (!MAPPER.readTree(in).equals(MAPPER.readTree(content))) {
                throw failure("body differs from " + requests.get(method + " " + url), method, url, content);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private InputStream open(String method, String url, String content) {
        String resource = requests.get(method + " " + url);
        if (resource == null) {
            throw failure("request not expected", method, url, content);
        }
        InputStream in = TestingService.class.getResourceAsStream(resource);
        if (in == null) {
            throw failure("resource not found: " + resource, method, url, content);
        }
        return in;
    }

    private static IllegalStateException failure(String reason, String method, String url, String content) {
        return new IllegalStateException(reason + ": " + method + " " + url + (content == null ? "" : " " + content));
    }

    public static abstract class BuilderBase<T extends BuilderBase<T, R>, R> {

        final Map<String, String> requests = new HashMap<String, String>();

        /**
         * A GET of the base path + path answers with the resource's bytes.
         */
        public T replyWithResource(String path, String resource) {
            return expectRequest("GET", path, resource);
        }

        /**
         * A request to the base path + path whose body is the same JSON as the resource is
         * accepted.
         */
        @SuppressWarnings("unchecked")
        public T expectRequest(String method, String path, String resource) {
            requests.put(method + " " + BASE_PATH + path, resource);
            return (T) this;
        }

        public abstract R build();
    }

    public static abstract class ContainerBuilder<T> extends BuilderBase<ContainerBuilder<T>, T> {

        public abstract T _create(Context context);

        /**
         * Makes the Context on a new TestingService and creates the container from it.
         */
        @Override
        public T build() {
            return _create(new Context(new TestingService(requests)));
        }
    }

}
