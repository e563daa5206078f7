/*
 * Binds the generic entity request to test1's Product class and schema constant, so get() reads a
 * Product at a path.
 */
package test1.a.entity.request;

import com.github.davidmoten.odata.client.ContextPath;
import com.github.davidmoten.odata.client.EntityRequest;

import test1.a.entity.Product;
import test1.a.schema.SchemaInfo;

public class ProductEntityRequest extends EntityRequest<Product> {

    public ProductEntityRequest(ContextPath contextPath) {
        super(Product.class, contextPath, SchemaInfo.INSTANCE);
    }

}
