/*
 * Shared zero-length serializer array that can be reused wherever an empty serializer list is
 * needed.
 */
package common;

import kotlinx.serialization.KSerializer;

public final class SerializerArrays {
    public static final KSerializer<?>[] EMPTY = new KSerializer[0];
}
