/*
 * Contract for decoding an encoded byte array into a BufferValue, honoring a given byte order.
 */
package o;

import java.nio.ByteOrder;

public interface BufferValueDecoder {
    BufferValue decode(byte[] encoded, ByteOrder byteOrder);
}
