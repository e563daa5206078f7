/*
 * Binds the generic entity request to test4's Product and schema constant, so get() reads a
 * Product at a path.
 */
package test4.entity.request;

import com.github.davidmoten.odata.client.ContextPath;
import com.github.davidmoten.odata.client.EntityRequest;

import test4.entity.Product;
import test4.schema.SchemaInfo;

public class ProductEntityRequest extends EntityRequest<Product> {

    public ProductEntityRequest(ContextPath contextPath) {
        super(Product.class, contextPath, SchemaInfo.INSTANCE);
    }

}
