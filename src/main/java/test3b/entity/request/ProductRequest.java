/*
 * Binds the generic entity request to test3b's Product and schema constant, so get() reads a
 * Product at a path.
 */
package test3b.entity.request;

import com.github.davidmoten.odata.client.ContextPath;
import com.github.davidmoten.odata.client.EntityRequest;

import test3b.entity.Product;
import test3b.schema.SchemaInfo;

public class ProductRequest extends EntityRequest<Product> {

    public ProductRequest(ContextPath contextPath) {
        super(Product.class, contextPath, SchemaInfo.INSTANCE);
    }

}
