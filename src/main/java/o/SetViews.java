/*
 * Helpers for Set equality and hashing, plus a read-only union view. setHashCode sums element
 * hashes, and setEquals compares sizes and then containment. union returns a UnionSetView over
 * both sets. ReadOnlySetView is that view's base: it rejects every mutator with
 * UnsupportedOperationException and takes its iterator from createIterator.
 */
package o;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class SetViews {
    static int setHashCode(Set<?> set) {
        int i = 0;
        for (Object next : set) {
            // The double complement leaves the sum unchanged, so this is a plain int sum that
            // wraps on overflow, with null counting as 0; element order does not affect the
            // result.
            i = ~(~(i + (next != null ? next.hashCode() : 0)));
        }
        return i;
    }

    public abstract static class ReadOnlySetView<E> extends AbstractSet<E> {
        /**
         * The byte argument is ignored; this constructor only forwards to the private one so that
         * subclasses in the package can call it.
         */
        ReadOnlySetView(byte marker) {
            this();
        }

        private ReadOnlySetView() {
        }

        @Override
        public Iterator iterator() {
            return createIterator();
        }

        @Override
        @Deprecated
        public final boolean add(E e) {
            throw new UnsupportedOperationException();
        }

        @Override
        @Deprecated
        public final boolean remove(Object obj) {
            throw new UnsupportedOperationException();
        }

        @Override
        @Deprecated
        public final boolean addAll(Collection<? extends E> collection) {
            throw new UnsupportedOperationException();
        }

        @Override
        @Deprecated
        public final boolean removeAll(Collection<?> collection) {
            throw new UnsupportedOperationException();
        }

        @Override
        @Deprecated
        public final boolean retainAll(Collection<?> collection) {
            throw new UnsupportedOperationException();
        }

        @Override
        @Deprecated
        public final void clear() {
            throw new UnsupportedOperationException();
        }

        public abstract ReadOnlyIterator<E> createIterator();
    }

    static boolean setEquals(Set<?> set, Object obj) {
        boolean equal = false;
        if (set == obj) {
            return true;
        }
        if (obj instanceof Set) {
            Set set2 = (Set) obj;
            try {
                // Equal sizes plus containsAll of the other set count as equality; a lookup that
                // throws NullPointerException or ClassCastException makes the sets unequal.
                if (set.size() == set2.size()) {
                    if (set.containsAll(set2)) {
                        equal = true;
                    }
                }
                return equal;
            } catch (NullPointerException | ClassCastException e) {
                return false;
            }
        }
        return false;
    }

    public static <E> ReadOnlySetView<E> union(Set<? extends E> set, Set<? extends E> set2) {
        // Both sets are required; set1 is checked first, and the exception message names whichever
        // set is null.
        if (set == null) {
            throw new NullPointerException("set1");
        } else if (set2 != null) {
            return new UnionSetView(set, set2);
        } else {
            throw new NullPointerException("set2");
        }
    }
}
