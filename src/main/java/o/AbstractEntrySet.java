package o;

import java.util.Map;
import kotlin.collections.AbstractMutableSet;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base class to implement Entry Set views for a map
 *
 * @param <E> The Entry items in the set
 * @param <K> The first element in an Entry
 * @param <V> The second element in an entry.
 */
public abstract class AbstractEntrySet<E extends Map.Entry<? extends K, ? extends V>, K, V> extends AbstractMutableSet<E> {

    /**
     * Receives only Map.Entry values; contains and remove filter out everything else first.
     */
    public abstract boolean containsEntry(Map.Entry<? extends K, ? extends V> entry);

    public abstract boolean removeEntry(Map.Entry<? extends K, ? extends V> entry);

    @Override
    public final boolean contains(final Object element) {
        // Non-entries, null included, are never members, so containsEntry is not called for them.
        if (!(element instanceof Map.Entry)) {
            return false;
        } else {
            Map.Entry<K, V> entry = (Map.Entry)element;
            Intrinsics.checkNotNullParameter(entry, "");
            Map.Entry<? extends K, ? extends V> e = (Map.Entry<K, V>)(entry instanceof Object ? entry : null);
            return !(e instanceof Map.Entry<?, ?>) ? false : this.containsEntry(e);
        }
    }

    @Override
    public final boolean remove(final Object element) {
        // Non-entries, null included, are never removed; false is returned and the set is
        // unchanged.
        if (!(element instanceof Map.Entry)) {
            return false;
        } else {
            Map.Entry<K, V> entry = (Map.Entry)element;
            Intrinsics.checkNotNullParameter(entry, "");
            Map.Entry<? extends K, ? extends V> e = (Map.Entry<K, V>)(entry instanceof Object ? entry : null);
            return !(e instanceof Map.Entry<?, ?>) ? false : this.removeEntry(e);
        }
    }
}
