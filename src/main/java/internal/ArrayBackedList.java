/*
 * Immutable list over the first length slots of a backing array, starting at index 0, so it is
 * never a partial view. get, size, copyIntoArray and the internal-array hooks all work on that
 * range.
 */
package internal;

final class ArrayBackedList extends ImmutableListBase {
    /**
     * Shared empty instance: a zero-length array and a length of 0.
     */
    static final ImmutableListBase EMPTY = new ArrayBackedList(new Object[0], 0);
    final transient Object[] array;
    private final transient int length;

    ArrayBackedList(Object[] array, int length) {
        this.array = array;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, this.length, "index");
        // requireNonNull makes a null slot inside the valid range fail instead of returning null.
        return j$.util.Objects.requireNonNull(this.array[index]);
    }

    @Override
    final int copyIntoArray(Object[] target, int offset) {
        System.arraycopy(this.array, 0, target, offset, this.length);
        // Returns the next free position in target, e.g. offset 4 with length 3 gives 7.
        return offset + this.length;
    }

    @Override
    final int internalArrayEnd() {
        return this.length;
    }

    @Override
    final Object[] internalArray() {
        return this.array;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    final int internalArrayStart() {
        return 0;
    }

    @Override
    final boolean isPartialView() {
        return false;
    }
}
