/*
 * Models the "Test5.Product" entity with nullable ID and Name fields, read and written by Jackson
 * with null fields omitted. Jackson injects contextPath, unmappedFields and changedFields, and
 * postInject can then add the ID key to the path. Instances are changed only through copies. Each
 * with-method and builder setter records its JSON property name in ChangedFields. patch and put
 * send the object to its contextPath and return a copy whose changedFields is null. JSON
 * properties with no matching field are kept in unmappedFields.
 */
package test5.entity;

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
import com.github.davidmoten.odata.client.StreamProvider;
import com.github.davidmoten.odata.client.Util;
import com.github.davidmoten.odata.client.annotation.Property;
import com.github.davidmoten.odata.client.internal.ChangedFields;
import com.github.davidmoten.odata.client.internal.RequestHelper;
import com.github.davidmoten.odata.client.internal.UnmappedFields;

import java.util.Optional;

import test5.schema.SchemaInfo;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "@odata.type","ID","Name" })
public class Product implements ODataEntityType {

    // Request target for getStream, patch and put; the builder sets it to null.
    @JacksonInject
    @JsonIgnore
    protected ContextPath contextPath;

    @JacksonInject
    @JsonIgnore
    protected UnmappedFields unmappedFields;

    @JacksonInject
    @JsonIgnore
    protected ChangedFields changedFields;

    // Fixed type name, independent of the odataType field, which can be null after reading JSON
    // that lacks "@odata.type".
    public String odataTypeName() {
        return "Test5.Product";
    }

    @JsonProperty("@odata.type")
    protected String odataType;

    @JsonProperty("ID")
    protected Integer ID;

    @JsonProperty("Name")
    protected String name;

    protected Product() {
        // for jackson
    }

    /**
     * @return new Builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builder class
     */
    public static final class Builder {

        private Integer ID;

        private String name;

        /**
         * Starts empty; ID(3).name("a") leaves both "ID" and "Name" recorded, since each setter
         * stores back the result of add.
         */
        private ChangedFields changedFields = new ChangedFields();

        Builder() {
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
            _x.contextPath = null;
            _x.changedFields = changedFields;
            _x.unmappedFields = new UnmappedFields();
            // Set explicitly so a built object serializes with its "@odata.type".
            _x.odataType = "Test5.Product";
            _x.ID = ID;
            _x.name = name;
            return _x;
        }

    }

    @Override
    public ChangedFields getChangedFields() {
        return changedFields;
    }

    @Override
    public void postInject(boolean addKeysToContextPath) {
        // Runs only when asked and an ID is present; with ID 7 the query options are dropped and
        // key "7" is added, and a null ID leaves the path unchanged.
        if (addKeysToContextPath && ID != null) {
			contextPath = contextPath.clearQueries().addKeys(new NameValue(ID.toString()));
		}
    }

    /**
    * Get ID
    *
    * @return ID
    */
    @Property(name = "ID") 
    public Optional<Integer> getID() {
        return Optional.ofNullable(ID);
    }

    /**
    * Set ID
    *
    * @param ID
    * @return a new updated Product object
    */
    public Product withID(Integer ID) {
        // The copy starts with this object's field values, so this object itself is left
        // unchanged.
        Product _x = this._copy();
        _x.changedFields = changedFields.add("ID");
        // Keeps the existing type name and uses "Test5.Product" only when it is null, for example
        // after Jackson read JSON without "@odata.type".
        _x.odataType = Util.nvl(this.odataType, "Test5.Product");
        _x.ID = ID;
        return _x;
    }

    /**
    * Get name
    *
    * @return name
    */
    @Property(name = "Name") 
    public Optional<String> getName() {
        return Optional.ofNullable(name);
    }

    /**
    * Set name
    *
    * @param name
    * @return a new updated Product object
    */
    public Product withName(String name) {
        Product _x = this._copy();
        _x.changedFields = changedFields.add("Name");
        _x.odataType = Util.nvl(this.odataType, "Test5.Product");
        _x.name = name;
        return _x;
    }

    // Jackson calls this for each JSON property that has no matching field. The map is created on
    // first use, because injection may have left it null.
    @JsonAnySetter
    @SuppressWarnings("unused")
    private void setUnmappedField(String name, Object value) {
        if (this.unmappedFields == null) {
            this.unmappedFields = new UnmappedFields();
        }
        this.unmappedFields.put(name, value);
    }

    public UnmappedFields getUnmappedFields() {
        // Never returns null, but a fresh empty object is returned when none exists, and entries
        // added to it are not stored on this entity.
        return this.unmappedFields == null ? new UnmappedFields() : this.unmappedFields;
    }

    public Optional<StreamProvider> getStream() {
        return RequestHelper.createStream(this.contextPath, this);
    }

    public Product patch() {
        // The request runs before the copy, so if it throws, no copy is returned and this object
        // keeps its changedFields.
        RequestHelper.patch(this, this.contextPath, RequestOptions.EMPTY, SchemaInfo.INSTANCE);
        Product _x = this._copy();
        _x.changedFields = null;
        return _x;
    }

    public Product put() {
        RequestHelper.put(this, this.contextPath, RequestOptions.EMPTY, SchemaInfo.INSTANCE);
        Product _x = this._copy();
        _x.changedFields = null;
        return _x;
    }

    // Copies field references, so the copy shares contextPath, changedFields and unmappedFields
    // objects with the original.
    private Product _copy() {
        Product _x = new Product();
        _x.contextPath = this.contextPath;
        _x.changedFields = this.changedFields;
        _x.unmappedFields = this.unmappedFields;
        _x.odataType = this.odataType;
        _x.ID = this.ID;
        _x.name = this.name;
        return _x;
    }

    @Override
    public String toString() {
        // Prints ID and Name inside the brackets, then unmappedFields and odataType after them,
        // with nulls shown as "null".
        StringBuilder b = new StringBuilder();
        b.append("Product[");
        b.append("ID=");b.append(this.ID);
        b.append(", ");
        b.append("Name=");b.append(this.name);
        b.append("]");
        b.append(",unmappedFields=");
        b.append(this.unmappedFields);
        b.append(",odataType=");
        b.append(this.odataType);
        return b.toString();
    }
}
