/*
 * Tests whether a point lies inside a rectangle, counting all four edges as inside.
 */
package o;

import androidx.compose.ui.geometry.Rect;

public final class OffsetBounds {
    static final boolean contains(Rect bounds, float x, float y) {
        float left = bounds.getLeft();
        boolean z = x <= bounds.getRight();
        // A NaN coordinate fails both comparisons and so is never inside.
        if (!z || !(left <= x)) {
            return false;
        }
        float top = bounds.getTop();
        if (!(y <= bounds.getBottom()) || !(top <= y)) {
            return false;
        }
        return true;
    }
}
