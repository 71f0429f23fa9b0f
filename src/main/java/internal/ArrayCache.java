/*
 * Allocates a cache table whose length is the requested capacity rounded up to a power of two, at
 * most 2^30; a capacity of zero or less throws IllegalArgumentException.
 */
package internal;

abstract class ArrayCache<K, V> {
    private final CacheEntry<K, V>[] entries;
    private final int mask;

    ArrayCache(int capacity) {
        if (capacity > 0) {
            int size = 1073741824;
            if (capacity > 1073741824) {
                capacity = 1073741824;
            }
            // Round the capacity up to a power of two
            int numberOfLeadingZeros = -1 >>> Integer.numberOfLeadingZeros(capacity - 1);
            // Capacity 100: 99 has 25 leading zeros, giving 127 and so size 128. Capacity 1 shifts
            // by 32, which Java reduces to a shift of 0, so the result stays -1 and size becomes
            // 1.
            if (numberOfLeadingZeros < 0) {
                size = 1;
            } else if (numberOfLeadingZeros < 1073741824) {
                size = numberOfLeadingZeros + 1;
            }
            this.entries = new CacheEntry[size];
            this.mask = size - 1;
            return;
        }
        throw new IllegalArgumentException("Cache capacity must be > 0");
    }

    public static final class DefaultCache<K, V> extends ArrayCache<K, V> {
        public DefaultCache(int capacity) {
            super(256);
        }
    }
}
