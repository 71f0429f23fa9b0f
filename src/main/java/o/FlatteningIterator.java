/*
 * Iterates a tree depth-first in pre-order, using the transform to get the children of each
 * element it returns. A non-empty child iterator replaces the current one, and the parent iterator
 * is pushed on the stack.
 */
package o;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.markers.KMappedMarker;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FlatteningIterator<T> implements Iterator<T>, KMappedMarker {
    private Iterator<? extends T> current;
    /**
     * Suspended parent iterators; the last entry belongs to the nearest ancestor.
     */
    private final List<Iterator<T>> stack = (List) new ArrayList<>();
    private final Function1<T, Iterator<T>> transform;

    public FlatteningIterator(Iterator<? extends T> iterator, Function1<? super T, ? extends Iterator<? extends T>> oneArgFunction) {
        this.transform = (Function1<T, Iterator<T>>) (Function1) oneArgFunction;
        this.current = iterator;
    }

    @Override
    public final boolean hasNext() {
        return this.current.hasNext();
    }

    @Override
    public final T next() {
        T next = this.current.next();
        Iterator<T> children = this.transform.invoke(next);
        // Example: with roots [A, B] where only A has a child C, next gives A and descends into
        // [C]. The next call gives C and pops back to the root iterator because [C] is exhausted.
        // The call after that gives B.
        if (children == null || !children.hasNext()) {
            // Pops as many levels as needed at once, so hasNext only has to check the current
            // iterator.
            while (!this.current.hasNext() && !this.stack.isEmpty()) {
                this.current = (Iterator) CollectionsKt.last(this.stack);
                CollectionsKt.removeLast(this.stack);
            }
        } else {
            this.stack.add((Iterator<T>) this.current);
            this.current = children;
        }
        return next;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
