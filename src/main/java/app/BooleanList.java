/*
 * A growable list of primitive booleans, backed by an array and a count of live elements. Only the
 * first values slots are elements; later slots are spare capacity and may hold stale data. Every
 * mutator first calls ensureIsMutable. Index inserts, removals and bulk adds also bump the base
 * class's modCount. Single appends and index inserts grow the array by half plus one, while addAll
 * grows it to exactly the size it needs. Equality, hashing and lookup look only at the live
 * prefix.
 */
package app;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

final class BooleanList extends MutableListBase implements PrimitiveBooleanList, RandomAccess
{
    /**
     * Slots 0 to values-1 hold the elements; anything past that is unused capacity.
     */
    private boolean[] array;
    /**
     * Number of live elements, which is the list's size.
     */
    private int values;

    static {
        new BooleanList(new boolean[0], 0, false);
    }

    /**
     * Starts with room for 10 elements before the first growth.
     */
    BooleanList() {
        this(new boolean[10], 0, true);
    }

    /**
     * The array is stored as given, not copied, so whoever passes it must not keep writing to it.
     */
    private BooleanList(final boolean[] array, final int values, final boolean b) {
        super(b);
        this.array = array;
        this.values = values;
    }

    public final void addValue(final boolean b) {
        this.ensureIsMutable();
        final int values = this.values;
        final boolean[] array = this.array;
        if (values == array.length) {
            // New capacity is values*3/2+1: a full array of 10 grows to 16, and an empty array of
            // 0 grows to 1, so the +1 also lets a zero-length array grow.
            final boolean[] grown = new boolean[values * 3 / 2 + 1];
            System.arraycopy(array, 0, grown, 0, values);
            this.array = grown;
        }
        this.array[this.values++] = b;
    }

    @Override
    public final void add(final int n, final Object o) {
        final boolean booleanValue = (boolean)o;
        this.ensureIsMutable();
        if (n >= 0) {
            final int values = this.values;
            // Valid insert positions are 0 through values inclusive; n equal to values appends at
            // the end.
            if (n <= values) {
                final boolean[] array = this.array;
                if (values < array.length) {
                    // With spare room, the tail from n shifts one slot right in place; arraycopy
                    // copes with the overlapping ranges.
                    System.arraycopy(array, n, array, n + 1, values - n);
                }
                else {
                    // When the array is full, the head and tail go into the larger array with a
                    // one-slot gap left at n for the new value.
                    final boolean[] grown = new boolean[values * 3 / 2 + 1];
                    System.arraycopy(array, 0, grown, 0, n);
                    System.arraycopy(this.array, n, grown, n + 1, this.values - n);
                    this.array = grown;
                }
                this.array[n] = booleanValue;
                ++this.values;
                ++super.modCount;
                return;
            }
        }
        throw new IndexOutOfBoundsException(this.outOfBoundsMessage(n));
    }

    @Override
    public final int size() {
        return this.values;
    }

    @Override
    public final CopyableList copyWithCapacity(int values) {
        // The new capacity must hold every current element; copyOf pads the extra slots with
        // false, and the result is a separate mutable list.
        if (values >= this.values) {
            return new BooleanList(Arrays.copyOf(this.array, values), this.values, true);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BooleanList)) {
            // Other list types fall back to the base class comparison.
            return super.equals(o);
        }
        final BooleanList other = (BooleanList)o;
        if (this.values != other.values) {
            return false;
        }
        final boolean[] otherArray = other.array;
        // Only the live prefix is compared, so two lists with different capacities can be equal.
        for (int i = 0; i < this.values; ++i) {
            if (this.array[i] != otherArray[i]) {
                return false;
            }
        }
        return true;
    }

    public final boolean getValue(final int n) {
        this.checkIndex(n);
        return this.array[n];
    }

    @Override
    public final int hashCode() {
        int n = 1;
        for (int i = 0; i < this.values; ++i) {
            // 31-based polynomial over the live elements, with each element's contribution taken
            // from InternalUtil.hashBoolean.
            n = n * 31 + InternalUtil.hashBoolean(this.array[i]);
        }
        return n;
    }

    @Override
    public final Object get(final int n) {
        return this.getValue(n);
    }

    @Override
    public final int indexOf(Object o) {
        // A null or non-Boolean argument is never found.
        if (!(o instanceof Boolean)) {
            return -1;
        }
        final boolean booleanValue = (boolean)o;
        for (int size = this.size(), i = 0; i < size; ++i) {
            if (this.array[i] == booleanValue) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(final int n) {
        this.ensureIsMutable();
        this.checkIndex(n);
        final boolean[] array = this.array;
        final boolean b = array[n];
        final int values = this.values;
        // Removing the last element needs no shift; only the count drops and the old value stays
        // behind in the now-unused slot.
        if (n < values - 1) {
            System.arraycopy(array, n + 1, array, n, values - n - 1);
        }
        --this.values;
        ++super.modCount;
        return b;
    }

    @Override
    public final Object set(final int n, final Object o) {
        final boolean booleanValue = (boolean)o;
        this.ensureIsMutable();
        this.checkIndex(n);
        final boolean[] array = this.array;
        final boolean b = array[n];
        // Replacing a value does not change the size, so modCount is left alone.
        array[n] = booleanValue;
        return b;
    }

    @Override
    protected final void removeRange(final int n, final int n2) {
        this.ensureIsMutable();
        if (n2 >= n) {
            final boolean[] array = this.array;
            // Removes the half-open range from n to n2 by moving the tail down: with 5 elements
            // and range 1..3, elements 3 and 4 move to 1 and 2, and the size becomes 3.
            System.arraycopy(array, n2, array, n, this.values - n2);
            this.values -= n2 - n;
            ++super.modCount;
            return;
        }
        throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    /**
     * Valid element indexes are 0 through values-1.
     */
    private final void checkIndex(final int n) {
        if (n >= 0 && n < this.values) {
            return;
        }
        throw new IndexOutOfBoundsException(this.outOfBoundsMessage(n));
    }

    /**
     * Builds messages such as "Index:5, Size:3".
     */
    private final String outOfBoundsMessage(final int i) {
        final StringBuilder sb = new StringBuilder("Index:");
        sb.append(i);
        sb.append(", Size:");
        sb.append(this.values);
        return sb.toString();
    }

    @Override
    public final boolean add(final Object o) {
        this.addValue((boolean)o);
        return true;
    }

    @Override
    public final boolean contains(final Object o) {
        return this.indexOf(o) != -1;
    }

    @Override
    public final boolean addAll(final Collection list) {
        this.ensureIsMutable();
        InternalUtil.checkNotNull((Object)list);
        if (!(list instanceof BooleanList)) {
            // Collections that are not a BooleanList are added through the base class.
            return super.addAll(list);
        }
        final BooleanList other = (BooleanList)list;
        final int values = other.values;
        if (values == 0) {
            // Adding an empty BooleanList reports that the list did not change.
            return false;
        }
        // n is the headroom left before the size would pass Integer.MAX_VALUE; if the combined
        // size would overflow an int, the method throws OutOfMemoryError.
        final int n = Integer.MAX_VALUE - this.values;
        if (n < values) {
            throw new OutOfMemoryError();
        }
        final int values2 = this.values + values;
        final boolean[] array = this.array;
        if (values2 > array.length) {
            // Grows to exactly the combined size, with none of the half-again slack that single
            // appends use.
            this.array = Arrays.copyOf(array, values2);
        }
        // The other list's live elements are placed right after this list's current elements.
        System.arraycopy(other.array, 0, this.array, this.values, other.values);
        this.values = values2;
        ++super.modCount;
        return true;
    }
}
