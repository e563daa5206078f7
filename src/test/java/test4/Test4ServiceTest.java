/*
 * Checks reading and patching a product keyed by both ID and Name.
 */
package test4;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import test4.container.Test4Service;
import test4.entity.Product;

public class Test4ServiceTest {

    @Test
    public void getsAndPatchesByCompositeKeyWithAQuoteInTheName() {
        // A String key goes in single quotes with its quotes doubled, so O'Brien is written
        // 'O''Brien'.
        Test4Service service = Test4Service.test()
                .replyWithResource("/Products(ID=7,Name='O''Brien')", "/test4/product7.json")
                .replyWithResource("/Products", "/test4/products.json")
                .expectRequest("PATCH", "/Products(ID=7,Name='O''Brien')", "/test4/description-patch.json")
                .build();
        assertEquals("Pen", service.products(7, "O'Brien").get().getDescription().get());
        Product listed = service.products().get().currentPage().get(0);
        // The listed item keys its path by both ID and Name itself, so the patch reaches the
        // composite-key url.
        listed.withDescription("Blue Pen").patch();
    }

}
