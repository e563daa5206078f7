/*
 * One-constant enum that test5's requests pass to the client runtime as schema info.
 */
package test5.schema;

public enum SchemaInfo implements com.github.davidmoten.odata.client.SchemaInfo {

    INSTANCE;

}
