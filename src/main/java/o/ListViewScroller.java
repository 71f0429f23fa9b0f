/*
 * Adapts a ListView to ScrollerBase. scrollBy forwards to scrollListBy. canScroll decides from the
 * item count, the visible children and the positions of the edge children.
 */
package o;

import android.widget.ListView;

public class ListViewScroller extends ScrollerBase {
    private final ListView listView;

    public ListViewScroller(ListView listView) {
        super(listView);
        this.listView = listView;
    }

    @Override
    public final void scrollBy(int i) {
        this.listView.scrollListBy(i);
    }

    // Whether the list can still scroll in the direction given by the sign of i.
    @Override
    public final boolean canScroll(int i) {
        ListView listView = this.listView;
        int count = listView.getCount();
        // An empty adapter or a list with no laid-out children cannot scroll in either direction.
        if (count == 0 || listView.getChildCount() == 0) {
            return false;
        }
        int childCount = listView.getChildCount();
        int firstVisiblePosition = listView.getFirstVisiblePosition();
        if (i > 0) {
            // Forward scrolling stops only once the last item is visible and fits on screen. For
            // example, with 10 items, a first visible position of 7 and 3 children, 7 + 3 = 10 ≥
            // 10, so the last child's bottom is compared with the height.
            if (firstVisiblePosition + childCount >= count) {
                if (listView.getChildAt(childCount - 1).getBottom() <= listView.getHeight()) {
                    return false;
                }
            }
        } else if (i >= 0 || (firstVisiblePosition <= 0 && listView.getChildAt(0).getTop() >= 0)) {
            return false;
        }
        return true;
    }
}
