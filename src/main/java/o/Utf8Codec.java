/*
 * Declares a partial check, a decode that may throw InvalidProtocolBufferException, and an encode
 * into bytes.
 */
package o;

import com.google.protobuf.InvalidProtocolBufferException;

abstract class Utf8Codec {
    abstract int checkPartial(int i, byte[] bArr, int i2, int i3);

    abstract String decode(byte[] bArr, int i, int i2) throws InvalidProtocolBufferException;

    abstract int encode(String str, byte[] bArr, int i, int i2);
}
