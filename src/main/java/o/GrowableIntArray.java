/*
 * Builds an int array by growing a buffer: position counts the filled slots, ensureCapacity
 * reallocates the buffer when it is too small, and build returns a copy cut to position. The
 * constructor treats the given array as already filled and then asks for room for at least 10.
 */
package o;

import java.util.Arrays;

public final class GrowableIntArray extends ArrayBuilder<int[]> {

    int[] buffer;

    int position;

    @Override
    public final int getPosition() {
        return this.position;
    }

    @Override
    public final void ensureCapacity(int i) {
        int[] current = this.buffer;
        if (current.length < i) {
            // Grows to at least double the current size.
            int length = current.length << 1;
            // Takes the larger of the doubled length and the request; e.g. length 10 with request
            // 25 gives 25, with request 15 gives 20.
            if (length >= i) {
                i = length;
            }
            int[] grown = Arrays.copyOf(current, i);
            Checks.checkNotNullValue(grown, "");
            this.buffer = grown;
        }
    }

    @Override
    public final Object build() {
        // Copying means later writes to the buffer never reach an array already returned.
        int[] result = Arrays.copyOf(this.buffer, this.position);
        Checks.checkNotNullValue(result, "");
        return result;
    }

    public GrowableIntArray(int[] buffer) {
        Checks.checkNotNullParam(buffer, "");
        this.buffer = buffer;
        // Counts every given element as written, so a 3-element input starts at position 3 and its
        // buffer grows to 10.
        this.position = buffer.length;
        ensureCapacity(10);
    }
}
