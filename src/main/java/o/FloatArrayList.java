/*
 * Keeps floats in a primitive array with a separate size count, and boxes to Float only at the
 * List interface. Each mutator calls checkMutable first, and structural changes bump modCount
 * while set does not. Capacity grows by about 1.5x on single inserts, and exactly to the needed
 * length on a bulk addAll from another FloatArrayList.
 */
package o;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * Implements a dynamically resizing list of floats.
 *
 */
final class FloatArrayList extends MutabilityCheckedList
        implements FloatValueList, RandomAccess, NonBoxingCollection {

    static {
        FloatArrayList emptyList = new FloatArrayList(new float[0], 0);
        emptyList.markImmutable();
    }

    /**
     * The backing store for this list.
     */
    private float[] data;

    /**
     * The current size of this list.
     */
    private int size;

    /**
     * Starts with room for ten elements and none used.
     */
    FloatArrayList() {
        this(new float[10], 0);
    }

    private FloatArrayList(float[] data, int size) {
        this.data = data;
        this.size = size;
    }

    @Override
    public NullChecks.CopyableList copyWithCapacity(int capacity) {
        // The copy must hold every current element, so a capacity below size is rejected.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new FloatArrayList(Arrays.copyOf(data, capacity), size);
    }

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        checkMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }

        // Slides the tail that starts at toIndex down to fromIndex; slots past the new size keep
        // stale values but are never read.
        System.arraycopy(data, toIndex, data, fromIndex, size - toIndex);
        size -= (toIndex - fromIndex);
        modCount++;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FloatArrayList)) {
            return super.equals(o);
        }

        FloatArrayList other = (FloatArrayList) o;
        if (size != other.size) {
            return false;
        }

        final float[] data = other.data;
        for (int i = 0; i < size; i++) {
            // Compares raw bit patterns, so NaN equals NaN while 0.0f and -0.0f differ, which
            // matches Float.equals and the hash below.
            if (Float.floatToIntBits(this.data[i]) != Float.floatToIntBits(data[i])) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        for (int i = 0; i < size; i++) {
            // Gives the value List.hashCode specifies, since Float.hashCode is floatToIntBits, so
            // it stays consistent with equals.
            result = (31 * result) + Float.floatToIntBits(data[i]);
        }
        return result;
    }

    public int size() {
        return size;
    }

    public void addFloat(float value) {
        checkMutable();

        if (size == data.length) {
            // Grows to size*3/2+1; e.g. 10 becomes 16, and the +1 lets a zero-length array grow to
            // 1.
            final float[] newData = new float[((size * 3) / 2) + 1];
            System.arraycopy(data, 0, newData, 0, size);
            data = newData;
        }

        data[size++] = value;
    }

    @Override
    public boolean addAll(Collection collection) {
        checkMutable();
        NullChecks.checkNotNull(collection);
        if (!(collection instanceof FloatArrayList)) {
            return super.addAll(collection);
        }

        FloatArrayList list = (FloatArrayList) collection;
        if (list.size == 0) {
            return false;
        }

        // Rejects a combined size beyond Integer.MAX_VALUE before the addition could wrap
        // negative.
        int overflow = Integer.MAX_VALUE - size;
        if (overflow < list.size) {
            // We can't actually represent a list this large.
            throw new OutOfMemoryError();
        }

        int newSize = size + list.size;
        if (newSize > data.length) {
            // Grows to exactly the combined size, with no slack.
            data = Arrays.copyOf(data, newSize);
        }

        System.arraycopy(list.data, 0, data, size, list.size);
        size = newSize;
        modCount++;
        return true;
    }

    @Override
    public boolean remove(Object o) {
        checkMutable();
        for (int i = 0; i < size; i++) {
            // Boxes each element to Float before comparing, so only a Float argument can match; a
            // null argument throws NullPointerException when the list is not empty.
            if (o.equals(data[i])) {
                System.arraycopy(data, i + 1, data, i, size - i - 1);
                size--;
                modCount++;
                return true;
            }
        }
        return false;
    }

    private String indexErrorMessage(int index) {
        return "Index:" + index + ", Size:" + size;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(indexErrorMessage(index));
        }
        return data[index];
    }

    @Override public Object remove(int index) {
        checkMutable();
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(indexErrorMessage(index));
        }

        Object value = data[index];
        // Removing the last element needs no shift.
        if (index < size - 1) {
            System.arraycopy(data, index + 1, data, index, size - index - 1);
        }

        size--;
        modCount++;
        return value;
    }

    @Override public void add(int index, Object element) {
        // The cast runs before checkMutable, so a non-Float element throws ClassCastException even
        // on an immutable list.
        float value = ((Float) element).floatValue();
        checkMutable();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(indexErrorMessage(index));
        }

        // With spare room the tail shifts right in place; otherwise a 1.5x+1 array is built and
        // the two halves are copied around the gap in one pass.
        if (size < data.length) {
            // Shift everything over to make room
            System.arraycopy(data, index, data, index + 1, size - index);
        } else {
            // Resize to 1.5x the size
            float[] newData = new float[((size * 3) / 2) + 1];

            // Copy the elements before insertion point
            System.arraycopy(data, 0, newData, 0, index);

            // Copy the elements after insertion point
            System.arraycopy(data, index, newData, index + 1, size - index);

            data = newData;
        }

        data[index] = value;
        size++;
        modCount++;
    }

    @Override public Object set(int index, Object element) {
        float value = ((Float) element).floatValue();
        checkMutable();
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(indexErrorMessage(index));
        }

        // Replacing a value is not structural, so modCount stays unchanged; the old value is
        // returned boxed.
        float initialValue = data[index];
        data[index] = value;
        return initialValue;
    }

    @Override public boolean add(Object element) {
        // Appends through addFloat and always reports a change, as List.add requires.
        addFloat(((Float) element).floatValue());
        return true;
    }
}
