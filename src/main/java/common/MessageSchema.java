/*
 * Package-private operations for message type T: creating, merging from a reader, writing, sizing,
 * equality, hashing, initialization checks, freezing and copying.
 */
package common;

import java.io.IOException;

interface MessageSchema<T> {
    boolean equalsOf(T t, T t2);

    int getSerializedSize(T t);

    int hashOf(T t);

    boolean isInitialized(T t);

    void mergeFrom(T t, MessageReader reader, ExtensionLookup extensions) throws IOException;

    T newInstance();

    void writeTo(T t, MessageWriter writer) throws IOException;

    void makeImmutable(T message);

    void copyInto(T message, T message2);
}
