// Stand-in for the client runtime that the generated classes import (not the real runtime).
package com.github.davidmoten.odata.client;

import com.github.davidmoten.odata.client.internal.ChangedFields;

public interface ODataEntityType extends ODataType {

    ChangedFields getChangedFields();

}
