/*
 * Base for a set of map entries, where contains and remove return false for anything that is not a
 * Map.Entry. For an entry, contains passes it through getGroupOfPlatformPermission.extraCallback
 * and then to the abstract containsEntry. remove hands it to removeEntry, whose default calls the
 * superclass remove.
 */
package o;

import java.util.Map;

public abstract class updateSessionAppLabel<E extends Map.Entry<? extends K, ? extends V>, K, V> extends startMainActivity<E> {
    public abstract boolean containsEntry(Map.Entry<? extends K, ? extends V> entry);

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry<? extends K, ? extends V> entry = (Map.Entry) obj;
        getGroupOfPlatformPermission.extraCallback(entry, "");
        return containsEntry(entry);
    }

    public boolean removeEntry(Map.Entry<?, ?> entry) {
        return super.remove(entry);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        return removeEntry((Map.Entry) obj);
    }
}
