/*
 * Stores ints in a resizable primitive array behind the List interface, boxing and unboxing only
 * in the Object-based methods. Every mutator calls ensureMutable before changing anything. Index
 * insertions, removals and bulk adds increment the inherited modCount, while set does not. When
 * full, capacity grows to about one and a half times plus one. addAll from another GrowableIntList
 * copies its raw array directly.
 */
package core;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

final class GrowableIntList extends GuardedList implements IntElementList, RandomAccess, PrimitiveList {
    /**
     * Backing storage: only the first count slots are live, and count never exceeds its length.
     */
    private int[] values;
    private int count;

    static {
        new GrowableIntList(new int[0], 0).makeImmutable();
    }

    @Override
    public ListSupport.CopyableList copyWithCapacity(int i) {
        // The new capacity must hold every live element, and a larger capacity pads the copy with
        // zeros beyond count.
        if (i < this.count) {
            throw new IllegalArgumentException();
        }
        return new GrowableIntList(Arrays.copyOf(this.values, i), this.count);
    }

    /**
     * Starts with room for 10 ints and no elements.
     */
    GrowableIntList() {
        this(new int[10], 0);
    }

    private GrowableIntList(int[] values, int i) {
        this.values = values;
        this.count = i;
    }

    @Override
    public int size() {
        return this.count;
    }

    @Override
    public boolean add(Object num) {
        // Unboxes first, so a null or non-Integer argument throws before anything is added.
        addInt(((Integer) num).intValue());
        return true;
    }

    @Override
    public void add(int i, Object num) {
        int value = ((Integer) num).intValue();
        ensureMutable();
        // Index count is allowed and appends to the end.
        if (i < 0 || i > this.count) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
        int size = this.count;
        int[] array = this.values;
        // With spare room, the tail from i shifts one slot right in place.
        if (size < array.length) {
            System.arraycopy(array, i, array, i + 1, size - i);
        } else {
            // When full, grows to size*3/2+1 (10 becomes 16) and copies the head and tail around
            // the gap at i.
            int[] grown = new int[(size * 3) / 2 + 1];
            System.arraycopy(array, 0, grown, 0, i);
            System.arraycopy(this.values, i, grown, i + 1, this.count - i);
            this.values = grown;
        }
        this.values[i] = value;
        this.count++;
        ((GuardedList) this).modCount++;
    }

    @Override
    public Object set(int i, Object num) {
        int value = ((Integer) num).intValue();
        ensureMutable();
        if (i < 0 || i >= this.count) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
        int[] array = this.values;
        // Replaces a value without changing the size, so modCount is left alone.
        int previous = array[i];
        array[i] = value;
        return previous;
    }

    private String outOfBoundsMessage(int i) {
        return "Index:" + i + ", Size:" + this.count;
    }

    public int getInt(int i) {
        if (i < 0 || i >= this.count) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
        return this.values[i];
    }

    @Override
    public Object remove(int index) {
        ensureMutable();
        if (index < 0 || index >= this.count) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
        int[] array = this.values;
        int removed = array[index];
        // Removing the last element needs no shift.
        if (index < this.count - 1) {
            System.arraycopy(array, index + 1, array, index, (this.count - index) - 1);
        }
        this.count--;
        ((GuardedList) this).modCount++;
        return Integer.valueOf(removed);
    }

    @Override
    public boolean remove(Object obj) {
        ensureMutable();
        for (int i = 0; i < this.count; i++) {
            // Compares through equals on the argument, so only an Integer of the same value
            // matches and only the first match is removed. A null argument throws when the list is
            // not empty.
            if (obj.equals(Integer.valueOf(this.values[i]))) {
                int[] array = this.values;
                System.arraycopy(array, i + 1, array, i, (this.count - i) - 1);
                this.count--;
                ((GuardedList) this).modCount++;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void removeRange(int i, int i2) {
        ensureMutable();
        // Only the order of the bounds is checked here. The tail from i2 slides down to i and
        // count drops by i2 - i, so removing [2,5) from 8 elements leaves 5.
        if (i2 < i) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        int[] array = this.values;
        System.arraycopy(array, i2, array, i, this.count - i2);
        this.count -= i2 - i;
        ((GuardedList) this).modCount++;
    }

    @Override
    public boolean addAll(Collection elements) {
        ensureMutable();
        ListSupport.requireNonNull(elements);
        // Other collections go through the inherited element-by-element path.
        if (!(elements instanceof GrowableIntList)) {
            return super.addAll(elements);
        }
        GrowableIntList intArrayList = (GrowableIntList) elements;
        int added = intArrayList.count;
        if (added == 0) {
            return false;
        }
        int size = this.count;
        // Rejects a combined size beyond Integer.MAX_VALUE before any copying.
        if (Integer.MAX_VALUE - size < added) {
            throw new OutOfMemoryError();
        }
        int newSize = size + added;
        int[] array = this.values;
        // Grows to exactly the new size rather than by the usual factor.
        if (newSize > array.length) {
            this.values = Arrays.copyOf(array, newSize);
        }
        System.arraycopy(intArrayList.values, 0, this.values, this.count, intArrayList.count);
        this.count = newSize;
        ((GuardedList) this).modCount++;
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Other lists compare through the inherited element-wise equals.
        if (!(obj instanceof GrowableIntList)) {
            return super.equals(obj);
        }
        GrowableIntList intArrayList = (GrowableIntList) obj;
        if (this.count != intArrayList.count) {
            return false;
        }
        int[] otherValues = intArrayList.values;
        int i = 0;
        while (i < this.count) {
            if (this.values[i] != otherValues[i]) {
                return false;
            }
            i++;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the List.hashCode formula, because an Integer hashes to its own value. For [1, 2]
        // it gives (31 + 1) * 31 + 2 = 994.
        int i = 1;
        for (int i2 = 0; i2 < this.count; i2++) {
            i = (i * 31) + this.values[i2];
        }
        return i;
    }

    @Override
    public Object get(int i) {
        if (i < 0 || i >= this.count) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
        return Integer.valueOf(this.values[i]);
    }

    public final void addInt(int i) {
        ensureMutable();
        int size = this.count;
        int[] array = this.values;
        // Same growth rule as indexed insertion; the value then goes at index count and count
        // advances.
        if (size == array.length) {
            int[] grown = new int[(size * 3) / 2 + 1];
            System.arraycopy(array, 0, grown, 0, size);
            this.values = grown;
        }
        int[] target = this.values;
        int position = this.count;
        this.count = position + 1;
        target[position] = i;
    }
}
