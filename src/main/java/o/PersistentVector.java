/*
 * Reads elements from a trie of nested 32-slot arrays plus a separate tail array that holds the
 * last, possibly partial, chunk. shift gives the bit offset of the root level, and get uses it to
 * walk down. listIterator and asBuilder pass root, tail and shift on to VectorIterator and
 * VectorBuilder.
 */
package o;

import java.util.ListIterator;

/**
 * Immutable vector based on an array trie with a branching factor of 32.
 * @param <E> the type of elements contained in the vector.
 */
public final class PersistentVector<E> extends AbstractVector<E> {
    private final Object[] root;
    private final Object[] tail;
    private final int tailOffset;
    private final int shift;

    public PersistentVector(Object[] root, Object[] tail, int tailOffset, int shift) {
        super();
        Checks.checkParameter(root, "");
        Checks.checkParameter(tail, "");
        this.root = root;
        this.tail = tail;
        this.tailOffset = tailOffset;
        this.shift = shift;

        // Sizes of 32 or fewer are refused, so every instance has at least one full chunk in the
        // trie.
        if (size() <= 32) {
            StringBuilder message = (new StringBuilder("Trie-based persistent vector should have at least 33 elements, got "));
            message = message.append(size());
            throw new IllegalArgumentException(message.toString().toString());
        }
        size();
        size();
        int length = tail.length;
    }

    @Override
    public final Vector.Builder asBuilder() {
        return (Vector.Builder)(new VectorBuilder(this, this.root, this.tail, this.shift));
    }

    @Override
    public final int tailOffset() {
        return this.tailOffset;
    }

    @Override
    public final ListIterator<E> listIterator(int index) {
        Indices.checkPositionIndex(index, size());
        PersistentVector<E> vector = this;
        // Trie height is shift / 5 + 1. For example, shift 5 gives two levels.
        return (ListIterator)(new VectorIterator(vector.root, vector.tail, index, vector.size(), vector.shift / 5 + 1));
    }

    @Override
    public final E get(int index) {
        Indices.checkElementIndex(index, size());
        // (size - 1) & -32 is the first index of the last chunk. With size 70 that is 64, so
        // indices 64 to 69 read tail slots 0 to 5.
        if ((size() - 1 & -32) <= index) {
            return (E) this.tail[index & 31];
        } else {
            Object node = this.root;

            // Walk down the trie, five bits of the index per level.
            for (int level = this.shift; level > 0; level -= 5) {
                // With shift 5 and index 100, the root slot is 100 >> 5 & 31 = 3; after the loop,
                // the leaf slot is 100 & 31 = 4.
                Object child = ((Object[])node)[index >> level & 31];
                Checks.checkExpressionValue(child, "");
                node = child;
            }

            return (E) ((Object[])node)[index & 31];
        }
    }
}
