/*
 * Abstract set of layout queries and margin setters: weights, scroll and hit checks, child
 * measurements and counts, padding, orientation, gravity and start/end margins. Subclasses supply
 * every body, and the constructor's package-private access means only classes in package o can
 * extend it.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

public abstract class ForegroundLinearLayout {

    /**
     * Package-private, so only classes in package o can create a subclass.
     */
    ForegroundLinearLayout() {
    }

    public abstract float getWeight(int index);

    public abstract boolean isWeightValid(float weight);

    public abstract boolean canScrollVertically(View obj, float touchY);

    public abstract <V extends View> int getChildMeasuredWidth(V obj);

    public abstract int getChildCount(androidx.coordinatorlayout.widget.CoordinatorLayout mLayout);

    public abstract int getShowDividers();

    public abstract int getMinimumWidth();

    public abstract int getPaddingTop();

    public abstract boolean isChildVisible(View currentChild);

    public abstract boolean isInside(float x, float y);

    public abstract int getOrientation();

    public abstract int getGravity();

    public abstract int getMarginStart(ViewGroup.MarginLayoutParams margin);

    public abstract int getMarginEnd(ViewGroup.MarginLayoutParams margin);

    /**
     * Sets the start and end margins in a single call, unlike setMarginStart, which sets only the
     * start margin.
     */
    public abstract void setMargins(ViewGroup.MarginLayoutParams margin, int startMargin, int endMargin);

    public abstract void setMarginStart(ViewGroup.MarginLayoutParams layoutParams, int i);
}
