/*
 * Holds an optional getOffsetForAdvance, a list of them and an optional string. When the string is
 * present, the constructor also builds a derived copy whose elements have each gone through
 * onActivityResized().
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class getFontMetrics {
    final String ICustomTabsCallback;
    final List<getOffsetForAdvance> onActivityResized;
    final getOffsetForAdvance extraCallbackWithResult;
    final getFontMetrics onActivityLayout;

    public getFontMetrics(getOffsetForAdvance advance, List<getOffsetForAdvance> list, String str) {
        getGroupOfPlatformPermission.extraCallback(list, "");
        this.extraCallbackWithResult = advance;
        this.onActivityResized = list;
        this.ICustomTabsCallback = str;
        getFontMetrics metrics = null;
        // The derived copy gets a null string, so its own onActivityLayout is null and derivation
        // stops after one level. Null elements and a null advance stay null.
        if (str != null) {
            getOffsetForAdvance converted = advance != null ? advance.onActivityResized() : null;
            Iterable<getOffsetForAdvance> iterable = list;
            getGroupOfPlatformPermission.extraCallback(iterable, "");
            Collection arrayList = new ArrayList(iterable instanceof Collection ? ((Collection) iterable).size() : 10);
            for (getOffsetForAdvance item : iterable) {
                arrayList.add(item != null ? item.onActivityResized() : null);
            }
            metrics = new getFontMetrics(converted, (List) arrayList, null);
        }
        this.onActivityLayout = metrics;
    }

    private getFontMetrics(byte b) {
        this(null, (List) getPinItemRequest.ICustomTabsCallback, null);
    }

    /**
     * Uses no advance, getPinItemRequest.ICustomTabsCallback as the list and no string, so no
     * derived copy is built.
     */
    public getFontMetrics() {
        this((byte) 0);
    }
}
