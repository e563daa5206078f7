/*
 * One-constant enum that test3b's requests pass to the client runtime as schema info.
 */
package test3b.schema;

public enum SchemaInfo implements com.github.davidmoten.odata.client.SchemaInfo {

    INSTANCE;

}
