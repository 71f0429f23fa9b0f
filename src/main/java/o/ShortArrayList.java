/*
 * A growable short array builder; build copies out the first size elements.
 */
package o;

import java.util.Arrays;

/**
 * An implementation of {@link ArrayBuilder} which grows a {@code short[]}.
 */
public final class ShortArrayList extends ArrayBuilder<short[]> {
    short[] data;
    int size;

    public ShortArrayList(short[] data) {
        super();
        Checks.checkArgument(data, "");
        this.data = data;
        // Every element of the given array counts as filled, and capacity is then raised to at
        // least 10.
        this.size = data.length;
        ensureCapacity(10);
    }

    @Override
    public final int getSize() { return size; }

    @Override
    public final void ensureCapacity(int n) {
        if (data.length < n) {
            short[] bAllocator;
            // Grows to the larger of n and twice the current length. For n = 10, length 3 grows to
            // 10 and length 8 grows to 16.
            int doubled = data.length << 1;
            if (n < doubled) {
                n = doubled;
            }
            bAllocator = Arrays.copyOf(data, n);
            Checks.checkResult(bAllocator, "");
            this.data = bAllocator;
        }
    }

    /**
     * Returns a copy of the filled part of the array.
     */
    @Override
    public final Object build() {
        short[] bAllocator;
        bAllocator = Arrays.copyOf(data, size);
        Checks.checkResult(bAllocator, "");
        return bAllocator;
    }
}
