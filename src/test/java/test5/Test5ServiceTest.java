/*
 * Tests the two sources of a stream property: a GET below the entity's path, or base64 held in the
 * entity.
 */
package test5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.github.davidmoten.odata.client.ContextPath;
import com.github.davidmoten.odata.client.EntityRequest;
import com.github.davidmoten.odata.client.NameValue;
import com.github.davidmoten.odata.client.StreamProvider;

import java.util.Scanner;

import org.junit.Test;

import test5.container.Test5Service;
import test5.entity.Product;
import test5.entity.Product2;
import test5.schema.SchemaInfo;

public class Test5ServiceTest {

    @Test
    public void readsStreamsAtTheEntityPathOrFromInlineBase64() {
        Test5Service service = Test5Service.test()
                .replyWithResource("/Products(1)", "/test5/product1.json")
                .replyWithResource("/Products(1)/$value", "/test5/value.txt")
                .replyWithResource("/Products(1)/Photo", "/test5/photo.txt")
                .build();
        // The entity's own stream is the GET of its path plus /$value.
        assertEquals("value of 1", read(service.products(1).get().getStream().get()));
        // A built product was never read from the service and yields no stream.
        assertFalse(Product.builder().ID(2).build().getStream().isPresent());
        ContextPath path = new ContextPath(service._context(), service._service().getBasePath())
                .addSegment("Products").addKeys(new NameValue("1"));
        Product2 product2 = new EntityRequest<Product2>(Product2.class, path, SchemaInfo.INSTANCE).get();
        // The photo is fetched from the entity's path plus /Photo.
        assertEquals("photo of 1", read(product2.getPhoto().get()));
        // With photo set, the bytes come from decoding that base64 value and no request is made.
        assertEquals("hi", read(Product2.builder().photo("aGk=").build().getPhoto().get()));
    }

    /**
     * Reads the whole stream as UTF-8; the \A delimiter makes next() return all of it, and an
     * empty stream makes next() throw.
     */
    private static String read(StreamProvider stream) {
        try (Scanner s = new Scanner(stream.get(), "UTF-8")) {
            return s.useDelimiter("\\A").next();
        }
    }

}
