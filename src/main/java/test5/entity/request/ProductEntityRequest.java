/*
 * Binds the generic entity request to test5's Product and schema constant, so get() reads a
 * Product at a path.
 */
package test5.entity.request;

import com.github.davidmoten.odata.client.ContextPath;
import com.github.davidmoten.odata.client.EntityRequest;

import test5.entity.Product;
import test5.schema.SchemaInfo;

public class ProductEntityRequest extends EntityRequest<Product> {

    public ProductEntityRequest(ContextPath contextPath) {
        super(Product.class, contextPath, SchemaInfo.INSTANCE);
    }

}
