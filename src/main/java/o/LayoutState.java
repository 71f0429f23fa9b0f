/*
 * Mutable record of layout bookkeeping. Level starts at -1, position and weight at 0, offsets as
 * null, and children as an empty list.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public class LayoutState {
    public int childCount;
    public final List<LayoutNode> children = new ArrayList<>();
    public int defaultSize;
    public int endOffset;
    public int index;
    public int level = -1;
    public boolean minimized;
    public int[] offsets = null;
    public LayoutNode parent;
    public int position = 0;
    public int startOffset;
    public int stubSize;
    public int weight = 0;
}
