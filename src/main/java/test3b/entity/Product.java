/*
 * Client-side model of a product entity with an integer ID, a name and a day-of-week value, read
 * and written as JSON by Jackson. The builder setters and the with-methods never change an object
 * in place. Each records the property name it sets in changedFields. patch() and put() send the
 * entity to its contextPath through RequestHelper, then return a copy whose changedFields is null.
 * JSON properties with no matching field go into unmappedFields, and postInject appends the ID key
 * to the injected path.
 */
package test3b.entity;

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

import test3a.enums.DayOfWeek;

import test3b.schema.SchemaInfo;

/**
 * Null properties are left out of the JSON that is written, and the listed names fix the order of
 * those that are written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "@odata.type",
    "ID",
    "Name",
    "BirthDayOfWeek"
})
public class Product implements ODataEntityType {

    // The three injected fields are supplied by the Jackson mapper when it reads an entity, and
    // they are kept out of the JSON itself.
    @JacksonInject
    @JsonIgnore
    protected ContextPath contextPath;

    @JacksonInject
    @JsonIgnore
    protected UnmappedFields unmappedFields;

    @JacksonInject
    @JsonIgnore
    protected ChangedFields changedFields;

    // Holds the @odata.type read from JSON. build() sets it to the type name, and each with-method
    // passes it through Util.nvl with that name as the second argument.
    @JsonProperty("@odata.type")
    protected String odataType;
    @JsonProperty("ID")
    protected Integer ID;
    @JsonProperty("Name")
    protected String name;
    @JsonProperty("BirthDayOfWeek")
    protected DayOfWeek birthDayOfWeek;

    public String odataTypeName() {
        return "Test3.B.Product";
    }

    protected Product() {
        // for jackson
    }

    public static Builder builder() {
        return new Builder();
    }

    // Every setter also records the property name, even when the value set is null. For example,
    // builder().name(null) gives a product whose name is null with Name listed in changedFields,
    // while ID and BirthDayOfWeek stay unrecorded.
    public final static class Builder {

        private Integer ID;
        private String name;
        private DayOfWeek birthDayOfWeek;
        private ChangedFields changedFields = new ChangedFields();

        Builder() {
        }

        public Builder ID(Integer ID) {
            this.ID = ID;
            changedFields = changedFields.add("ID");
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            changedFields = changedFields.add("Name");
            return this;
        }

        public Builder birthDayOfWeek(DayOfWeek birthDayOfWeek) {
            this.birthDayOfWeek = birthDayOfWeek;
            changedFields = changedFields.add("BirthDayOfWeek");
            return this;
        }

        public Product build() {
            Product _x = new Product();
            // A built product carries no path and starts with an empty unmappedFields, and its
            // odataType is the fixed type name rather than null.
            _x.contextPath = null;
            _x.changedFields = changedFields;
            _x.unmappedFields = new UnmappedFields();
            _x.odataType = "Test3.B.Product";
            _x.ID = ID;
            _x.name = name;
            _x.birthDayOfWeek = birthDayOfWeek;
            return _x;
        }
    }

    public ChangedFields getChangedFields() {
        return changedFields;
    }

    // Acts only when the flag is true and ID is non-null. It clears query options from the
    // injected path and appends ID as a single unnamed key. When ID is null the path stays as
    // injected. In the acting branch contextPath must be non-null, or a NullPointerException
    // follows.
    public void postInject(boolean addKeysToContextPath) {
        if (addKeysToContextPath) {
            if (ID!= null) {
                contextPath = contextPath.clearQueries().addKeys(new NameValue(ID.toString()));
            }
        }
    }

    @Property(name="ID")
    public Optional<Integer> getID() {
        return Optional.ofNullable(ID);
    }

    // This object keeps its old ID and changedFields. The copy shares this object's contextPath
    // and unmappedFields references, so the path's key is not updated to the new ID.
    public Product withID(Integer ID) {
        Product _x = _copy();
        _x.changedFields = changedFields.add("ID");
        _x.odataType = Util.nvl(odataType, "Test3.B.Product");
        _x.ID = ID;
        return _x;
    }

    @Property(name="Name")
    public Optional<String> getName() {
        return Optional.ofNullable(name);
    }

    public Product withName(String name) {
        Product _x = _copy();
        _x.changedFields = changedFields.add("Name");
        _x.odataType = Util.nvl(odataType, "Test3.B.Product");
        _x.name = name;
        return _x;
    }

    @Property(name="BirthDayOfWeek")
    public Optional<DayOfWeek> getBirthDayOfWeek() {
        return Optional.ofNullable(birthDayOfWeek);
    }

    public Product withBirthDayOfWeek(DayOfWeek birthDayOfWeek) {
        Product _x = _copy();
        _x.changedFields = changedFields.add("BirthDayOfWeek");
        _x.odataType = Util.nvl(odataType, "Test3.B.Product");
        _x.birthDayOfWeek = birthDayOfWeek;
        return _x;
    }

    // Jackson calls this for each JSON property that matches no field, and the holder is created
    // on the first such call.
    @JsonAnySetter
    private void setUnmappedField(String name, Object value) {
        if (unmappedFields == null) {
            unmappedFields = new UnmappedFields();
        }
        unmappedFields.put(name, value);
    }
    
    @Override
    public UnmappedFields getUnmappedFields() {
        // When nothing has been stored, a new empty instance is returned but not kept, so entries
        // added to it never reach this entity.
        return unmappedFields == null ? new UnmappedFields() : unmappedFields;
    }

    // The request is sent first, so if it throws, no copy is made. This object keeps its
    // changedFields, and only the returned copy has them set to null.
    public Product patch() {
        RequestHelper.patch(this, contextPath, RequestOptions.EMPTY, SchemaInfo.INSTANCE);
        Product _x = _copy();
        _x.changedFields = null;
        return _x;
    }

    // Follows the same sequence as patch(), but sends the entity through RequestHelper.put.
    public Product put() {
        RequestHelper.put(this, contextPath, RequestOptions.EMPTY, SchemaInfo.INSTANCE);
        Product _x = _copy();
        _x.changedFields = null;
        return _x;
    }

    // Shallow copy: every field is assigned by reference, including contextPath, changedFields and
    // unmappedFields.
    private Product _copy() {
        Product _x = new Product();
        _x.contextPath = contextPath;
        _x.changedFields = changedFields;
        _x.unmappedFields = unmappedFields;
        _x.odataType = odataType;
        _x.ID = ID;
        _x.name = name;
        _x.birthDayOfWeek = birthDayOfWeek;
        return _x;
    }

    // Example: ID 7 and name "a" with no day give Product[ID=7, Name=a, BirthDayOfWeek=null],
    // followed by ,unmappedFields= and ,odataType= with their values outside the brackets.
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Product[");
        b.append("ID=");
        b.append(ID);
        b.append(", ");
        b.append("Name=");
        b.append(name);
        b.append(", ");
        b.append("BirthDayOfWeek=");
        b.append(birthDayOfWeek);
        b.append("]");
        b.append(",unmappedFields=");
        b.append(unmappedFields);
        b.append(",odataType=");
        b.append(odataType);
        return b.toString();
    }
}
