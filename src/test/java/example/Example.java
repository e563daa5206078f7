/*
 * Runs a console walk through test1's product set against an in-memory service that answers only
 * the requests registered on its builder.
 */
package example;

import com.github.davidmoten.odata.client.CollectionPage;

import java.util.Optional;

import test1.a.entity.Product;
import test1.b.container.Test1Service;

/**
 * Test1 on the testing service: lists the products over two pages, gets one by key, changes its
 * name and patches it.
 */
public final class Example {

    public static void main(String[] args) {
        // Each GET path maps to a classpath resource; the PATCH is accepted only when its body
        // equals name-patch.json as JSON, otherwise it throws.
        Test1Service service = Test1Service.test()
                .replyWithResource("/Products", "/test1/products.json")
                .replyWithResource("/Products?$skip=2", "/test1/products-skip2.json")
                .replyWithResource("/Products(1)", "/test1/product1.json")
                .expectRequest("PATCH", "/Products(1)", "/test1/name-patch.json")
                .build();
        Optional<CollectionPage<Product>> page = Optional.of(service.products().get());
        // Ends when a page has no @odata.nextLink, since nextPage is then empty.
        while (page.isPresent()) {
            for (Product p : page.get().currentPage()) {
                System.out.println("listed: " + p.getID().get() + " " + p.getName().get());
            }
            page = page.get().nextPage();
        }
        Product product = service.products(1).get();
        System.out.println("fetched: " + product);
        // withName returns a changed copy, so patch sends only the Name property to the product's
        // path.
        Product patched = product.withName("Blue Pen").patch();
        System.out.println("patched: " + patched);
    }

}
