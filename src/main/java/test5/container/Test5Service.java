/*
 * Entry point for building requests against an OData service. It keeps one ContextPath rooted at
 * the service's base path. Each request method adds the "Products" segment to that root, plus a
 * key for a single entity. The static test() method returns a builder whose _create hook
 * constructs this container from a Context.
 */
package test5.container;

import com.github.davidmoten.odata.client.CollectionPageEntityRequest;
import com.github.davidmoten.odata.client.Context;
import com.github.davidmoten.odata.client.ContextPath;
import com.github.davidmoten.odata.client.HttpService;
import com.github.davidmoten.odata.client.NameValue;
import com.github.davidmoten.odata.client.TestingService;

import test5.entity.Product;
import test5.entity.request.ProductEntityRequest;
import test5.schema.SchemaInfo;

public final class Test5Service {

    private final ContextPath contextPath;

    public Test5Service(Context context) {
        // Every request path built here extends this root, which is the HTTP service's base path.
        this.contextPath = new ContextPath(context, context.service().getBasePath());
    }

    public Context _context() {
        return contextPath.context();
    }

    public HttpService _service() {
        return contextPath.context().service();
    }

    static final class ContainerBuilderImpl extends TestingService.ContainerBuilder<Test5Service> {

        @Override
        public Test5Service _create(Context context) {
            return new Test5Service(context);
        }
    }

    public static TestingService.BuilderBase<TestingService.ContainerBuilder<Test5Service>, Test5Service> test() {
        return new ContainerBuilderImpl();
    }

    public CollectionPageEntityRequest<Product, ProductEntityRequest> products() {
        // Passes the entity class, a factory that turns each item's path into a
        // ProductEntityRequest, and the shared schema info to the collection request.
        return new CollectionPageEntityRequest<Product, ProductEntityRequest>(contextPath.addSegment("Products"), Product.class,
                (contextPath) -> new ProductEntityRequest(contextPath), SchemaInfo.INSTANCE);
    }

    public ProductEntityRequest products(Integer ID) {
        // The key is the ID's toString form, so ID 5 yields a Products path keyed by "5"; a null
        // ID throws NullPointerException here.
        return new ProductEntityRequest(contextPath.addSegment("Products").addKeys(new NameValue(ID.toString())));
    }
}
