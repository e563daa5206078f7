/*
 * Represents one Product entity with an ID and a Name. Jackson can read it from JSON and inject
 * its context path, unmapped fields and changed fields, or the nested Builder can assemble it. The
 * Builder and every with method record each property name they touch in ChangedFields, and the
 * with methods return a modified copy made by _copy, so property values are not changed in place.
 * After reading, postInject can add the ID as a key to the context path. patch and put then send
 * the entity to that path through RequestHelper and return a copy whose changed fields are
 * cleared.
 */
package test1.a.entity;

import com.fasterxml.jackson.annotation.JacksonInject;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.github.davidmoten.odata.client.ContextPath;
import com.github.davidmoten.odata.client.NameValue;
import com.github.davidmoten.odata.client.ODataEntityType;
import com.github.davidmoten.odata.client.RequestOptions;
import com.github.davidmoten.odata.client.Util;
import com.github.davidmoten.odata.client.annotation.Property;
import com.github.davidmoten.odata.client.internal.ChangedFields;
import com.github.davidmoten.odata.client.internal.RequestHelper;
import com.github.davidmoten.odata.client.internal.UnmappedFields;

import java.util.Optional;

import test1.a.schema.SchemaInfo;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "@odata.type", "ID", "Name" })
public class Product implements ODataEntityType {

    @JacksonInject
    @JsonIgnore
    protected ContextPath contextPath;

    @JacksonInject
    @JsonIgnore
    protected UnmappedFields unmappedFields;

    // Holds the names of properties set since the entity was built or read. patch and put pass the
    // entity, and so this set, to RequestHelper, and the copies they return hold null here.
    @JacksonInject
    @JsonIgnore
    protected ChangedFields changedFields;

    @JsonProperty("@odata.type")
    protected String odataType;

    public final static class Builder {

        private Integer ID;

        private String name;

        /**
         * Starts empty, and each setter stores the result of add, so build hands on exactly the
         * names set. For example, calling ID and then name gives "ID" and "Name".
         */
        private ChangedFields changedFields = new ChangedFields();

        Builder() { // hide the default constructor
        }

        public Builder ID(Integer ID) {
            this.ID = ID;
            this.changedFields = changedFields.add("ID");
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            this.changedFields = changedFields.add("Name");
            return this;
        }

        public Product build() {
            Product _x = new Product();
            // A built product has no context path, and patch and put pass this field unchanged to
            // RequestHelper.
            _x.contextPath = null;
            _x.changedFields = changedFields;
            _x.unmappedFields = new UnmappedFields();
            // Fixed to the schema type name so the serialized JSON carries an "@odata.type" value.
            _x.odataType = "Test1.A.Product";
            _x.ID = ID;
            _x.name = name;
            return _x;
        }
    }

    @JsonProperty("ID")
    protected Integer ID;

    @JsonProperty("Name")
    protected String name;

    public String odataTypeName() {
        return "Test1.A.Product";
    }

    protected Product() {
        // for Jackson
    }

    public static Builder builder() {
        return new Builder();
    }

    public ChangedFields getChangedFields() {
        return changedFields;
    }

    // Acts only when the caller asks and ID is set: it drops existing query options and makes the
    // ID string the key, so ID 42 adds the key value "42". contextPath must already be injected,
    // since it is dereferenced, and a null ID leaves the path as it was.
    public void postInject(boolean addKeysToContextPath) {
        if (addKeysToContextPath && ID != null) {
            contextPath = contextPath.clearQueries()
                    .addKeys(new NameValue(ID.toString()));
        }
    }

    @Property(name = "ID")
    public Optional<Integer> getID() {
        return Optional.ofNullable(ID);
    }

    // Works on a copy, so this instance keeps its value and changed fields. The copy records "ID",
    // and a null odataType, as from JSON without "@odata.type", is filled with the type name.
    public Product withID(Integer ID) {
        Product _x = _copy();
        _x.changedFields = changedFields.add("ID");
        _x.odataType = Util.nvl(odataType, "Test1.A.Product");
        _x.ID = ID;
        return _x;
    }

    @Property(name = "Name")
    public Optional<String> getName() {
        return Optional.ofNullable(name);
    }

    public Product withName(String name) {
        Product _x = _copy();
        _x.changedFields = changedFields.add("Name");
        _x.odataType = Util.nvl(odataType, "Test1.A.Product");
        _x.name = name;
        return _x;
    }

    // Jackson sends here every JSON property that matches no mapped field; the store is created on
    // first use when none was injected.
    @JsonAnySetter
    private void setUnmappedField(String name, Object value) {
        if (unmappedFields == null)
            unmappedFields = new UnmappedFields();
        unmappedFields.put(name, value);
    }

    @Override
    public UnmappedFields getUnmappedFields() {
        // Returns a fresh empty UnmappedFields when none exists, so changes made to the result are
        // not kept on the entity.
        return unmappedFields == null ? new UnmappedFields() : unmappedFields;
    }

    // The request is made first, so if RequestHelper throws, no copy is returned. On success the
    // copy has null changed fields while this instance keeps its own.
    public Product patch() {
        RequestHelper.patch(this, contextPath, RequestOptions.EMPTY, SchemaInfo.INSTANCE);
        Product _x = _copy();
        _x.changedFields = null;
        return _x;
    }

    public Product put() {
        RequestHelper.put(this, contextPath, RequestOptions.EMPTY, SchemaInfo.INSTANCE);
        Product _x = _copy();
        _x.changedFields = null;
        return _x;
    }

    // Makes a shallow copy that shares contextPath, changedFields and unmappedFields with this
    // instance. The with methods then replace changedFields with a new add result.
    private Product _copy() {
        Product _x = new Product();
        _x.contextPath = contextPath;
        _x.changedFields = changedFields;
        _x.unmappedFields = unmappedFields;
        _x.odataType = odataType;
        _x.ID = ID;
        _x.name = name;
        return _x;
    }

    // Produces text such as Product[ID=1, Name=Pen],unmappedFields=...,odataType=Test1.A.Product,
    // printing null for unset values.
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Product[");
        b.append("ID=");
        b.append(ID);
        b.append(", ");
        b.append("Name=");
        b.append(name);
        b.append("]");
        b.append(",unmappedFields=");
        b.append(unmappedFields);
        b.append(",odataType=");
        b.append(odataType);
        return b.toString();
    }

}
