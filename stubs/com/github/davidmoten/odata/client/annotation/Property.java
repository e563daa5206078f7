// Stand-in for the client runtime that the generated classes import (not the real runtime).
package com.github.davidmoten.odata.client.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names the OData property that a getter returns.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Property {

    String name();

}
