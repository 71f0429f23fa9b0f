/*
 * Base for list iterators that refuse mutation: add and set always throw
 * UnsupportedOperationException, and because they are final, subclasses cannot enable them again.
 */
package o;

import java.util.ListIterator;

public abstract class ReadOnlyListIterator extends ReadOnlyIterator implements ListIterator {
    @Override
    @Deprecated
    public final void add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(Object e) {
        throw new UnsupportedOperationException();
    }

    protected ReadOnlyListIterator() {
    }
}
