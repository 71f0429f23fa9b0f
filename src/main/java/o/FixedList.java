/*
 * Stores an immutable list as a backing array plus a logical size, where only the first size slots
 * count as elements. get, copyInto and the internal range accessors all go by size, so slots past
 * it are never read.
 */
package o;

class FixedList<E> extends ImmutableListBase<E>
{
    /**
     * Shared empty list over a zero-length array with size 0.
     */
    static final ImmutableListBase<Object> EMPTY;
    private transient Object[] array;
    private final transient int size;
    
    static {
        EMPTY = new FixedList<>(new Object[0], 0);
    }
    
    @Override
    public int size() {
        return this.size;
    }
    
    @Override
    final Object[] internalArray() {
        return this.array;
    }
    
    @Override
    final int internalArrayStart() {
        return 0;
    }
    
    @Override
    final int internalArrayEnd() {
        return this.size;
    }
    
    @Override
    final int copyInto(final Object[] array, final int n) {
        System.arraycopy(this.array, 0, array, n, this.size);
        return n + this.size;
    }
    
    @Override
    public E get(final int n) {
        final int count = this.size;
        // The bound is size, not array.length, so an index inside the array but past size still
        // throws.
        if (n < 0 || n >= count) {
            throw new IndexOutOfBoundsException(Indexes.outOfBoundsMessage(n, count, "index"));
        }
        // A null slot inside the range fails in requireNonNull instead of being returned.
        return (E) j$.util.Objects.requireNonNull(this.array[n]);
    }
    
    @Override
    final boolean isPartialView() {
        return false;
    }
    
    /**
     * The array is kept without copying, so later writes to it by the caller show through the
     * list; size must not exceed its length.
     */
    FixedList(final Object[] array, final int size) {
        this.array = array;
        this.size = size;
    }
}
