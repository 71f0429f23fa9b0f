/*
 * Bidirectional iterator over a trie of nested 32-slot arrays, where each level uses 5 bits of the
 * index. buffer holds the path from the root at slot 0 to the current leaf at slot height-1.
 * fillPath rebuilds that path from a given level down, and popToLeaf works out how far up a step
 * crossed a block boundary. The index and size come from IteratorBase. atEnd marks the position
 * after the last element, where the path still points at the last element's leaf.
 */
package o;

import java.util.NoSuchElementException;

public final class VectorIterator<E> extends IteratorBase<E> {
    private Object[] buffer;
    private boolean atEnd;
    private int height;

    public VectorIterator(Object[] objArr, int i, int i2, int i3) {
        super(i, i2);
        Utility.checkNotNull(objArr, "");
        this.height = i3;
        this.buffer = new Object[i3];
        this.atEnd = i == i2;
        this.buffer[0] = objArr;
        // When starting at the end, the path is built for index i-1, so a later previous() finds
        // the last leaf already loaded.
        fillPath(this.atEnd ? i - 1 : i, 1);
    }

    public final void reset(Object[] objArr, int i, int i2, int i3) {
        Utility.checkNotNull(objArr, "");
        setIndex(i);
        setSize(i2);
        this.height = i3;
        // The buffer only grows across resets; entries past height may be stale, but no read goes
        // beyond height-1.
        if (this.buffer.length < i3) {
            this.buffer = new Object[i3];
        }
        this.buffer[0] = objArr;
        this.atEnd = i == i2;
        fillPath(this.atEnd ? i - 1 : i, 1);
    }

    private final void fillPath(int i, int i2) {
        // The shift for level i2 is (height-i2)*5. With height 3 and i2 1, level 1 uses bits
        // 10-14, level 2 uses bits 5-9, and the leaf slot uses bits 0-4.
        int i3 = (this.height - i2) * 5;
        while (i2 < this.height) {
            Object[] objArr = this.buffer;
            Object obj = objArr[i2 - 1];
            Utility.checkArray(obj, "");
            objArr[i2] = ((Object[]) obj)[(i >> i3) & 31];
            i2++;
            i3 -= 5;
        }
    }

    /**
     * Counts low 5-bit digits equal to i (0 after a step forward, 31 after a step back). Each such
     * digit is a level that rolled over, so the path is rebuilt from that depth. With height 3,
     * going from 31 to 32 gives c 5, and fillPath starts at level 2.
     */
    private final void popToLeaf(int i) {
        int c = 0;
        while (((getIndex() >> c) & 31) == i) {
            c += 5;
        }
        if (c > 0) {
            fillPath(getIndex(), (this.height - 1) - (c / 5) + 1);
        }
    }

    private final E currentElement() {
        int index = getIndex();
        // The leaf is always buffer[height-1], and the low 5 bits of the index choose the slot in
        // it.
        Object obj = this.buffer[this.height - 1];
        Utility.checkArray(obj, "");
        return (E) ((Object[]) obj)[index & 31];
    }

    @Override
    public final E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        E currentElement = currentElement();
        setIndex(getIndex() + 1);
        // Reaching size sets atEnd but leaves the path alone, so previous() can return the last
        // element from the leaf that is still loaded.
        if (getIndex() == getSize()) {
            this.atEnd = true;
        } else {
            popToLeaf(0);
        }
        return currentElement;
    }

    @Override
    public final E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        setIndex(getIndex() - 1);
        // Coming back from the end, the path already points at the leaf of index size-1, so no
        // refill is needed.
        if (this.atEnd) {
            this.atEnd = false;
            return currentElement();
        }
        // Otherwise, if a decrement wraps a digit to 31, as in 32 to 31, the step entered an
        // earlier leaf and the path is refilled.
        popToLeaf(31);
        return currentElement();
    }
}
