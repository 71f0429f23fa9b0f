/*
 * Reads bytes in order from a wrapped array, keeping a cursor in pos that both read methods
 * advance. When pos reaches the array's end, both read methods return -1. The array is kept as
 * given.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ByteArrayReader {
    int pos;
    byte[] buf;

    public final int read() {
        int position = this.pos;
        byte[] buffer = this.buf;
        if (position < buffer.length) {
            this.pos = position + 1;
            // Masking with 255 gives a value from 0 to 255, so a stored byte of 0xFF comes back as
            // 255 and can't be confused with the -1 end marker.
            return buffer[position] & 255;
        }
        return -1;
    }

    /**
     * Copies bytes into the start of target and truncates to what remains. For example, a 10-byte
     * buffer at pos 7 with length 5 copies 3 bytes, returns 3 and leaves pos at 10. At the end of
     * the buffer it returns -1 before the zero-length case is checked.
     */
    public final int read(byte[] target, int length) {
        Intrinsics.checkNotNull(target, "");
        if (target.length < 0 || length < 0 || length > target.length) {
            throw new IndexOutOfBoundsException();
        }
        int position = this.pos;
        byte[] source = this.buf;
        if (position >= source.length) {
            return -1;
        }
        if (length == 0) {
            return 0;
        }
        if (source.length - position < length) {
            length = source.length - position;
        }
        int end = position + length;
        Intrinsics.checkNotNull(source, "");
        Intrinsics.checkNotNull(target, "");
        System.arraycopy(source, position, target, 0, end - position);
        this.pos += length;
        return length;
    }

    public ByteArrayReader(byte[] buffer) {
        Intrinsics.checkNotNull(buffer, "");
        this.buf = buffer;
    }
}
