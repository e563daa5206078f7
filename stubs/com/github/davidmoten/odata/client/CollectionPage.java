// Stand-in for the client runtime that the generated classes import (not the real runtime).
package com.github.davidmoten.odata.client;

import com.fasterxml.jackson.databind.JsonNode;
import com.github.davidmoten.odata.client.internal.RequestHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public final class CollectionPage<T extends ODataType> {

    private final ContextPath contextPath;

    private final Class<T> cls;

    private final List<T> list = new ArrayList<T>();

    private final String nextLink;

    /**
     * Reads the page {"value":[...],"@odata.nextLink":"..."} at the path; each item gets the path
     * and is keyed to its own.
     */
    CollectionPage(ContextPath contextPath, Class<T> cls) {
        this.contextPath = contextPath;
        this.cls = cls;
        JsonNode json = RequestHelper.getJson(contextPath);
        for (JsonNode item : json.path("value")) {
            list.add(RequestHelper.read(item, cls, contextPath, true));
        }
        this.nextLink = json.hasNonNull("@odata.nextLink") ? json.get("@odata.nextLink").asText() : null;
    }

    public List<T> currentPage() {
        return list;
    }

    /**
     * Reads the next link, a full url, on the same context; empty when there is none.
     */
    public Optional<CollectionPage<T>> nextPage() {
        return Optional.ofNullable(nextLink)
                .map(link -> new CollectionPage<T>(new ContextPath(contextPath.context(), link), cls));
    }

}
