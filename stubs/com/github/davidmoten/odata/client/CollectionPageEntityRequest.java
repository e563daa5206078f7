// Stand-in for the client runtime that the generated classes import (not the real runtime).
package com.github.davidmoten.odata.client;

import java.util.function.Function;

public final class CollectionPageEntityRequest<T extends ODataEntityType, R> {

    private final ContextPath contextPath;

    private final Class<T> cls;

    private final Function<ContextPath, R> entityRequestFactory;

    public CollectionPageEntityRequest(ContextPath contextPath, Class<T> cls,
            Function<ContextPath, R> entityRequestFactory, SchemaInfo schemaInfo) {
        this.contextPath = contextPath;
        this.cls = cls;
        this.entityRequestFactory = entityRequestFactory;
    }

    public CollectionPage<T> get() {
        return new CollectionPage<T>(contextPath, cls);
    }

    /**
     * The request for the item of this set keyed by id.
     */
    public R id(String id) {
        return entityRequestFactory.apply(contextPath.addKeys(new NameValue(id)));
    }

}
