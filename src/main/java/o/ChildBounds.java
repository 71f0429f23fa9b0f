/*
 * Holds layout counters and settings for a group of child views, along with a bounding box that
 * includeChild widens to take in each child's frame plus its margins.
 */
package o;

import android.view.View;

import java.util.ArrayList;

public class ChildBounds {
    boolean horizontal;
    /**
     * The minimums start at Integer.MAX_VALUE and the maximums at Integer.MIN_VALUE, so the first
     * included child sets all four edges.
     */
    public int minLeft = Integer.MAX_VALUE;
    public int minTop = Integer.MAX_VALUE;
    public int maxRight = Integer.MIN_VALUE;
    public int maxBottom = Integer.MIN_VALUE;
    public int columnCount;
    public int lineCount;
    public int gravity;
    public int defaultSpacing;
    public int padding;
    int spacing;
    public int itemSpacing;
    public int lineSpacing;
    public int itemCount;
    float totalWeight;
    java.util.List<Integer> sizes = new ArrayList<>();

    boolean wrap;

    float weight;

    ChildBounds() {
    }

    /**
     * Each edge is pushed out by the child's margin and then by the matching extra amount: left
     * 10, leftMargin 4 and i 2 give a candidate minLeft of 4.
     */
    public final void includeChild(View view, int i, int i2, int i3, int i4) {
        ChildLayoutParams child = (ChildLayoutParams) view.getLayoutParams();
        minLeft = Math.min(minLeft, (view.getLeft() - child.leftMargin()) - i);
        minTop = Math.min(minTop, (view.getTop() - child.topMargin()) - i2);
        maxRight = Math.max(maxRight, view.getRight() + child.rightMargin() + i3);
        maxBottom = Math.max(maxBottom, view.getBottom() + child.bottomMargin() + i4);
    }
}
