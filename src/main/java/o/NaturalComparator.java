/*
 * Single shared comparator that orders objects by their own compareTo, casting both arguments to
 * Comparable; a non-Comparable argument throws ClassCastException.
 */
package o;

import java.io.Serializable;

final class NaturalComparator extends ComparatorBase implements Serializable {
    static final NaturalComparator INSTANCE = new NaturalComparator();

    @Override
    public final int compare(Object first, Object second) {
        return ((Comparable) first).compareTo((Comparable) second);
    }

    /**
     * Deserialization swaps in the shared INSTANCE instead of keeping a new copy.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final String toString() {
        return "Ordering.natural()";
    }

    private NaturalComparator() {
    }
}
