// Stand-in for the client runtime that the generated classes import (not the real runtime).
package com.github.davidmoten.odata.client;

import com.github.davidmoten.odata.client.internal.RequestHelper;

public class EntityRequest<T extends ODataEntityType> {

    private final Class<T> cls;

    private final ContextPath contextPath;

    public EntityRequest(Class<T> cls, ContextPath contextPath, SchemaInfo schemaInfo) {
        this.cls = cls;
        this.contextPath = contextPath;
    }

    /**
     * Reads the entity at this path; the entity keeps the path as it is.
     */
    public T get() {
        return RequestHelper.read(RequestHelper.getJson(contextPath), cls, contextPath, false);
    }

}
