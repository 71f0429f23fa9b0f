/*
 * Writes an int to a byte sink as four big-endian bytes, most significant first.
 */
package o;

class IntBytes {
    static void writeBigEndian(int v, ByteSink sink) {
        sink.write((byte) (v >>> 24));
        sink.write((byte) (v >>> 16));
        sink.write((byte) (v >>> 8));
        sink.write((byte) v);
    }
}
