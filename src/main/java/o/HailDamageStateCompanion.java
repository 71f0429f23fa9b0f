/*
 * A growable list of booleans stored in a primitive array, where only the first count slots are
 * live and the rest is spare capacity. Every mutating method first calls the inherited no-argument
 * ICustomTabsCallback(). The superclass is built with a mutable flag that is false only for the
 * shared EMPTY instance. When full, storage grows to count * 3 / 2 + 1 slots.
 */
package o;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class HailDamageStateCompanion extends getSelectedCountry implements ClaimTypeItem.onActivityResized, RandomAccess, NaturalEventsClaimDocumentsUploadViewModelViewModelStateCompanion {

    /**
     * Shared zero-length instance built with mutable set to false; extraCallbackWithResult hands
     * out this one object.
     */
    private static final HailDamageStateCompanion EMPTY = new HailDamageStateCompanion(new boolean[0], 0, false);

    private boolean[] data;
    private int count;

    @Override
    public final boolean add(Object element) {
        // The cast and unboxing throw ClassCastException for a non-Boolean and
        // NullPointerException for null, before anything is appended.
        ICustomTabsCallback(((Boolean) element).booleanValue());
        return true;
    }

    @Override
    public final void add(int index, Object element) {
        boolean value = (Boolean) element;
        ICustomTabsCallback();

        // index may equal count, which appends at the end.
        if (index < 0 || index > count) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }

        if (count < data.length) {
            System.arraycopy(data, index,
                    data, index + 1, count - index);
        } else {
            // Full array: the new one holds count * 3 / 2 + 1 slots, so 10 becomes 16 and 0
            // becomes 1, and the two copies leave the slot at index open.
            boolean[] newData = new boolean[(count * 3 / 2) + 1];
            System.arraycopy(data, 0,
                    newData, 0, index);
            System.arraycopy(data, index,
                    newData, index + 1, count - index);
            data = newData;
        }

        data[index] = value;
        ++count;
        ++modCount;
    }

    @Override
    public final ClaimTypeItem.onMessageChannelReady onActivityResized(int capacity) {
        return ICustomTabsCallback(capacity);
    }

    @Override
    public final Object set(int index, Object element) {
        boolean value = (Boolean) element;
        ICustomTabsCallback();

        // Unlike add, an index equal to count is rejected; set leaves modCount alone because the
        // size does not change.
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }

        boolean oldValue = data[index];
        data[index] = value;

        return oldValue;
    }

    public static HailDamageStateCompanion extraCallbackWithResult() {
        return EMPTY;
    }

    HailDamageStateCompanion() {
        this(new boolean[10], 0, true);
    }

    private HailDamageStateCompanion(boolean[] data, int size, boolean mutable) {
        super(mutable);
        this.data = data;
        this.count = size;
    }

    @Override
    protected final void removeRange(int fromIndex, int toIndex) {
        ICustomTabsCallback();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }

        // Slides the tail over the removed span; with count 6, removing from 1 to 3 moves slots 3
        // to 5 down to 1 to 3 and leaves count at 4.
        System.arraycopy(
                data, toIndex,
                data, fromIndex, count - toIndex);
        int toRemove = (toIndex - fromIndex);
        this.count -= toRemove;
        ++modCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Other list types fall back to the superclass comparison; two instances compare only
        // their live slots, never spare capacity.
        if (!(o instanceof HailDamageStateCompanion)) {
            return super.equals(o);
        }
        HailDamageStateCompanion that = (HailDamageStateCompanion) o;
        if (count != that.count) {
            return false;
        }
        final boolean[] thatData = that.data;
        for (int i = 0; i < count; ++i) {
            if (data[i] != thatData[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        for (int i = 0; i < count; ++i) {
            // Folds each live element's value from ClaimTypeItem.onActivityResized in with the 31
            // multiplier, so spare capacity never affects the hash.
            result = (31 * result) + ClaimTypeItem.onActivityResized(data[i]);
        }
        return result;
    }

    @Override
    public final ClaimTypeItem.onActivityResized ICustomTabsCallback(int value) {
        // Example: with count 5, a value of 3 throws, while 8 yields a mutable copy whose slots 5
        // to 7 are false.
        if (value < count) {
            // Impossible to have a capacity which can hold the elements
            // currently in this array
            throw new IllegalArgumentException();
        }

        return new HailDamageStateCompanion(Arrays.copyOf(data, value), count, true);
    }

    @Override
    public final int indexOf(Object o) {
        // null and non-Boolean values cannot match, so they give -1.
        if (!(o instanceof Boolean)) {
            return -1;
        }
        boolean elem = (Boolean) o;
        for (int i = 0, end = size(); i < end; ++i) {
            if (data[i] == elem) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final boolean contains(Object o) {
        return indexOf(o) != -1;
    }

    @Override
    public final int size() {
        return this.count;
    }

    /**
     * Appends without boxing, growing by the same count * 3 / 2 + 1 rule when full.
     */
    public final void ICustomTabsCallback(boolean value) {
        ICustomTabsCallback();
        if (count == data.length) {
            boolean[] newData = new boolean[(count * 3 / 2) + 1];
            System.arraycopy(data, 0, newData, 0, count);
            data = newData;
        }
        data[count++] = value;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ICustomTabsCallback();

        ClaimTypeItem.ICustomTabsCallback(collection);

        if (!(collection instanceof HailDamageStateCompanion)) {
            return super.addAll(collection);
        }

        HailDamageStateCompanion arr = (HailDamageStateCompanion) collection;
        int iSize = this.count;
        int jSize = arr.count;

        // An empty source leaves this list unchanged and reports false.
        if (jSize == 0) {
            return false;
        }

        int totalSize = iSize + jSize;

        // Checks the sum by subtraction so the check itself cannot overflow; totalSize is used
        // only after this passes.
        if (Integer.MAX_VALUE - iSize < jSize) {
            throw new OutOfMemoryError();
        }

        // Grows to exactly the combined size with no slack: count 4 in 10 slots plus 8 more gives
        // 12 slots.
        if (totalSize > data.length) {
            this.data = Arrays.copyOf(this.data, totalSize);
        }

        System.arraycopy(
                arr.data, 0,
                this.data, this.count, arr.count);
        this.count = totalSize;
        ++modCount;
        return true;
    }

    private String outOfBoundsMessage(int index) {
        return "Index:" + index + ", Size:" + count;
    }

    @Override
    public final Object get(int index) {
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
        return data[index];
    }

    @Override
    public final Object remove(int index) {
        ICustomTabsCallback();

        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }

        boolean value = data[index];

        // Removing the last element needs no shift; only count drops.
        if (index < count - 1) {
            System.arraycopy(
                    data, index + 1,
                    data, index, count - index - 1);
        }
        --count;
        ++modCount;
        return value;

    }
}
