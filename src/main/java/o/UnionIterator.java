/*
 * Iterates a UnionSetView: first every element of the first set, then each element of the second
 * set that the first set does not contain, so an element held by both sets is returned once.
 */
package o;

import java.util.Iterator;

class UnionIterator extends ComputingIterator {
    private UnionSetView view;
    private Iterator firstIterator;
    private Iterator secondIterator;

    UnionIterator(UnionSetView unionSetView) {
        this.view = unionSetView;
        this.firstIterator = unionSetView.first.iterator();
        this.secondIterator = unionSetView.second.iterator();
    }

    @Override
    protected final Object computeNext() {
        if (this.firstIterator.hasNext()) {
            return this.firstIterator.next();
        }
        while (this.secondIterator.hasNext()) {
            Object next = this.secondIterator.next();
            if (!this.view.first.contains(next)) {
                return next;
            }
        }
        // endOfData tells ComputingIterator that no elements remain.
        return endOfData();
    }
}
