/*
 * Lazy sequence that maps each source element with mapper and turns the result into an iterator
 * with flattener. It then yields those inner iterators' elements one after another. Nothing runs
 * until iteration, and each iterator() call starts a new pass over source. The iterator keeps a
 * three-state cursor, so hasNext can be called repeatedly without skipping elements and next works
 * without a prior hasNext. Empty inner iterators are skipped, and remove is rejected.
 */
package shared;

import java.util.NoSuchElementException;

public final class FlatteningItemSequence<T, R, E> implements ItemSequence<E> {
    private final UnaryFunction<R, java.util.Iterator<E>> flattener;
    private final UnaryFunction<T, R> mapper;
    private final ItemSequence<T> source;

    /**
     * These static accessors let the local iterator class reach the sequence's private fields.
     */
    public static final ItemSequence getSource(FlatteningItemSequence sequence) {
        return sequence.source;
    }

    public static final UnaryFunction getFlattener(FlatteningItemSequence sequence) {
        return sequence.flattener;
    }

    public static final UnaryFunction getMapper(FlatteningItemSequence sequence) {
        return sequence.mapper;
    }

    public FlatteningItemSequence(ItemSequence<? extends T> source, UnaryFunction<? super T, ? extends R> mapper, UnaryFunction<? super R, ? extends java.util.Iterator<? extends E>> flattener) {
        Checks.checkNotNullParameter(source, "");
        Checks.checkNotNullParameter(mapper, "");
        Checks.checkNotNullParameter(flattener, "");
        this.source = (ItemSequence<T>) source;
        this.mapper = (UnaryFunction<T, R>) mapper;
        this.flattener = (UnaryFunction<R, java.util.Iterator<E>>) (UnaryFunction) flattener;
    }

    @Override // shared.ItemSequence
    public final java.util.Iterator<E> iterator() {
        final class FlatteningIterator implements java.util.Iterator<E>, ReadOnlyMarker {
            private java.util.Iterator<? extends E> currentInner;
            private FlatteningItemSequence<T, R, E> outer;
            private final java.util.Iterator<T> sourceIterator;
            // 0: not yet known, 1: next element ready, 2: exhausted
            private int state;

            FlatteningIterator(FlatteningItemSequence<T, R, E> sequence) {
                this.outer = sequence;
                this.sourceIterator = FlatteningItemSequence.getSource(sequence).iterator();
            }

            @Override // java.util.Iterator
            public final E next() {
                int i = this.state;
                if (i == 2) {
                    throw new NoSuchElementException();
                }
                // A next call without a preceding hasNext has to advance by itself. State 1 means
                // advance has already positioned currentInner on an element.
                if (i == 0 && !advance()) {
                    throw new NoSuchElementException();
                }
                // Resetting to 0 makes the following call check the inner iterator again instead
                // of reusing this element's readiness.
                this.state = 0;
                java.util.Iterator<? extends E> it = this.currentInner;
                Checks.checkNotNull(it);
                return it.next();
            }

            @Override // java.util.Iterator
            public final boolean hasNext() {
                int i = this.state;
                if (i == 1) {
                    return true;
                }
                if (i == 2) {
                    return false;
                }
                return advance();
            }

            /**
             * Tries the current inner iterator first, then pulls source elements until one maps to
             * a non-empty iterator. For example, if source [a, b, c] maps to inner iterators over
             * [], [1, 2] and [], the sequence yields 1 and 2. After 2, the loop consumes c and
             * ends in state 2.
             */
            private final boolean advance() {
                java.util.Iterator<? extends E> it2 = this.currentInner;
                if (it2 != null && it2.hasNext()) {
                    this.state = 1;
                    return true;
                }
                while (this.sourceIterator.hasNext()) {
                    // Mapper and flattener run once per source element, in that order, and only
                    // after the previous inner iterator is used up.
                    java.util.Iterator it3 = (java.util.Iterator) FlatteningItemSequence.getFlattener(this.outer).invoke(FlatteningItemSequence.getMapper(this.outer).invoke(this.sourceIterator.next()));
                    if (it3.hasNext()) {
                        this.currentInner = it3;
                        this.state = 1;
                        return true;
                    }
                }
                // Exhaustion is final, and dropping currentInner releases the spent iterator.
                this.state = 2;
                this.currentInner = null;
                return false;
            }

            @Override // java.util.Iterator
            public final void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return (java.util.Iterator) new FlatteningIterator(this);
    }
}
