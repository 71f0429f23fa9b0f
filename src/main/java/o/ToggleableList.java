/*
 * AbstractList base that can be switched, once, from mutable to read-only. Every overridden
 * mutator first checks the flag and throws UnsupportedOperationException when the list is frozen,
 * then hands the call to AbstractList. Subclasses supply size, get and the real storage
 * operations, and can call checkMutable from their own mutators. equals and hashCode follow the
 * element-by-element list rules and use index access where the other list allows it.
 */
package o;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

abstract class ToggleableList<E> extends AbstractList<E> implements ClaimTypeItem.FreezableList<E> {
    /**
     * Starts true unless the constructor says otherwise; within this class only makeImmutable
     * changes it, and only to false.
     */
    private boolean mutable;

    ToggleableList() {
        this(true);
    }

    ToggleableList(final boolean mutable) {
        this.mutable = mutable;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof List)) {
            return false;
        }
        if (!(o instanceof RandomAccess)) {
            return super.equals(o);
        }
        final List<?> l = (List<?>)o;
        final int size = this.size();
        if (size != l.size()) {
            return false;
        }
        for (int i = 0; i < size; ++i) {
            if (!this.get(i).equals(l.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int size = this.size();
        int hashCode = 1;
        for (int i = 0; i < size; ++i) {
            final E e = this.get(i);
            hashCode = 31 * hashCode + e.hashCode();
        }
        return hashCode;
    }

    @Override
    public boolean add(final E o) {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
        return super.add(o);
    }

    @Override
    public void add(final int index, final E element) {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
        super.add(index, element);
    }

    @Override
    public boolean addAll(final Collection<? extends E> c) {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
        return super.addAll(c);
    }

    @Override
    public boolean addAll(final int index, final Collection<? extends E> c) {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
        return super.addAll(index, c);
    }

    @Override
    public void clear() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
        super.clear();
    }

    @Override
    public boolean isModifiable() {
        return this.mutable;
    }

    @Override
    public final void makeImmutable() {
        if (this.mutable) {
            this.mutable = false;
        }
    }

    @Override
    public E remove(final int index) {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
        return super.remove(index);
    }

    @Override
    public boolean remove(final Object o) {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
        final int index = this.indexOf(o);
        if (index == -1) {
            return false;
        }
        this.remove(index);
        return true;
    }

    @Override
    public boolean removeAll(final Collection<?> c) {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
        return super.removeAll(c);
    }

    @Override
    public boolean retainAll(final Collection<?> c) {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
        return super.retainAll(c);
    }

    @Override
    public E set(final int index, final E element) {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
        return super.set(index, element);
    }

    /**
     * Lets subclass mutators apply the same frozen-list rule as the overrides above.
     */
    protected final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
