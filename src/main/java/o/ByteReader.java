/*
 * Readable source that can fill part of a byte array at an offset.
 */
package o;

public interface ByteReader extends ReadableSource {
    int read(byte[] buffer, int offset, int length);
}
