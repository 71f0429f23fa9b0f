/*
 * Callback with one method, which receives the SerializationTarget to write into.
 */
package o;

public interface SerializerCallback {
    void serialize(SerializationTarget target);
}
