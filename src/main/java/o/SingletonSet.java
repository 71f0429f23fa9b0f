/*
 * Holds an immutable set of exactly one element and answers size, membership, hashing, copying and
 * iteration from that single stored value. The value must be non-null, since hashCode, contains
 * and toString call methods on it.
 */
package o;

final class SingletonSet<E> extends ImmutableSetBase<E>
{
    private transient E value;
    
    @Override
    public final ImmutableListBase<E> asList() {
        return ImmutableListBase.of(this.value);
    }
    
    @Override
    final int copyInto(final Object[] array, final int n) {
        // Writes the one value at index n and returns n + 1, the next free slot; n 4 fills slot 4
        // and returns 5.
        array[n] = this.value;
        return n + 1;
    }
    
    @Override
    public final int hashCode() {
        // The element's own hash, which equals the sum of element hashes for a set of one.
        return this.value.hashCode();
    }
    
    @Override
    public final int size() {
        return 1;
    }
    
    @Override
    public final boolean contains(final Object o) {
        // Membership is the stored value's equals applied to o, so equality follows that value's
        // rules.
        return this.value.equals(o);
    }
    
    @Override
    public final String toString() {
        final String string = this.value.toString();
        // Capacity is the text length plus two for the brackets; a value printing as "a" yields
        // "[a]".
        final StringBuilder sb = new StringBuilder(String.valueOf(string).length() + 2);
        sb.append('[');
        sb.append(string);
        sb.append(']');
        return sb.toString();
    }
    
    @Override
    final boolean isPartialView() {
        return false;
    }
    
    @Override
    public final ReadOnlyIterator<E> readOnlyIterator() {
        final E value = this.value;
        // Each call returns a new iterator object, so separate iterations do not share position.
        return new SingleIterators$1(value);
    }
    
    @Override
    public final java.util.Iterator iterator() {
        final E value = this.value;
        return new SingleIterators$1(value);
    }
    
    SingletonSet(final E value) {
        this.value = value;
    }
}
