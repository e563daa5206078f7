/*
 * One-constant enum that test1's requests pass to the client runtime as schema info.
 */
package test1.a.schema;

public enum SchemaInfo implements com.github.davidmoten.odata.client.SchemaInfo {

    INSTANCE;

}
