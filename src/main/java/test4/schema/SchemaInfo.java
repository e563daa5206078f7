/*
 * One-constant enum that test4's requests pass to the client runtime as schema info.
 */
package test4.schema;

public enum SchemaInfo implements com.github.davidmoten.odata.client.SchemaInfo {

    INSTANCE;

}
