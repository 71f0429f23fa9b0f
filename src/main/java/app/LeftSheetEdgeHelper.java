/*
 * Supplies the geometry of a side sheet that sits on the left edge: its offsets when closed, open
 * and offscreen, the fling and close decisions, and which margin is read and written. The left
 * margin is the only margin used. Every offset is computed on demand from the behavior's fields,
 * so the results follow any change to those fields.
 */
package app;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class LeftSheetEdgeHelper extends SheetEdgeHelper {
    private com.google.android.material.sidesheet.SideSheetBehavior<? extends View> sideSheetBehavior;

    public LeftSheetEdgeHelper(com.google.android.material.sidesheet.SideSheetBehavior<? extends View> sideSheetBehavior) {
        this.sideSheetBehavior = sideSheetBehavior;
    }

    @Override
    final int getClosedOffset() {
        // Places the sheet wholly left of the parent; for example, onActivityResized 300 and
        // onRelationshipValidationResult 16 give -316.
        return -this.sideSheetBehavior.onActivityResized - this.sideSheetBehavior.onRelationshipValidationResult;
    }

    @Override
    final int getOpenOffset() {
        // Clamped at zero so the open offset is never negative; for example, onNavigationEvent -20
        // plus 16 gives -4, which becomes 0.
        return Math.max(0, this.sideSheetBehavior.onNavigationEvent + this.sideSheetBehavior.onRelationshipValidationResult);
    }

    // True when the view's right edge lies left of the midpoint between the open and closed offsets.
    @Override
    final boolean isCloserToClosed(View view) {
        // Example: with an open offset of 16 and a closed offset of -316, integer division gives a
        // threshold of 332 / 2 = 166.
        return view.getRight() < (Math.max(0, this.sideSheetBehavior.onNavigationEvent + this.sideSheetBehavior.onRelationshipValidationResult) - (-this.sideSheetBehavior.onActivityResized - this.sideSheetBehavior.onRelationshipValidationResult)) / 2;
    }

    @Override
    final boolean isFling(float mainVelocity, float crossVelocity) {
        // Counts as a fling only when the main-axis speed is above the cross-axis speed and above
        // 500; equal magnitudes never count.
        return Math.abs(mainVelocity) > Math.abs(crossVelocity) && Math.abs(mainVelocity) > 500.0f;
    }

    @Override
    final boolean shouldClose(View view, float velocity) {
        // Projects the left edge forward by the velocity scaled by ICustomTabsCallback, then
        // compares the absolute result with 0.5.
        return Math.abs(view.getLeft() + (this.sideSheetBehavior.ICustomTabsCallback * velocity)) > 0.5f;
    }

    @Override
    final <V extends View> int getOuterEdge(V view) {
        // Adds the margin so that the edge lies beyond the sheet's own right side.
        return view.getRight() + this.sideSheetBehavior.onRelationshipValidationResult;
    }

    @Override
    final void setMargins(ViewGroup.MarginLayoutParams marginLayoutParams, int position, int leftMargin) {
        // The margin is written only while position is at most onMinimized; above that value the
        // params stay unchanged.
        if (position <= this.sideSheetBehavior.onMinimized) {
            marginLayoutParams.leftMargin = leftMargin;
        }
    }

    @Override
    final void setMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams, int leftMargin) {
        marginLayoutParams.leftMargin = leftMargin;
    }

    @Override
    final int getMarginEnd(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.leftMargin;
    }

    @Override
    public final int getParentEdge(CoordinatorLayout coordinatorLayout) {
        return coordinatorLayout.getLeft();
    }

    @Override
    final int getMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.leftMargin;
    }

    @Override
    final int getOffscreenOffset() {
        // Unlike getClosedOffset, this leaves out the margin and uses only the negated width
        // field.
        return -this.sideSheetBehavior.onActivityResized;
    }

    @Override
    final int getMargin() {
        return this.sideSheetBehavior.onRelationshipValidationResult;
    }

    // Position of the offset between the closed (0) and open (1) offsets.
    @Override
    final float getOpenFraction(int offset) {
        float closedOffset = -this.sideSheetBehavior.onActivityResized - this.sideSheetBehavior.onRelationshipValidationResult;
        // Example: closed -316, open 16 and offset -150 give 166 / 332 = 0.5. If open equals
        // closed, the float division by zero yields infinity or NaN and does not throw.
        return (offset - closedOffset) / (Math.max(0, this.sideSheetBehavior.onNavigationEvent + this.sideSheetBehavior.onRelationshipValidationResult) - closedOffset);
    }

    @Override
    final int getEdge() {
        return 1;
    }

    @Override
    final boolean isOpeningVelocity(float velocity) {
        // A positive velocity moves the sheet right, out of the left edge; zero does not count as
        // opening.
        return velocity > 0.0f;
    }
}
