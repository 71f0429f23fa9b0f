/*
 * Stores a growable list of primitive longs in an array plus a count, so only the first size slots
 * hold elements and the rest is spare capacity. The Object-based List methods box and unbox Long
 * values and delegate to the long-typed ones, as get does to onActivityLayout and add does to
 * addLong. Each mutator first calls the superclass's extraCallback; the superclass is built with a
 * mutable flag, which is false for EMPTY. remove, add at an index, removeRange and addAll raise
 * modCount.
 */
package o;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

final class NestmsetCurrentValue extends getHttpMethodBytes implements NestmclearNetworkValues, NestmclearStopReason, RandomAccess {
    /**
     * Shared zero-capacity instance built with the mutable flag false; emptyList returns this one
     * object.
     */
    private static final NestmsetCurrentValue EMPTY = new NestmsetCurrentValue(new long[0], 0, false);

    /**
     * Backing store; its length is the capacity and may exceed size.
     */
    private long[] values;

    /**
     * Number of elements in use; only indices 0 to size-1 of values are valid.
     */
    private int size;

    @Override
    public int hashCode() {
        // Folds only the first size elements with the usual 31 multiplier, each hashed by
        // getUrlsList.ICustomTabsCallback, so spare capacity does not affect the result.
        int result = 1;
        for (int i = 0; i < size; i++) {
            result = 31 * result + getUrlsList.ICustomTabsCallback(values[i]);
        }
        return result;
    }

    @Override
    public int indexOf(Object object) {
        // A non-Long argument, including null or an Integer of equal value, is never found, so
        // contains also returns false for it.
        if (!(object instanceof Long)) {
            return -1;
        }
        long value = (Long) object;
        int size = size();
        for (int i = 0; i < size; i++) {
            if (values[i] == value) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public long onActivityLayout(int index) {
        // Checks against size, not capacity, so spare slots cannot be read.
        checkIndex(index);
        return values[index];
    }

    @Override
    public NestmclearNetworkValues onActivityResized(int index) {
        // The new capacity must be at least size, and Arrays.copyOf pads the extra slots with
        // zeros: size 3 and index 8 give an 8-slot array holding the same 3 elements. The copy is
        // always mutable.
        if (index < size) {
            throw new IllegalArgumentException();
        }
        return new NestmsetCurrentValue(Arrays.copyOf(values, index), size, true);
    }

    @Override
    public NestmsetNetworkValues ICustomTabsCallback(int index) {
        return onActivityResized(index);
    }

    public static NestmsetCurrentValue emptyList() {
        return EMPTY;
    }

    @Override
    public Object get(int index) {
        return onActivityLayout(index);
    }

    @Override
    public Object remove(int index) {
        extraCallback();
        checkIndex(index);
        long value = values[index];
        // Closes the gap by shifting the tail left: for size 5 and index 1, elements 2 to 4 move
        // to 1 to 3. Removing the last element needs no copy.
        if (index < size - 1) {
            System.arraycopy(values, index + 1, values, index, size - index - 1);
        }
        size--;
        modCount++;
        return value;
    }

    @Override
    public Object set(int index, Object element) {
        // The cast comes first, so a non-Long element throws ClassCastException and null throws
        // NullPointerException before anything changes.
        long value = (Long) element;
        extraCallback();
        checkIndex(index);
        long previousValue = values[index];
        // Replacing a value leaves size alone, so modCount is not raised.
        values[index] = value;
        return previousValue;
    }

    private String outOfBoundsMessage(int index) {
        return "Index:" + index + ", Size:" + size;
    }

    NestmsetCurrentValue() {
        // Starts with a capacity of 10, no elements, and mutable.
        this(new long[10], 0, true);
    }

    private NestmsetCurrentValue(long[] values, int size, boolean mutable) {
        super(mutable);
        this.values = values;
        this.size = size;
    }

    @Override
    public void add(int index, Object element) {
        long value = (Long) element;
        extraCallback();
        // index may equal size, which appends at the end.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }

        if (size < values.length) {
            // Shift everything over to make room
            System.arraycopy(values, index, values, index + 1, size - index);
        } else {
            // Resize to 1.5x the size
            int length = ((size * 3) / 2) + 1;
            // Growth example: a full list of size 10 gets 10*3/2+1 = 16 slots, and the +1 lets a
            // full zero-length array grow to 1.
            long[] newArray = new long[length];

            // Copy the first part directly
            System.arraycopy(values, 0, newArray, 0, index);

            // Copy the rest shifted over by one to make room
            System.arraycopy(values, index, newArray, index + 1, size - index);
            values = newArray;
        }

        values[index] = value;
        size++;
        modCount++;
    }

    public void addLong(long element) {
        extraCallback();

        // Grows by the same 1.5x-plus-one rule as add at an index, copying all size elements; with
        // spare capacity only one slot is written.
        if (size == values.length) {
            int length = ((size * 3) / 2) + 1;
            long[] newArray = new long[length];

            System.arraycopy(values, 0, newArray, 0, size);
            values = newArray;
        }

        values[size++] = element;
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        extraCallback();
        // Only reversed bounds are rejected here. The tail from toIndex moves down to fromIndex:
        // size 6 and range 1 to 3 move elements 3 to 5 into 1 to 3, and size becomes 4.
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }

        System.arraycopy(values, toIndex, values, fromIndex, size - toIndex);
        size -= toIndex - fromIndex;
        modCount++;
    }

    @Override
    public boolean add(Object element) {
        addLong(((Long) element).longValue());
        return true;
    }

    @Override
    public boolean addAll(Collection collection) {
        extraCallback();
        getUrlsList.extraCallbackWithResult(collection);
        // Other collections go through the superclass addAll; only another NestmsetCurrentValue
        // takes the direct array copy below.
        if (!(collection instanceof NestmsetCurrentValue)) {
            return super.addAll(collection);
        }

        NestmsetCurrentValue list = (NestmsetCurrentValue) collection;
        // Adding an empty list reports no change and leaves modCount alone.
        if (list.size == 0) {
            return false;
        }

        // Integer.MAX_VALUE - size is the room left in an int count; size MAX_VALUE-2 plus a list
        // of 5 exceeds it and throws before any copy.
        int overflow = Integer.MAX_VALUE - size;
        if (overflow < list.size) {
            // We can't actually represent a list this large.
            throw new OutOfMemoryError();
        }

        int newSize = size + list.size;
        // Grows to exactly newSize rather than by 1.5x.
        if (newSize > values.length) {
            values = Arrays.copyOf(values, newSize);
        }

        System.arraycopy(list.values, 0, values, size, list.size);
        size = newSize;
        modCount++;
        return true;
    }

    @Override
    public boolean contains(Object element) {
        return indexOf(element) != -1;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Other list types fall back to the superclass comparison. Two instances compare only
        // their sizes and first size values, so capacity is ignored.
        if (!(object instanceof NestmsetCurrentValue)) {
            return super.equals(object);
        }

        NestmsetCurrentValue other = (NestmsetCurrentValue) object;
        if (size != other.size) {
            return false;
        }

        long[] otherValues = other.values;
        for (int i = 0; i < size; i++) {
            if (values[i] != otherValues[i]) {
                return false;
            }
        }
        return true;
    }
}
