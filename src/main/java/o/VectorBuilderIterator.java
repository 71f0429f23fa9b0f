/*
 * Two-way list iterator over a VectorBuilder whose elements sit in a trie under root plus a
 * trailing tail array. Indices below the trie's element count are read through a TrieCursor, and
 * the rest are read straight from the tail. A copied modCount makes every operation fail fast when
 * the builder changes from outside; add, remove and set resync it and rebuild the cursor through
 * reset. lastIndex holds the index of the element last returned, or -1 while remove and set are
 * not allowed.
 */
package o;

import java.util.ConcurrentModificationException;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class VectorBuilderIterator<T> extends PositionedIterator<T> implements ListIterator<T>, MutableIteratorMarker {
    private final VectorBuilder<T> vector;
    private int lastIndex;
    private int modCount;
    private TrieCursor<? extends T> trieIterator;

    public VectorBuilderIterator(VectorBuilder<T> builder, int index) {
        super(index, builder.size());
        this.vector = builder;
        this.modCount = builder.getModCount();
        this.lastIndex = -1;
        // reset runs only after the vector field is set, because it reads the builder's root, size
        // and rootShift.
        reset();
    }

    @Override
    public final T previous() {
        if (this.modCount != this.vector.getModCount()) {
            throw new ConcurrentModificationException();
        } else if (hasPrevious()) {
            this.lastIndex = getIndex() - 1;
            TrieCursor<? extends T> trie = this.trieIterator;
            // Without a trie, every element lives in the tail at its own index.
            if (trie == null) {
                Object[] tail = this.vector.tail;
                setIndex(getIndex() - 1);
                return (T) tail[getIndex()];
            }
            // Past the trie, the element is in the tail; e.g. with trie size 64 and index 66 this
            // returns tail[65-64], which is tail[1].
            if (getIndex() > trie.getSize()) {
                Object[] tail = this.vector.tail;
                setIndex(getIndex() - 1);
                return (T) tail[getIndex() - trie.getSize()];
            }
            setIndex(getIndex() - 1);
            return trie.previous();
        } else {
            throw new NoSuchElementException();
        }
    }

    @Override
    public final T next() {
        if (this.modCount != this.vector.getModCount()) {
            throw new ConcurrentModificationException();
        } else if (hasNext()) {
            this.lastIndex = getIndex();
            PositionedIterator<? extends T> trieIterator = this.trieIterator;
            if (trieIterator == null) {
                Object[] tail = this.vector.tail;
                int index = getIndex();
                setIndex(index + 1);
                return (T) tail[index];
            } else if (trieIterator.hasNext()) {
                setIndex(getIndex() + 1);
                return trieIterator.next();
            } else {
                Object[] tail = this.vector.tail;
                int index = getIndex();
                setIndex(index + 1);
                return (T) tail[index - trieIterator.getSize()];
            }
        } else {
            throw new NoSuchElementException();
        }
    }

    private final void reset() {
        Object[] root = this.vector.root;
        if (root == null) {
            this.trieIterator = null;
            return;
        }
        int size = this.vector.size();
        // Number of elements held in the trie, the rest are in the tail
        int rootSize = (size - 1) & ~0x1f;
        int startIndex = getIndex();
        // A start inside the tail puts the cursor at the end of the trie, so previous can step
        // back into it.
        if (startIndex > rootSize) {
            startIndex = rootSize;
        }
        // Each trie level uses 5 bits of the index, so rootShift 5 means height 2.
        int height = (this.vector.rootShift / 5) + 1;
        TrieCursor<? extends T> trieIterator = this.trieIterator;
        if (trieIterator == null) {
            this.trieIterator = new TrieCursor<>(root, startIndex, rootSize, height);
            return;
        }
        Checks.checkNotNull((Object) trieIterator);
        trieIterator.reset(root, startIndex, rootSize, height);
    }

    @Override
    public final void add(T t) {
        if (this.modCount != this.vector.getModCount()) {
            throw new ConcurrentModificationException();
        }
        this.vector.add(getIndex(), t);
        // The cursor moves past the inserted element, so next is unaffected and previous would
        // return the new element.
        setIndex(getIndex() + 1);
        setSize(this.vector.size());
        this.modCount = this.vector.getModCount();
        // Blocks remove and set until next or previous returns an element again.
        this.lastIndex = -1;
        reset();
    }

    @Override
    public final void remove() {
        if (this.modCount != this.vector.getModCount()) {
            throw new ConcurrentModificationException();
        } else if (this.lastIndex != -1) {
            this.vector.remove(this.lastIndex);
            // After next, the removed element was just before the cursor, so the cursor steps back
            // one; after previous, lastIndex already equals the index.
            if (this.lastIndex < getIndex()) {
                setIndex(this.lastIndex);
            }
            setSize(this.vector.size());
            this.modCount = this.vector.getModCount();
            this.lastIndex = -1;
            reset();
        } else {
            throw new IllegalStateException();
        }
    }

    @Override
    public final void set(T t) {
        if (this.modCount != this.vector.getModCount()) {
            throw new ConcurrentModificationException();
        } else if (this.lastIndex != -1) {
            this.vector.set(this.lastIndex, t);
            // set keeps lastIndex, so set may be called again on the same element.
            this.modCount = this.vector.getModCount();
            reset();
        } else {
            throw new IllegalStateException();
        }
    }
}
