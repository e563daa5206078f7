/*
 * Gives access to a Products entity set through a root ContextPath, built from the Context and its
 * service's base path. products() returns a paged collection request, and each item in a page
 * becomes a ProductEntityRequest. products(Integer, String) returns a request for one product
 * chosen by a two-part key of ID and Name. test() returns a builder whose _create method makes
 * this class from a Context.
 */
package test4.container;

import com.github.davidmoten.odata.client.CollectionPageEntityRequest;
import com.github.davidmoten.odata.client.Context;
import com.github.davidmoten.odata.client.ContextPath;
import com.github.davidmoten.odata.client.HttpService;
import com.github.davidmoten.odata.client.NameValue;
import com.github.davidmoten.odata.client.TestingService;

import test4.entity.Product;
import test4.entity.request.ProductEntityRequest;
import test4.schema.SchemaInfo;

public final class Test4Service {

    private final ContextPath contextPath;

    public Test4Service(Context context) {
        this.contextPath = new ContextPath(context, context.service().getBasePath());
    }

    public Context _context() {
        return contextPath.context();
    }

    public HttpService _service() {
        return contextPath.context().service();
    }

    static final class ContainerBuilderImpl extends TestingService.ContainerBuilder<Test4Service> {
        @Override
        public Test4Service _create(Context context) {
            return new Test4Service(context);
        }
    }

    public static TestingService.BuilderBase<TestingService.ContainerBuilder<Test4Service>, Test4Service> test() {
        return new ContainerBuilderImpl();
    }

    public CollectionPageEntityRequest<Product, ProductEntityRequest> products() {
        // The lambda parameter contextPath shadows the field. It is each item's own path, and it
        // becomes that item's ProductEntityRequest.
        return new CollectionPageEntityRequest<Product, ProductEntityRequest>(contextPath.addSegment("Products"), Product.class, contextPath -> new ProductEntityRequest(contextPath), SchemaInfo.INSTANCE);
    }

    /**
     * Both key parts are named, unlike a single unnamed key. For example, ID 1 and name "x" append
     * two NameValue pairs, ID with 1 and then Name with "x", after the Products segment.
     */
    public ProductEntityRequest products(Integer ID, String name) {
        return new ProductEntityRequest(contextPath.addSegment("Products").addKeys(new NameValue("ID", ID), new NameValue("Name", name)));
    }
}
