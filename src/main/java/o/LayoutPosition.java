/*
 * Combines two parent interfaces and adds access to a FillPath list.
 */
package o;

import java.util.List;

public interface LayoutPosition
extends StrikeThruText,
StrokeJoinable {
    public List<FillPath> getFillPaths();
}
