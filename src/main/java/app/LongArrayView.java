/*
 * Reads box each stored long as an UnsignedLong, while searches accept only UnsignedLong arguments
 * and compare their raw long value against the array. Size and emptiness come from the array
 * itself. The array reference is kept rather than copied, so later changes to it show through the
 * view.
 */
package app;

import java.util.RandomAccess;

// Read-only list view over a long array whose elements are exposed as UnsignedLong boxes.
public final class LongArrayView extends BaseList implements RandomAccess {
    private long[] values;

    public LongArrayView(long[] values) {
        this.values = values;
    }

    @Override // app.BaseList, java.util.Collection, java.util.List
    public final boolean contains(Object element) {
        // Anything other than an UnsignedLong, including null, is never contained.
        if (!(element instanceof UnsignedLong)) {
            return false;
        }
        long value = ((UnsignedLong) element).value;
        return LongArrays.contains(this.values, value);
    }

    @Override // app.BaseList, java.util.List
    public final Object get(int i) {
        // Index checks are left to LongArrays.elementAt, and the raw long at index i is boxed on
        // every read.
        return UnsignedLong.box(LongArrays.elementAt(this.values, i));
    }

    @Override // app.BaseList, java.util.List
    public final int indexOf(Object element) {
        if (!(element instanceof UnsignedLong)) {
            return -1;
        }
        long value = ((UnsignedLong) element).value;
        return LongArrayIndex.indexOf(this.values, value);
    }

    @Override // app.BaseList, java.util.Collection, java.util.List
    public final boolean isEmpty() {
        return LongArrays.isEmpty(this.values);
    }

    @Override // app.BaseList, java.util.List
    public final int lastIndexOf(Object element) {
        if (!(element instanceof UnsignedLong)) {
            return -1;
        }
        long value = ((UnsignedLong) element).value;
        long[] array = this.values;
        NullChecks.checkNotNull(array, "");
        // Scans from the last element down to index 0, so the highest matching index wins; for
        // example, values {5, 7, 5} searched for 5 give 2.
        for (int index = array.length - 1; -1 < index; index--) {
            if (value == array[index]) {
                return index;
            }
        }
        return -1;
    }

    @Override // app.BaseList
    public final int getSize() {
        return LongArrays.size(this.values);
    }
}
