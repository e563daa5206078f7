/*
 * Binds the generic entity request to test2's Product class and schema constant, so get() reads a
 * Product at a path.
 */
package test2.b.entity.request;

import com.github.davidmoten.odata.client.ContextPath;
import com.github.davidmoten.odata.client.EntityRequest;

import test2.b.entity.Product;
import test2.b.schema.SchemaInfo;

public class ProductEntityRequest extends EntityRequest<Product> {

    public ProductEntityRequest(ContextPath contextPath) {
        super(Product.class, contextPath, SchemaInfo.INSTANCE);
    }

}
