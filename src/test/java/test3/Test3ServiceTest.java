/*
 * Checks that a DayOfWeek is read by its JSON name, then that patch sends only the changed
 * property while put sends the whole entity.
 */
package test3;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import test3a.enums.DayOfWeek;
import test3b.container.Test3Service;
import test3b.entity.Product;

public class Test3ServiceTest {

    @Test
    public void readsEnumByJsonNameThenPatchesTheChangeAndPutsTheWhole() {
        Test3Service service = Test3Service.test()
                .replyWithResource("/Products(1)", "/test3/product1.json")
                .expectRequest("PATCH", "/Products(1)", "/test3/patch.json")
                .expectRequest("PUT", "/Products(1)", "/test3/put.json")
                .build();
        Product product = service.products(1).get();
        assertEquals(DayOfWeek.TUESDAY, product.getBirthDayOfWeek().get());
        Product changed = product.withBirthDayOfWeek(DayOfWeek.FRIDAY);
        // Each body is compared with its resource as a JSON tree, so key order does not matter.
        changed.patch();
        changed.put();
    }

}
