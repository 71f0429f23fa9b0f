/*
 * An Iterable of Items for one grid layout position. Each iterator() call builds a fresh
 * ItemIterator from the manager, position, lock source and step2 fixed at construction, so the
 * sequence can be iterated more than once.
 */
package o;

final class LayoutSequence implements Item, Iterable<Item>, IteratorCursor {
    private final GridLayoutManager manager;
    private final int position;
    private final LockSource source;
    private final Step2 step2;
    private final Object lock;
    private final Iterable<Item> items;


    public LayoutSequence(GridLayoutManager manager, int position, LockSource source, Step2 step2) {
        this.manager = manager;
        this.position = position;
        this.source = source;
        this.step2 = step2;
        // The lock is read from the source once, here in the constructor.
        this.lock = source.getLock();
        this.items = (Iterable) this;
    }



    @Override
    public final java.util.Iterator<Item> iterator() {
        return (java.util.Iterator) new ItemIterator(this.manager, this.position, this.source, this.step2);

    }
}
