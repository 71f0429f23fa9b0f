/*
 * Byte-array accumulator that counts the whole starting array as filled, grows its backing array
 * when asked for more room, and builds a copy trimmed to the filled length.
 */
package o;

import java.util.Arrays;

public final class GrowableByteArray extends ArrayAccumulator<byte[]> {
    byte[] buffer;
    int size;

    public GrowableByteArray(byte[] buffer) {
        super();
        this.buffer = buffer;
        this.size = buffer.length;
        // Makes sure there is room for at least ten bytes; an input of ten bytes or more is kept
        // as is.
        ensureCapacity(10);
    }

    @Override
    public final int position() {
        return size;
    }

    // Grows to at least twice the current length when more room is needed
    @Override
    public final void ensureCapacity(int i) {
        byte[] buf = this.buffer;
        if (buf.length >= i) {
            return;
        }
        int newSize = buf.length << 1;
        // Takes the larger of the request and double the current length: length 4 asking for 10
        // gives 10, and length 6 asking for 7 gives 12.
        int newLength = i < newSize ? newSize : i;
        byte[] newBuffer = Arrays.copyOf(buf, newLength);
        this.buffer = newBuffer;
    }

    @Override
    public final Object build() {
        // Spare capacity is dropped, so the result holds exactly size bytes.
        byte[] trimmed = Arrays.copyOf(this.buffer, this.size);
        return trimmed;
    }
}
