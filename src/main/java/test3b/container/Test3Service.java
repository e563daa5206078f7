/*
 * Gives access to a Products entity set through a root ContextPath, built from the Context and its
 * service's base path. products() returns a paged collection request on the Products segment, and
 * products(Integer) returns a request for one product chosen by its ID key. test() returns a
 * builder whose _create method makes this class from the Context it is given.
 */
package test3b.container;

import com.github.davidmoten.odata.client.CollectionPageEntityRequest;
import com.github.davidmoten.odata.client.Context;
import com.github.davidmoten.odata.client.ContextPath;
import com.github.davidmoten.odata.client.HttpService;
import com.github.davidmoten.odata.client.NameValue;
import com.github.davidmoten.odata.client.TestingService;

import test3b.entity.Product;
import test3b.entity.request.ProductRequest;
import test3b.schema.SchemaInfo;

public final class Test3Service {

    private final ContextPath contextPath;

    public Test3Service(Context context) {
        this.contextPath = new ContextPath(context, context.service().getBasePath());
    }

    public Context _context() {
        return contextPath.context();
    }

    public HttpService _service() {
        return contextPath.context().service();
    }

    static final class ContainerBuilderImpl extends TestingService.ContainerBuilder<Test3Service> {
        @Override
        public Test3Service _create(Context context) {
            return new Test3Service(context);
        }
    }

    public static TestingService.BuilderBase<TestingService.ContainerBuilder<Test3Service>, Test3Service> test() {
        return new ContainerBuilderImpl();
    }

    public CollectionPageEntityRequest<Product, ProductRequest> products() {
        // The lambda's contextPath parameter shadows the field: it is the path of each item in a
        // page, and each path becomes its own ProductRequest.
        return new CollectionPageEntityRequest<Product, ProductRequest>(contextPath.addSegment("Products"), Product.class, contextPath -> new ProductRequest(contextPath), SchemaInfo.INSTANCE);
    }

    /**
     * ID must be non-null, or ID.toString() throws NullPointerException. The key is passed as a
     * single NameValue with no property name.
     */
    public ProductRequest products(Integer ID) {
        return new ProductRequest(contextPath.addSegment("Products").addKeys(new NameValue(ID.toString())));
    }
}
