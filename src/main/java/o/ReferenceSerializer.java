/*
 * Reading side of a kotlinx serializer: decodes a T from a Decoder and exposes its descriptor.
 */
package o;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface ReferenceSerializer<T> {
    T deserialize(kotlinx.serialization.encoding.Decoder decoder);

    SerialDescriptor getDescriptor();
}
