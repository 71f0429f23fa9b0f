/*
 * Collection helpers: an order-keeping union that may return one of its arguments itself, and a
 * filter that copies entries into a CompactList without nulls and the placeholder.
 */
package app;

import java.util.Collection;
import java.util.LinkedHashSet;

public final class CollectionUtils {
    // Adds into an existing LinkedHashSet in place; otherwise copies into a new one.
    public static final <T> Collection<T> union(Collection<? extends T> existing, Collection<? extends T> additions) {
        Checks.checkParameterNotNull(additions, "");
        // With empty additions, existing comes back as is, even when it is null; with null
        // existing, additions itself comes back. Example: existing [a, b, a] plus [c, a] gives {a,
        // b, c}.
        if (additions.isEmpty()) {
            return (Collection<T>) existing;
        } else if (existing == null) {
            return (Collection<T>) additions;
        } else if (existing instanceof LinkedHashSet) {
            ((LinkedHashSet) existing).addAll(additions);
            return (Collection<T>) existing;
        } else {
            Collection linkedHashSet = new LinkedHashSet(existing);
            linkedHashSet.addAll(additions);
            return (Collection) linkedHashSet;
        }
    }

    public static final CompactList<Entry> withoutPlaceholders(Iterable<? extends Entry> iterable) {
        Checks.checkParameterNotNull(iterable, "");
        Collection list = (Collection) new CompactList();
        for (Object obj : iterable) {
            Entry entry = (Entry) obj;
            // The placeholder is matched by identity with its singleton, and the remaining entries
            // keep their order.
            if (entry != null && entry != Entry.Placeholder.INSTANCE) {
                list.add(obj);
            }
        }
        return (CompactList) list;
    }
}
