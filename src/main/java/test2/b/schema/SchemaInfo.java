/*
 * One-constant enum that test2's requests pass to the client runtime as schema info.
 */
package test2.b.schema;

public enum SchemaInfo implements com.github.davidmoten.odata.client.SchemaInfo {

    INSTANCE;

}
