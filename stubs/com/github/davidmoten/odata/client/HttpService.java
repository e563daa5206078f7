// Stand-in for the client runtime that the generated classes import (not the real runtime).
package com.github.davidmoten.odata.client;

import java.io.InputStream;

/**
 * Each method throws when the request fails.
 */
public interface HttpService {

    /**
     * @return the service root, without a trailing slash
     */
    String getBasePath();

    /**
     * @return the body of a GET of the url
     */
    InputStream get(String url);

    void patch(String url, String content);

    void put(String url, String content);

}
