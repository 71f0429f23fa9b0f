/*
 * Supplies a kotlinx KSerializer for a described type, typed by the provider's parameter.
 */
package o;

import kotlinx.serialization.KSerializer;

public interface SerializerProvider<T> {
    KSerializer<T> serializer(SerializableType<Object> type);
}
