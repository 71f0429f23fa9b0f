/*
 * Supplies shared behaviour for snapshot lists. Membership tests are built on indexOf and
 * iteration on listIterator(int). subList wraps this list in a FrozenList.SubList view, and
 * plusAll collects extra elements through a builder.
 */
package app;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class AbstractSnapshotList<E> extends BaseList<E> implements SnapshotList<E> {
    @Override // java.util.List
    public List<E> subList(int i, int i2) {
        // Requires this instance to be a FrozenList; the returned view is bounded by i and i2.
        FrozenList frozen = (FrozenList) this;
        return new FrozenList.SubList(frozen, i, i2);
    }

    @Override // java.util.Collection
    public boolean contains(Object element) {
        // An element counts as present exactly when indexOf finds it, so equality follows
        // indexOf's rules.
        return indexOf(element) != -1;
    }

    @Override // java.util.Collection
    public boolean containsAll(Collection<?> collection) {
        NullChecks.checkNotNull(collection, "");
        // An empty collection gives true without iterating; otherwise the first element not found
        // gives false.
        if (!collection.isEmpty()) {
            Iterator<?> it = collection.iterator();
            while (it.hasNext()) {
                if (!contains(it.next())) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override // java.lang.Iterable
    public Iterator<E> iterator() {
        // Iteration starts at index 0 through listIterator(int).
        return listIterator();
    }

    @Override // java.util.List
    public ListIterator<E> listIterator() {
        return listIterator(0);
    }

    @Override // app.SnapshotList
    public SnapshotList<E> plusAll(Collection<? extends E> collection) {
        NullChecks.checkNotNull(collection, "");
        // Adding nothing returns this same instance instead of building a new list.
        if (collection.isEmpty()) {
            return this;
        }
        SnapshotList.Builder builder = builder();
        ((List) builder).addAll(collection);
        return builder.build();
    }
}
