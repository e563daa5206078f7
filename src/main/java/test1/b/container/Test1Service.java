/*
 * Roots requests for one service: the constructor anchors a context path at the HTTP service's
 * base path. products() addresses the whole Products collection and products(ID) one product by
 * key, while test() supplies a builder whose _create makes this container for a TestingService.
 */
package test1.b.container;

import com.github.davidmoten.odata.client.CollectionPageEntityRequest;
import com.github.davidmoten.odata.client.Context;
import com.github.davidmoten.odata.client.ContextPath;
import com.github.davidmoten.odata.client.HttpService;
import com.github.davidmoten.odata.client.NameValue;
import com.github.davidmoten.odata.client.TestingService;

import test1.a.entity.Product;
import test1.a.entity.request.ProductEntityRequest;
import test1.a.schema.SchemaInfo;

public final class Test1Service {

    private final ContextPath contextPath;

    public Test1Service(Context context) {
        // Every request path this container makes extends this base path.
        this.contextPath = new ContextPath(context, context.service().getBasePath());
    }

    public Context _context() {
        return contextPath.context();
    }

    public HttpService _service() {
        return contextPath.context().service();
    }

    static final class ContainerBuilderImpl extends TestingService.ContainerBuilder<Test1Service> {

        @Override
        public Test1Service _create(Context context) {
            return new Test1Service(context);
        }
    }

    public static TestingService.BuilderBase<TestingService.ContainerBuilder<Test1Service>, Test1Service> test() {
        return new ContainerBuilderImpl();
    }

    public CollectionPageEntityRequest<Product, ProductEntityRequest> products() {
        // The lambda builds each element's ProductEntityRequest from that element's own context
        // path.
        return new CollectionPageEntityRequest<Product, ProductEntityRequest>(
                this.contextPath.addSegment("Products"), Product.class,
                contextPath -> new ProductEntityRequest(contextPath), SchemaInfo.INSTANCE);
    }

    /**
     * ID must not be null because toString is called on it; ID 7 gives the Products segment with
     * key value "7".
     */
    public ProductEntityRequest products(Integer ID) {
        return new ProductEntityRequest(
                contextPath.addSegment("Products").addKeys(new NameValue(ID.toString())));
    }

}
