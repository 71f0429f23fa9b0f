/*
 * Keeps list elements in the first size slots of an object array, with the remaining slots as
 * spare capacity. Every mutator calls ensureIsMutable first and increments modCount after changing
 * the contents. get and size skip the mutability check. A full array grows to size*3/2+1.
 * mutableCopyWithCapacity starts a new list from a copy of the array resized to the requested
 * length. A single empty instance is built and made immutable in the static initializer, and every
 * emptyList caller shares it.
 */
package o;

import java.util.Arrays;
import java.util.RandomAccess;

final class ArrayBackedList<E> extends AbstractMutableList<E> implements RandomAccess {
    private static final ArrayBackedList<Object> EMPTY;
    private E[] elements;
    private int size;

    static {
        // The empty list gets a zero-length array. makeImmutable runs inside the static
        // initializer, before any caller can reach EMPTY through emptyList.
        ArrayBackedList<Object> arrayBackedList = new ArrayBackedList<>(new Object[0], 0);
        EMPTY = arrayBackedList;
        arrayBackedList.makeImmutable();
    }

    public static <E> ArrayBackedList<E> emptyList() {
        // The unchecked cast does no harm here, because the shared list has size 0 and get throws
        // before it could read an element as E.
        return (ArrayBackedList<E>) EMPTY;
    }

    ArrayBackedList() {
        // Starts with ten spare slots and no elements.
        this((E[]) new Object[10], 0);
    }

    private ArrayBackedList(E[] elArr, int i) {
        this.elements = elArr;
        this.size = i;
    }

    @Override // o.AbstractMutableList, java.util.AbstractList, java.util.List
    public final void add(int i, E e) {
        ensureIsMutable();
        int currentSize = this.size;
        // An index equal to size is allowed and appends at the end.
        if (i < 0 || i > currentSize) {
            throw new IndexOutOfBoundsException(outOfBoundsMsg(i));
        }
        E[] eArr = this.elements;
        if (currentSize < eArr.length) {
            // With room left, the size-i elements from i onward shift one slot right in place.
            // arraycopy copes with the overlapping source and target.
            System.arraycopy(eArr, i, eArr, i + 1, currentSize - i);
        } else {
            // grow by half and leave a gap at the insertion index
            E[] eArr2 = (E[]) new Object[((currentSize * 3) / 2) + 1];
            // Example: with size 10 and capacity 10, inserting at 3 makes an array of 16. Slots
            // 0..2 are copied, 3..9 move to 4..10, and slot 3 is left free for e.
            System.arraycopy(eArr, 0, eArr2, 0, i);
            System.arraycopy(this.elements, i, eArr2, i + 1, this.size - i);
            this.elements = eArr2;
        }
        this.elements[i] = e;
        this.size++;
        this.modCount++;
    }

    @Override // o.AbstractMutableList, java.util.AbstractCollection, java.util.AbstractList, java.util.Collection, java.util.List
    public final boolean add(E e) {
        ensureIsMutable();
        int i = this.size;
        E[] eArr = this.elements;
        if (i == eArr.length) {
            // A full array grows to size*3/2+1, so 10 becomes 16 and 0 becomes 1. The +1 lets even
            // a zero-capacity array grow.
            this.elements = (E[]) Arrays.copyOf(eArr, ((i * 3) / 2) + 1);
        }
        E[] eArr2 = this.elements;
        int i2 = this.size;
        this.size = i2 + 1;
        eArr2[i2] = e;
        this.modCount++;
        return true;
    }

    @Override
    public final ListSupport.CopyableList mutableCopyWithCapacity(int i) {
        // The new capacity must hold the current elements. Arrays.copyOf pads the extra slots with
        // null, and the copy keeps the same size.
        if (i < this.size) {
            throw new IllegalArgumentException();
        }
        return new ArrayBackedList(Arrays.copyOf(this.elements, i), this.size);
    }

    private String outOfBoundsMsg(int i) {
        StringBuilder sb = new StringBuilder("Index:");
        sb.append(i);
        sb.append(", Size:");
        sb.append(this.size);
        return sb.toString();
    }

    @Override // java.util.AbstractList, java.util.List
    public final E get(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMsg(i));
        }
        return this.elements[i];
    }

    @Override // o.AbstractMutableList, java.util.AbstractList, java.util.List
    public final E remove(int i) {
        ensureIsMutable();
        int currentSize = this.size;
        if (i < 0 || i >= currentSize) {
            throw new IndexOutOfBoundsException(outOfBoundsMsg(i));
        }
        E[] eArr = this.elements;
        E e = eArr[i];
        // Removing the last element needs no shift.
        if (i < currentSize - 1) {
            System.arraycopy(eArr, i + 1, eArr, i, (currentSize - i) - 1);
        }
        this.size--;
        this.modCount++;
        return e;
    }

    @Override // o.AbstractMutableList, java.util.AbstractList, java.util.List
    public final E set(int i, E e) {
        ensureIsMutable();
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMsg(i));
        }
        E[] eArr = this.elements;
        E e2 = eArr[i];
        eArr[i] = e;
        this.modCount++;
        return e2;
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public final int size() {
        return this.size;
    }
}
