/*
 * A growable list of booleans stored in a primitive array, of which only the first size slots hold
 * elements. The Object-typed List methods unbox their arguments and box their results. Mutators
 * call checkMutable before changing anything, so a frozen instance rejects changes. Most
 * structural changes bump modCount. When the array is full, appending or inserting grows it to 1.5
 * times the size plus one, while addAll grows it to the exact length needed.
 */
package app;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

final class BooleanArrayList extends AbstractFreezableList implements BooleanList, RandomAccess, NonBoxingCollection {
    /**
     * Slots at index size and above are spare capacity; their contents are ignored by equals,
     * hashCode and get.
     */
    private boolean[] elements;
    private int size;

    @Override
    public final boolean add(Object e) {
        // The cast and unboxing mean a null or non-Boolean argument throws instead of being
        // stored.
        addBoolean((Boolean) e);
        return true;
    }

    // Builds an empty instance and freezes it; the instance itself is not kept.
    static {
        new BooleanArrayList(new boolean[0], 0).freeze();
    }

    BooleanArrayList() {
        // Starts with room for 10 elements before the first growth.
        this(new boolean[10], 0);
    }

    /**
     * Keeps the given array as is, so callers pass an array that no other list uses.
     */
    private BooleanArrayList(boolean[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    protected final void removeRange(int i, int i2) {
        checkMutable();
        // Only the reversed-range case is checked here; other bad bounds fail inside
        // System.arraycopy. With size 5, removeRange(1, 3) moves elements 3 and 4 down to 1 and 2,
        // and size becomes 3.
        if (i2 < i) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        boolean[] bArr = this.elements;
        System.arraycopy(bArr, i2, bArr, i, this.size - i2);
        this.size -= i2 - i;
        this.modCount++;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BooleanArrayList)) {
            // Other list types fall back to the superclass's element-by-element comparison.
            return super.equals(o);
        }
        BooleanArrayList booleanArrayList = (BooleanArrayList) o;
        if (this.size != booleanArrayList.size) {
            return false;
        }
        boolean[] bArr = booleanArrayList.elements;
        for (int i = 0; i < this.size; i++) {
            if (this.elements[i] != bArr[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            // Uses the 31-multiplier List hash scheme, with ListUtil.hashBoolean giving each
            // element's contribution.
            i = (i * 31) + ListUtil.hashBoolean(this.elements[i2]);
        }
        return i;
    }

    @Override
    public final int size() {
        return this.size;
    }

    public final void addBoolean(boolean z) {
        checkMutable();
        int i = this.size;
        boolean[] bArr = this.elements;
        if (i == bArr.length) {
            // When full, size 10 grows to length 16, and an empty array grows to length 1.
            boolean[] zArr = new boolean[(((i * 3) / 2) + 1)];
            System.arraycopy(bArr, 0, zArr, 0, i);
            this.elements = zArr;
        }
        boolean[] bArr2 = this.elements;
        int i2 = this.size;
        this.size = i2 + 1;
        bArr2[i2] = z;
    }

    @Override
    public final boolean addAll(Collection collection) {
        checkMutable();
        ListUtil.checkNotNull(collection);
        // The direct array copy is used only when the source is another BooleanArrayList.
        if (!(collection instanceof BooleanArrayList)) {
            return super.addAll(collection);
        }
        BooleanArrayList booleanArrayList = (BooleanArrayList) collection;
        int i = booleanArrayList.size;
        if (i == 0) {
            return false;
        }
        // Rejects a combined size that would overflow int.
        int i2 = Integer.MAX_VALUE - this.size;
        if (i2 < i) {
            throw new OutOfMemoryError();
        }
        int i3 = this.size + i;
        boolean[] bArr = this.elements;
        if (i3 > bArr.length) {
            // Grows to exactly the needed length, with no extra headroom.
            this.elements = Arrays.copyOf(bArr, i3);
        }
        System.arraycopy(booleanArrayList.elements, 0, this.elements, this.size, booleanArrayList.size);
        this.size = i3;
        this.modCount++;
        return true;
    }

    @Override
    public final boolean remove(Object obj) {
        checkMutable();
        // Removes only the first element equal to obj; a null obj throws NullPointerException.
        for (int i = 0; i < this.size; i++) {
            if (obj.equals(Boolean.valueOf(this.elements[i]))) {
                boolean[] bArr = this.elements;
                System.arraycopy(bArr, i + 1, bArr, i, this.size - i - 1);
                this.size--;
                this.modCount++;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void add(int i, Object obj) {
        // Unboxing happens before the mutability check, so a bad argument fails even on a frozen
        // list.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        checkMutable();
        // An index equal to size is allowed and appends.
        if (i < 0 || i > this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
        int i2 = this.size;
        boolean[] bArr = this.elements;
        if (i2 < bArr.length) {
            System.arraycopy(bArr, i, bArr, i + 1, i2 - i);
        } else {
            // When full, copies the head and the tail into a larger array, leaving a gap at i.
            // With size 4 and i 1, the new length is 7: element 0 stays, and elements 1 to 3 move
            // to 2 to 4.
            boolean[] zArr = new boolean[(((i2 * 3) / 2) + 1)];
            System.arraycopy(bArr, 0, zArr, 0, i);
            System.arraycopy(this.elements, i, zArr, i + 1, this.size - i);
            this.elements = zArr;
        }
        this.elements[i] = booleanValue;
        this.size++;
        this.modCount++;
    }

    private String outOfBoundsMessage(int i) {
        // For example, "Index:5, Size:3".
        StringBuilder sb = new StringBuilder("Index:");
        sb.append(i);
        sb.append(", Size:");
        sb.append(this.size);
        return sb.toString();
    }

    @Override
    public final Object remove(int i) {
        checkMutable();
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
        boolean[] bArr = this.elements;
        Boolean valueOf = Boolean.valueOf(bArr[i]);
        int i2 = this.size - i;
        // When the removed element is the last one, nothing needs shifting and only size shrinks.
        if (i2 > 1) {
            System.arraycopy(bArr, i + 1, bArr, i, i2 - 1);
        }
        this.size--;
        this.modCount++;
        return valueOf;
    }

    @Override
    public final Object get(int i) {
        if (i >= 0 && i < this.size) {
            return Boolean.valueOf(this.elements[i]);
        }
        throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
    }

    @Override
    public final Object set(int i, Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        checkMutable();
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
        boolean[] bArr = this.elements;
        boolean z = bArr[i];
        // Replaces in place without changing modCount, and returns the previous value.
        bArr[i] = booleanValue;
        return Boolean.valueOf(z);
    }

    @Override
    public final ListUtil.FreezableList copyWithCapacity(int i) {
        // The new capacity must hold every current element. With size 3 and capacity 8, the copy
        // has 5 spare false slots and shares no array with this list.
        if (i >= this.size) {
            return new BooleanArrayList(Arrays.copyOf(this.elements, i), this.size);
        }
        throw new IllegalArgumentException();
    }
}
