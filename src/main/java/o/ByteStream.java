/*
 * Byte source and sink with a description, reads, available count and writes.
 */
package o;

public interface ByteStream {
    String getDescription();

    int read(byte[] buffer, int offset);

    int available();

    void write(byte value);

    void write(byte[] buffer, int offset, int length);
}
