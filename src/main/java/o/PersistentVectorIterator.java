/*
 * List iterator over a persistent vector whose leading elements sit in a trie of Object arrays and
 * whose trailing ones sit in array. A TrieIterator walks the trie part, and next and previous
 * switch to array past its offset.
 */
package o;

import java.util.NoSuchElementException;

public final class PersistentVectorIterator<T> extends ListIteratorBase<T> {
    private final T[] array;
    private final TrieIterator<T> tail;

    public PersistentVectorIterator(Object[] objArr, T[] tArr, int i, int i2, int i3) {
        super(i, i2);
        this.array = tArr;
        int rootSize = i2 - 1;
        // Rounds size - 1 down to a multiple of 32: for 70 elements, 69 & -32 = 64, so the trie
        // holds 64 elements and a start index above 64 is clamped to 64.
        int tailSize = rootSize & (-32);
        int i4 = i > tailSize ? tailSize : i;
        this.tail = new TrieIterator<>(objArr, i4, tailSize, i3);
    }

    @Override
    public final T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        if (this.tail.hasNext()) {
            setIndex(getIndex() + 1);
            return this.tail.next();
        }
        T[] tArr = this.array;
        int index = getIndex();
        setIndex(index + 1);
        return tArr[index - this.tail.getOffset()];
    }

    @Override
    public final T previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        if (getIndex() <= this.tail.getOffset()) {
            setIndex(getIndex() - 1);
            return this.tail.previous();
        }
        T[] tArr = this.array;
        setIndex(getIndex() - 1);
        return tArr[getIndex() - this.tail.getOffset()];
    }
}
