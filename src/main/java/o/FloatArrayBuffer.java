/*
 * Growable float buffer over a caller-supplied array: size starts at the array length, and toArray
 * returns a copy trimmed to that size.
 */
package o;

import java.util.Arrays;

public final class FloatArrayBuffer extends BaseBuffer<float[]> {

    float[] data;
    int size;

    public FloatArrayBuffer(float[] data) {
        super();
        Checks.checkNotNull(data, "");
        this.data = data;
        this.size = data.length;
        this.ensureCapacity(10);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final void ensureCapacity(int capacity) {
        float[] data = this.data;
        // Grows to whichever is larger, the requested capacity or double the current length; e.g.
        // length 4 with capacity 10 gives 10, and length 8 with capacity 10 gives 16.
        if (data.length < capacity) {
            int newLength = data.length << 1;
            if (capacity < newLength) {
                capacity = newLength;
            }

            float[] d = Arrays.copyOf(data, capacity);
            Checks.checkExpressionNotNull(d, "");
            this.data = d;
        }

    }

    @Override
    public final Object toArray() {

        float[] d = Arrays.copyOf(this.data, this.size);
        Checks.checkExpressionNotNull(d, "");
        return d;
    }

}
