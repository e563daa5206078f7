/*
 * Holds a two-line address value that Jackson reads and writes as "Line1" and "Line2", keeping any
 * other JSON properties in UnmappedFields. It has no key and keeps no changed fields of its own,
 * so postInject does nothing and the with methods just return a modified copy from _copy. The
 * nested Builder sets the lines and stamps the type name.
 */
package test2.a.complex;

import com.fasterxml.jackson.annotation.JacksonInject;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.github.davidmoten.odata.client.ContextPath;
import com.github.davidmoten.odata.client.ODataType;
import com.github.davidmoten.odata.client.Util;
import com.github.davidmoten.odata.client.annotation.Property;
import com.github.davidmoten.odata.client.internal.ChangedFields;
import com.github.davidmoten.odata.client.internal.UnmappedFields;

import java.util.Optional;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "@odata.type", "Line1", "Line2" })
public class Address implements ODataType {

    // Not injected by Jackson; it is only carried over by _copy and is null for built instances.
    @SuppressWarnings("unused")
    protected ContextPath contextPath;

    @JacksonInject
    @JsonIgnore
    protected UnmappedFields unmappedFields;

    @JsonProperty("@odata.type")
    protected String odataType;

    public static final class Builder {

        private String line1;

        private String line2;

        /**
         * Gets "Line1" or "Line2" for each setter called; Address itself has no changed-fields
         * field.
         */
        private ChangedFields changedFields = new ChangedFields();

        Builder() {
            // hide the default constructor
        }

        public Builder line1(String line1) {
            this.line1 = line1;
            this.changedFields = changedFields.add("Line1");
            return this;
        }

        public Builder line2(String line2) {
            this.line2 = line2;
            this.changedFields = changedFields.add("Line2");
            return this;
        }

        public Address build() {
            Address _x = new Address();
            _x.contextPath = null;
            // Each built address gets its own empty store for unmapped properties.
            _x.unmappedFields = new UnmappedFields();
            // Fixed type name so the serialized JSON carries "@odata.type".
            _x.odataType = "Test2.A.Address";
            _x.line1 = line1;
            _x.line2 = line2;
            return _x;
        }
    }

    @JsonProperty("Line1")
    protected String line1;

    @JsonProperty("Line2")
    protected String line2;

    public String odataTypeName() {
        return "Test2.A.Address";
    }

    protected Address() {
        // for Jackson
    }

    @Property(name = "Line1")
    public Optional<String> getLine1() {
        return Optional.ofNullable(line1);
    }

    // Works on a copy, so this instance is unchanged, and a null odataType in the copy is replaced
    // with the type name.
    public Address withLine1(String line1) {
        Address _x = _copy();
        _x.odataType = Util.nvl(odataType, "Test2.A.Address");
        _x.line1 = line1;
        return _x;
    }

    @Property(name = "Line2")
    public Optional<String> getLine2() {
        return Optional.ofNullable(line2);
    }

    public Address withLine2(String line2) {
        Address _x = _copy();
        _x.odataType = Util.nvl(odataType, "Test2.A.Address");
        _x.line2 = line2;
        return _x;
    }

    // Jackson calls this for every JSON property with no mapped field, and the store is created
    // lazily when none was injected.
    @JsonAnySetter
    private void setUnmappedField(String name, Object value) {
        if (unmappedFields == null)
            unmappedFields = new UnmappedFields();
        unmappedFields.put(name, value);
    }

    @Override
    public UnmappedFields getUnmappedFields() {
        // A null store yields a new empty one, so additions to the result are not kept.
        return unmappedFields == null ? new UnmappedFields() : unmappedFields;
    }

    // Accepts the same call as entities, but with no key there is nothing to add to a context
    // path.
    public void postInject(boolean addKeysToContextPath) {
        // complex types have no keys to add
    }

    public static Builder builder() {
        return new Builder();
    }

    // Makes a shallow copy that shares unmappedFields and contextPath with this instance.
    private Address _copy() {
        Address _x = new Address();
        _x.contextPath = contextPath;
        _x.unmappedFields = unmappedFields;
        _x.odataType = odataType;
        _x.line1 = line1;
        _x.line2 = line2;
        return _x;
    }

    // Produces text such as Address[Line1=a,
    // Line2=null],unmappedFields=...,odataType=Test2.A.Address.
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Address[");
        b.append("Line1=");
        b.append(line1);
        b.append(", ");
        b.append("Line2=");
        b.append(line2);
        b.append("]");
        b.append(",unmappedFields=");
        b.append(unmappedFields);
        b.append(",odataType=");
        b.append(odataType);
        return b.toString();
    }

}
