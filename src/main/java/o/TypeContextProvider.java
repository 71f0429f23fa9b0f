/*
 * Supplies the TypeDeserializer that callers get through getTypeDeserializer.
 */
package o;

public interface TypeContextProvider {
    TypeDeserializer getTypeDeserializer();
}
