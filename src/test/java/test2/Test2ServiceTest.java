/*
 * Checks that a nested Address is read with its own unmapped fields: Postcode stays in the
 * address's map and not the product's, while the product keeps Colour.
 */
package test2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import test2.a.complex.Address;
import test2.b.container.Test2Service;
import test2.b.entity.Product;

public class Test2ServiceTest {

    @Test
    public void readsNestedAddressWithItsOwnUnmappedFields() {
        Test2Service service = Test2Service.test()
                .replyWithResource("/Products(1)", "/test2/product1.json")
                .build();
        Product product = service.products(1).get();
        Address address = product.getAddress().get();
        assertEquals("1 High St", address.getLine1().get());
        assertEquals("2000", address.getUnmappedFields().get("Postcode"));
        assertEquals("red", product.getUnmappedFields().get("Colour"));
        assertNull(product.getUnmappedFields().get("Postcode"));
    }

}
