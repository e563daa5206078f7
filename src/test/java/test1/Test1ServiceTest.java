/*
 * JUnit tests of test1's service on the in-memory service: paging through the product set, reading
 * by key and by id, copy-on-change, and the errors for unregistered requests or wrong bodies. Each
 * test registers its replies before build, as the built service answers nothing else.
 */
package test1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.github.davidmoten.odata.client.CollectionPage;

import org.junit.Test;

import test1.a.entity.Product;
import test1.b.container.Test1Service;

public class Test1ServiceTest {

    /**
     * Items of a listed page get their own key added to the set's path, so the product taken from
     * the second page patches at /Products(3), not /Products.
     */
    @Test
    public void listsPagesAndPatchesAListedEntityAtItsOwnPath() {
        Test1Service service = Test1Service.test()
                .replyWithResource("/Products", "/test1/products.json")
                .replyWithResource("/Products?$skip=2", "/test1/products-skip2.json")
                .expectRequest("PATCH", "/Products(3)", "/test1/name-patch.json")
                .build();
        CollectionPage<Product> first = service.products().get();
        assertEquals("Pencil", first.currentPage().get(1).getName().get());
        CollectionPage<Product> second = first.nextPage().get();
        // The second page has no @odata.nextLink, so there is no third.
        assertFalse(second.nextPage().isPresent());
        Product ruler = second.currentPage().get(0);
        assertEquals("Blue Pen", ruler.withName("Blue Pen").patch().getName().get());
    }

    /**
     * Colour, a JSON property with no field, is kept in the unmapped fields.
     */
    @Test
    public void getsByKeyAndByIdKeepingUnknownProperties() {
        Test1Service service = Test1Service.test()
                .replyWithResource("/Products(1)", "/test1/product1.json")
                .build();
        Product product = service.products(1).get();
        assertEquals("Pen", product.getName().get());
        assertEquals("red", product.getUnmappedFields().get("Colour"));
        // id("1") adds the unnamed key (1) to the set's path, so both reads GET /Products(1) and
        // print alike.
        assertEquals(product.toString(), service.products().id("1").get().toString());
    }

    /**
     * The builder marks ID as changed; withName returns a copy that also marks Name, while built
     * keeps no name.
     */
    @Test
    public void withCopiesRecordTheChangeAndLeaveTheReceiver() {
        Product built = Product.builder().ID(7).build();
        Product renamed = built.withName("Pen");
        assertTrue(renamed.getChangedFields().contains("ID"));
        assertTrue(renamed.getChangedFields().contains("Name"));
        assertFalse(built.getChangedFields().contains("Name"));
        assertFalse(built.getName().isPresent());
        // toString shows the fields, then the unmapped fields, then the OData type name.
        assertEquals("Product[ID=7, Name=Pen],unmappedFields={},odataType=Test1.A.Product", renamed.toString());
    }

    /**
     * Failures are IllegalStateExceptions whose message gives method, url and, for a sent body,
     * the body.
     */
    @Test
    public void requestsNotToldOfOrWithAnotherBodyFailNamingThem() {
        Test1Service service = Test1Service.test()
                .replyWithResource("/Products(1)", "/test1/product1.json")
                .expectRequest("PATCH", "/Products(1)", "/test1/name-patch.json")
                .build();
        try {
            // /Products(2) was never registered, so the GET fails as not expected.
            service.products(2).get();
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("GET http://localhost/Products(2)"));
        }
        try {
            // The PATCH url is registered, but {"Name":"Red Pen"} differs from name-patch.json, so
            // the body comparison fails.
            service.products(1).get().withName("Red Pen").patch();
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(),
                    e.getMessage().contains("PATCH http://localhost/Products(1) {\"Name\":\"Red Pen\"}"));
        }
    }

}
