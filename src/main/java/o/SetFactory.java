/*
 * Static set helpers. of copies varargs elements into an insertion-ordered LinkedHashSet. copyOf
 * returns a shared empty set for size 0, a singleton for size 1, and the argument itself
 * otherwise.
 */
package o;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class SetFactory extends BaseSetFactory {
    public static final <T> Set<T> of(T... elements) {
        Preconditions.checkNotNull(elements, "");
        // Duplicates collapse and keep first-seen order, so of(a, b, a) yields a set of a then b.
        LinkedHashSet linkedHashSet = new LinkedHashSet(Maps.capacity(elements.length));
        return (Set) Iterables.addAll(elements, (Collection<T>) linkedHashSet);
    }

    public static final <T> Set<T> copyOf(Set<? extends T> set) {
        Preconditions.checkNotNull(set, "");
        int size = set.size();
        if (size != 0) {
            if (size != 1) {
                // Sets of two or more are returned as they are, not copied, so later changes to
                // the argument show through.
                return (Set<T>) set;
            }
            set = Collections.singleton(set.iterator().next());
            Preconditions.checkNotNullExpression(set, "");
        } else {
            set = (Set) EmptySets.INSTANCE;
        }
        return (Set<T>) set;
    }
}
