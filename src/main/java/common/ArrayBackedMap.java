/*
 * Stores values in a growable array indexed directly by int key, with null slots treated as
 * absent. set doubles the array until the key fits and counts newly filled slots. get returns null
 * for keys outside the array. The iterator walks the slots in ascending index order and skips
 * nulls. The public constructor starts with 20 slots.
 */
package common;

import java.util.Arrays;
import java.util.Iterator;

public final class ArrayBackedMap<T> extends IntKeyedMap<T> {
    /**
     * Slot i holds the value for key i, or null when unset.
     */
    Object[] data;
    private int count;

    static {
        new Companion((byte) 0);
    }

    private ArrayBackedMap(Object[] data) {
        super((byte) 0);
        this.data = data;
    }

    public ArrayBackedMap() {
        this(new Object[20]);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    @Override
    public final void set(int index, T t) {
        Checks.checkNotNull(t, "");
        int length = this.data.length;
        // Example: with 20 slots and index 45, length goes 40 then 80, so the array is copied to
        // 80 slots.
        if (length <= index) {
            // double the capacity until the index fits
            do {
                length <<= 1;
            } while (length <= index);
            Object[] copy = Arrays.copyOf(this.data, length);
            Checks.checkResultNotNull(copy, "");
            this.data = copy;
        }
        // Only a newly filled slot raises the count, so overwriting an existing key leaves size
        // unchanged.
        if (this.data[index] == null) {
            this.count++;
        }
        this.data[index] = t;
    }

    @Override
    public final T get(int index) {
        Object[] items = this.data;
        Checks.checkNotNull(items, "");
        if (index < 0 || index >= items.length) {
            return null;
        }
        return (T) items[index];
    }

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final Iterator<T> iterator() {
        ArrayBackedMap<T> map = this;
        return (Iterator<T>) new BaseIterator<T>() {
            // Starts at -1 so the first pre-increment in computeNext examines slot 0.
            private int index = -1;

            @Override
            public final void computeNext() {
                // skip empty slots
                while (++index < map.data.length && map.data[index] == null) {
                }
                if (index >= map.data.length) {
                    done();
                    return;
                }
                Object item = map.data[index];
                Checks.checkElementNotNull(item, "");
                setNext((T) item);
            }
        };
    }
}
