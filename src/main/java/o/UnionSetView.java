/*
 * Read-only union of two sets. It keeps references to both sets and reads them on every call, so
 * changes to either set show through the view. contains and isEmpty check both sets directly, and
 * iteration is done by UnionIterator.
 */
package o;

import java.util.Iterator;
import java.util.Set;

class UnionSetView extends SetViews.ReadOnlySetView {
    final Set first;
    final Set second;

    UnionSetView(Set set, Set set2) {
        super((byte) 0);
        this.first = set;
        this.second = set2;
    }

    @Override
    public boolean contains(Object obj) {
        return this.first.contains(obj) || this.second.contains(obj);
    }

    @Override
    public int size() {
        // Adds to the first set's size each element of the second set that the first lacks, at one
        // contains call per element; {1,2} and {2,3} give 2+1=3.
        int size = this.first.size();
        for (Object element : this.second) {
            if (!this.first.contains(element)) {
                size++;
            }
        }
        return size;
    }

    @Override
    public boolean isEmpty() {
        return this.first.isEmpty() && this.second.isEmpty();
    }

    @Override
    public Iterator iterator() {
        return new UnionIterator(this);
    }

    @Override
    public final ReadOnlyIterator createIterator() {
        return new UnionIterator(this);
    }
}
