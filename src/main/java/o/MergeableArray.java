package o;

import kotlin.jvm.internal.Intrinsics;

public abstract class MergeableArray<T> {
    public int count;
    public final T[] items;
    private final int capacity;

    protected abstract int sizeOf(T item);

    /**
     * Initializes an internal array of two slots; the argument is not used.
     */
    public MergeableArray(int capacity) {
        this.capacity = 2;
        items = (T[]) new Object[2];
    }

    /**
     * Returns the total size of all stored objects; an empty slot counts as one.
     *
     * @return the size of the stored objects.
     */
    protected final int totalSize() {
        int size = 0;
        for (int i = 0; i < capacity; i++) {
            size += items[i] != null ? sizeOf(items[i]) : 1;
        }
        return size;
    }

    /**
     * Merges all stored objects into a single array, in order.
     *
     * @param data supplies one element for each empty slot.
     * @param dest the array to copy into and return.
     * @return {@code dest}, holding the stored objects and the elements taken from {@code data}.
     */
    @SuppressWarnings("SuspiciousSystemArraycopy")
    protected final T merge(T data, T dest) {
        Intrinsics.checkNotNull(data, "");
        Intrinsics.checkNotNull(dest, "");

        int totalCopied = 0;
        int writeOffset = 0;
        // Empty slots are filled from data at the same index, while dest is written without gaps.
        // Example: slots [null, X] with sizeOf(X) = 3 copy data[0] to dest[0] and X to dest[1..3],
        // four elements in all, matching totalSize().
        for (int i = 0; i < capacity; i++) {
            if (items[i] == null) continue;
            if (totalCopied < i) {
                final int len = i - totalCopied;
                System.arraycopy(data, totalCopied, dest, writeOffset, len);
                writeOffset += len;
            }
            final int elementSize = sizeOf(items[i]);
            System.arraycopy(items[i], 0, dest, writeOffset, elementSize);
            writeOffset += elementSize;
            // Marks every slot up to i as handled, so the next run of empty slots starts after it.
            totalCopied = i + 1;
        }
        // Copies the empty slots that follow the last stored object.
        if (totalCopied < capacity) {
            System.arraycopy(data, totalCopied, dest, writeOffset, capacity - totalCopied);
        }
        return dest;
    }
}
