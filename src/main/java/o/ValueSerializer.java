/*
 * Serialization contract that exposes a descriptor and writes a value of type T to an encoder.
 */
package o;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface ValueSerializer<T> {
    SerialDescriptor getDescriptor();

    void serialize(kotlinx.serialization.encoding.Encoder encoder, T t);
}
