/*
 * Mutable view that shows a backing list in reverse order. Every read and write goes straight
 * through to the backing list, so changes appear in both. Element positions are mapped with
 * ReverseIndex.elementIndex. Insertion positions, which span one more slot than elements, are
 * mapped with positionIndex. Iterators wrap a backing ListIterator that moves backwards.
 */
package o;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

/* Mutable view that presents the backing list in reverse order. */
public final class ReversedList<T> extends BaseMutableList<T> {
    final List<T> list;

    public ReversedList(List<T> list) {
        Objects.requireNonNull(list, "");
        this.list = list;
    }

    @Override
    public final int getSize() {
        return this.list.size();
    }

    @Override
    public final T get(int i) {
        // The view index is mapped to the backing element index before the read; set and removeAt
        // use the same mapping.
        return this.list.get(ReverseIndex.elementIndex(this, i));
    }

    @Override
    public final void clear() {
        // Clears the backing list itself, not only this view.
        this.list.clear();
    }

    @Override
    public final T removeAt(int i) {
        return this.list.remove(ReverseIndex.elementIndex(this, i));
    }

    @Override
    public final T set(int i, T t) {
        return this.list.set(ReverseIndex.elementIndex(this, i), t);
    }

    @Override
    public final void add(int i, T t) {
        // Uses positionIndex rather than elementIndex because an insertion index may equal the
        // size.
        this.list.add(ReverseIndex.positionIndex(this, i), t);
    }

    @Override
    public final Iterator<T> iterator() {
        // Starts at view index 0, which is the far end of the backing list.
        return listIterator(0);
    }

    @Override
    public final ListIterator<T> listIterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator<T> listIterator(final int i) {
        /* Walks the backing list backwards, swapping next/previous. */
        final class ReversedListIterator implements ListIterator<T>, MutableListIteratorMarker {
            private final ListIterator<T> iterator;
            private ReversedList<T> outer;

            ReversedListIterator(ReversedList<T> reversedList, int i) {
                this.outer = reversedList;
                this.iterator = reversedList.list.listIterator(ReverseIndex.positionIndex(reversedList, i));
            }

            @Override
            public final boolean hasNext() {
                return this.iterator.hasPrevious();
            }

            @Override
            public final boolean hasPrevious() {
                return this.iterator.hasNext();
            }

            @Override
            public final T next() {
                return this.iterator.previous();
            }

            @Override
            public final int nextIndex() {
                // The size comes from the view, which always equals the backing list's size.
                List list = this.outer;
                int previousIndex = this.iterator.previousIndex();
                Objects.requireNonNull(list, "");
                // Converts the backing cursor to view terms. For example, with size 5 and the
                // backing cursor at the end, previousIndex is 4, so the view's nextIndex is 5-1-4
                // = 0.
                return (list.size() - 1) - previousIndex;
            }

            @Override
            public final T previous() {
                return this.iterator.next();
            }

            @Override
            public final int previousIndex() {
                List list = this.outer;
                int nextIndex = this.iterator.nextIndex();
                Objects.requireNonNull(list, "");
                // For example, with size 5 and the backing cursor at the end, nextIndex is 5, so
                // the view's previousIndex is 5-1-5 = -1, the start of the view.
                return (list.size() - 1) - nextIndex;
            }

            @Override
            public final void add(T t) {
                // The backing add leaves its cursor after the new element. Stepping back with
                // previous puts the new element after the cursor in backing order, which is before
                // the cursor in view order, as the ListIterator contract requires for add.
                this.iterator.add(t);
                this.iterator.previous();
            }

            @Override
            public final void remove() {
                // Acts on the element the backing iterator returned last; that is the view's last
                // returned element, because next and previous map one-to-one.
                this.iterator.remove();
            }

            @Override
            public final void set(T t) {
                this.iterator.set(t);
            }
        }
        return new ReversedListIterator(this, i);
    }
}
