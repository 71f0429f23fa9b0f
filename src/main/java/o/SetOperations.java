/*
 * Set arithmetic that builds result sets without modifying its input, keeping the source set's
 * iteration order and placing added elements after it. Removal and addition each come in a
 * single-element and a bulk form, and the single-element and addition forms presize their
 * LinkedHashSet via MapsKt.mapCapacity.
 */
package o;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class SetOperations extends SetOperationsBase {
    public static final <T> Set<T> minus(Set<? extends T> set, T t) {
        Intrinsics.checkNotNullParameter(set, "");
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(set.size()));
        // z records that a matching element has already been dropped, so at most one equal element
        // is skipped and every later element is copied.
        boolean z = false;
        for (T t2 : set) {
            boolean z2 = true;
            if (!z && Intrinsics.areEqual(t2, t)) {
                z = true;
                z2 = false;
            }
            if (z2) {
                linkedHashSet.add(t2);
            }
        }
        return linkedHashSet;
    }

    public static final <T> Set<T> minus(Set<? extends T> set, Iterable<? extends T> iterable) {
        Set set2;
        Intrinsics.checkNotNullParameter(set, "");
        Intrinsics.checkNotNullParameter(iterable, "");
        Intrinsics.checkNotNullParameter(iterable, "");
        // A non-Collection iterable is copied to a list first so it can be tested for emptiness
        // and searched repeatedly.
        Collection collection = iterable instanceof Collection ? (Collection) iterable : CollectionsKt.toList(iterable);
        if (collection.isEmpty()) {
            // Nothing to remove, so the result is simply a set copy of the input.
            return CollectionsKt.toSet(set);
        }
        // When the elements to remove form a Set, each source element is kept unless contained in
        // it; otherwise the source is copied whole and removeAll strips every element found in the
        // collection.
        if (collection instanceof Set) {
            Iterable iterable2 = (Iterable) set;
            set2 = new LinkedHashSet();
            for (Object obj : iterable2) {
                if (!collection.contains(obj)) {
                    set2.add(obj);
                }
            }
        } else {
            set2 = new LinkedHashSet(set);
            set2.removeAll(collection);
        }
        return set2;
    }

    public static final <T> Set<T> plus(Set<? extends T> set, T t) {
        Intrinsics.checkNotNullParameter(set, "");
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(set.size() + 1));
        linkedHashSet.addAll(set);
        // If t is already present, add leaves the set unchanged, so the element keeps the position
        // it had in the source.
        linkedHashSet.add(t);
        return linkedHashSet;
    }

    public static final <T> Set<T> plus(Set<? extends T> set, Iterable<? extends T> iterable) {
        int size;
        Intrinsics.checkNotNullParameter(set, "");
        Intrinsics.checkNotNullParameter(iterable, "");
        Integer collectionSizeOrNull = CollectionsKt.collectionSizeOrNull(iterable);
        if (collectionSizeOrNull != null) {
            size = collectionSizeOrNull.intValue() + set.size();
        } else {
            // Without a known iterable size the capacity guess is twice the set size: a 5-element
            // set plus an unsized iterable is sized for 10 elements.
            size = set.size() << 1;
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(size));
        linkedHashSet.addAll(set);
        CollectionsKt.addAll(linkedHashSet, iterable);
        return linkedHashSet;
    }
}
