/*
 * List iterator over a list stored as a trie of 32-element leaves plus a tail array. Positions
 * below the trie size come from a NodeIterator over the root, and the rest are read from tail at
 * the position minus that size. The outer cursor always holds the real position while the trie
 * iterator stays within the trie.
 */
package o;

import java.util.NoSuchElementException;

public final class TrieListIterator<T> extends IndexedListIterator<T> {
    private final T[] tail;
    private final NodeIterator<T> trieIterator;

    public TrieListIterator(Object[] root, T[] tail, int index, int size, int height) {
        NullChecks.checkNotNull(root, "");
        NullChecks.checkNotNull(tail, "");
        super(index, size);
        this.tail = tail;
        // (size - 1) rounded down to a multiple of 32
        int trieSize = (size - 1) & -32;
        // Example: size 70 gives trieSize 64, so positions 0 to 63 live in the trie and 64 to 69
        // in tail. Size 64 gives trieSize 32, so the tail holds 32. A start index of 66 starts the
        // trie iterator at its end, 64, while the cursor stays at 66.
        if (index > trieSize) {
            index = trieSize;
        }
        this.trieIterator = new NodeIterator<>(root, index, trieSize, height);
    }

    @Override
    public final T next() {
        if (hasNext()) {
            // Once the trie iterator is exhausted, the cursor is at or past the trie size, and the
            // element comes from tail.
            if (this.trieIterator.hasNext()) {
                setIndex(getIndex() + 1);
                return this.trieIterator.next();
            }
            T[] tail = this.tail;
            int index = getIndex();
            setIndex(index + 1);
            // Example: with trie size 64, cursor 66 reads tail[2] and moves the cursor to 67.
            return tail[index - this.trieIterator.size()];
        }
        throw new NoSuchElementException();
    }

    @Override
    public final T previous() {
        if (hasPrevious()) {
            // Example: with trie size 64, cursor 65 reads tail[0] and moves to 64; at cursor 64,
            // previous steps the trie iterator back instead.
            if (getIndex() > this.trieIterator.size()) {
                T[] tail = this.tail;
                int newIndex = getIndex() - 1;
                setIndex(newIndex);
                return tail[getIndex() - this.trieIterator.size()];
            }
            setIndex(getIndex() - 1);
            return this.trieIterator.previous();
        }
        throw new NoSuchElementException();
    }
}
