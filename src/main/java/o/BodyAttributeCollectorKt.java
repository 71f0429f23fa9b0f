/*
 * Deprecated static helper that forwards to ListView.canScrollList with the same direction.
 */
package o;

import android.widget.ListView;

@Deprecated
public final class BodyAttributeCollectorKt {
    @Deprecated
    public static boolean canScrollList(ListView listView, int direction) {
        return listView.canScrollList(direction);
    }
}
