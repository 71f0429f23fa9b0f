/*
 * Collects accesssizeInBytes items. flush calls ICustomTabsCallback on each item, starting with
 * the last one added, and leaves the list unchanged.
 */
package o;

import java.util.ArrayList;

final class HeaderCollector {
    final ArrayList<accesssizeInBytes> items = new ArrayList<>();

    public final void flush() {
        java.util.List<accesssizeInBytes> list = this.items;
        getGroupOfPlatformPermission.extraCallback(list, "");
        for (int size = list.size() - 1; size >= 0; size--) {
            this.items.get(size).ICustomTabsCallback();
        }
    }

    public HeaderCollector() {
    }
}
