/*
 * Turns a map into a list of key-value Pairs in the map's iteration order, choosing the list form
 * by size. An empty map gives the shared EmptyList.EMPTY, one entry gives an immutable singleton
 * list, and more give a presized ArrayList.
 */
package o;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MapsUtils extends MapsBase {
    public static final <K, V> List<Pair<K, V>> toList(Map<? extends K, ? extends V> toList) {
        Preconditions.checkParameterIsNotNull(toList, "");
        if (toList.size() == 0) {
            return (List) EmptyList.EMPTY;
        }
        Iterator it = toList.entrySet().iterator();
        // Also covers a map whose size reports entries but whose iterator yields none.
        if (!it.hasNext()) {
            return (List) EmptyList.EMPTY;
        }
        Map.Entry entry = (Map.Entry) it.next();
        // Checking hasNext after the first entry detects the single-entry case without counting.
        if (!it.hasNext()) {
            List singletonList = Collections.singletonList(new Pair<>(entry.getKey(), entry.getValue()));
            Preconditions.checkExpressionValueIsNotNull(singletonList, "");
            return singletonList;
        }
        // Sized from the map to avoid regrowth. The first entry was already consumed, so it is
        // added before the loop.
        AbstractCollection arrayList = new ArrayList<>(toList.size());
        arrayList.add(new Pair<>(entry.getKey(), entry.getValue()));
        do {
            Map.Entry next = (Map.Entry) it.next();
            arrayList.add(new Pair<>(next.getKey(), next.getValue()));
        } while (it.hasNext());
        return (List) arrayList;
    }
}
