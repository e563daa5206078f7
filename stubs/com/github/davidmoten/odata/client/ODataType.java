// Stand-in for the client runtime that the generated classes import (not the real runtime).
package com.github.davidmoten.odata.client;

import com.github.davidmoten.odata.client.internal.UnmappedFields;

public interface ODataType {

    String odataTypeName();

    UnmappedFields getUnmappedFields();

    /**
     * Called after the object is read; with the flag set an entity keys its path to itself.
     */
    void postInject(boolean addKeysToContextPath);

}
