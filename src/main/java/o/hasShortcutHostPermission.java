/*
 * Offers two Iterable helpers: one gives a size hint, the other flattens nested iterables into a
 * single list.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class hasShortcutHostPermission extends getShortcuts {
    public static final <T> Integer extraCallback(Iterable<? extends T> iterable) {
        getGroupOfPlatformPermission.extraCallback(iterable, "");
        // Only a Collection can report its size without iterating, so any other Iterable gives
        // null rather than a count.
        if (iterable instanceof Collection) {
            return Integer.valueOf(((Collection<?>) iterable).size());
        }
        return null;
    }

    public static final <T> java.util.List<T> ICustomTabsCallback(Iterable<? extends Iterable<? extends T>> iterable) {
        getGroupOfPlatformPermission.extraCallback(iterable, "");
        java.util.List list = new ArrayList();
        Iterator<? extends Iterable<? extends T>> it = iterable.iterator();
        while (it.hasNext()) {
            // Each inner iterable goes, in iteration order, into the same result list, so an empty
            // outer iterable returns an empty list.
            isActivityEnabled.extraCallbackWithResult((Collection) list, (Iterable) it.next());
        }
        return list;
    }
}
