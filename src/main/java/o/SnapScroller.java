/*
 * Smooth-scrolls a RecyclerView and snaps a view into the padded visible area. onActivityResized
 * subtracts each scrolled step from remainingDx and remainingDy. Once both reach zero, it asks
 * aqp_ for a direction, normalizes it and requests a linear scroll of 10000 px along it, stretched
 * by 1.2. extraCallback(View, …) measures how far that view must move to line up with the padded
 * box edges, using the sign of the stored vector as snap preference, and requests a decelerating
 * scroll. The no-argument extraCallback clears the distances and vector, and the per-pixel speed
 * is computed once from display density.
 */
package o;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

public class SnapScroller extends RecyclerView.asInterface {
    private final DisplayMetrics displayMetrics;
    private float pixelScale;
    private PointF targetVector;
    protected final LinearInterpolator linearInterpolator = new LinearInterpolator();
    protected final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    private boolean scaleCalculated = false;
    private int remainingDx = 0;
    private int remainingDy = 0;

    public SnapScroller(Context context) {
        this.displayMetrics = context.getResources().getDisplayMetrics();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.asInterface
    public void extraCallback(View view, RecyclerView.asInterface.onActivityLayout layout) {
        // The horizontal snap preference is the sign of targetVector.x, or 0 when there is no
        // vector or x is 0; the vertical one comes from getVerticalDirection the same way.
        int horizontalSnapDelta = getHorizontalSnapDelta(view, (this.targetVector == null || this.targetVector.x == 0.0f) ? 0 : this.targetVector.x > 0.0f ? 1 : -1);
        int verticalSnapDelta = getVerticalSnapDelta(view, getVerticalDirection());
        // The duration follows the straight-line length of both deltas, e.g. 30 and 40 give 50 px.
        // At 160 dpi that is ceil(50 × 0.15625) = 8, then ceil(8 / 0.3356) = 24.
        int calculateTimeForDistance = calculateTimeForDistance((int) Math.sqrt((double) ((horizontalSnapDelta * horizontalSnapDelta) + (verticalSnapDelta * verticalSnapDelta))));
        // Zero deltas give a time of 0, so the layout action is left untouched.
        if (calculateTimeForDistance > 0) {
            DecelerateInterpolator decelerateInterpolator2 = this.decelerateInterpolator;
            // The deltas say how far the view must move, and the content scrolls the opposite way,
            // hence the negation.
            layout.onActivityResized = -horizontalSnapDelta;
            layout.extraCallback = -verticalSnapDelta;
            layout.extraCallbackWithResult = calculateTimeForDistance;
            layout.ICustomTabsCallback = decelerateInterpolator2;
            layout.onActivityLayout = true;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.asInterface
    public final void onActivityResized(int i, int i2, RecyclerView.asInterface.onActivityLayout layout) {
        // When s_() of the layout manager reached through onPostMessage returns 0,
        // extraCallbackWithResult is called and the remaining distances are left as they are.
        if (this.onPostMessage.mLayout.s_() == 0) {
            extraCallbackWithResult();
            return;
        }
        this.remainingDx = clampApplyScroll(this.remainingDx, i);
        this.remainingDy = clampApplyScroll(this.remainingDy, i2);
        if (this.remainingDx == 0 && this.remainingDy == 0) {
            PointF vector = aqp_(this.onMessageChannelReady);
            // Without a usable nonzero vector, the target value is copied into layout.onMinimized
            // and extraCallbackWithResult is called instead of scrolling.
            if (vector == null || (vector.x == 0.0f && vector.y == 0.0f)) {
                layout.onMinimized = this.onMessageChannelReady;
                extraCallbackWithResult();
                return;
            }
            // Normalizing splits the fixed 10000 px by direction, e.g. vector (3, 4) becomes (0.6,
            // 0.8), giving remainingDx 6000 and remainingDy 8000.
            float sqrt = (float) Math.sqrt((double) ((vector.x * vector.x) + (vector.y * vector.y)));
            vector.x /= sqrt;
            vector.y /= sqrt;
            this.targetVector = vector;
            this.remainingDx = (int) (vector.x * 10000.0f);
            this.remainingDy = (int) (vector.y * 10000.0f);
            // The requested distance and time are 1.2 times the tracked values, e.g. remainingDx
            // 6000 is sent as 7200, while remainingDx itself stays 6000.
            int calculateScaledDistance = (int) (((float) calculateScaledDistance(10000)) * 1.2f);
            int i3 = (int) (((float) this.remainingDx) * 1.2f);
            int i4 = (int) (((float) this.remainingDy) * 1.2f);
            LinearInterpolator linearInterpolator2 = this.linearInterpolator;
            layout.onActivityResized = i3;
            layout.extraCallback = i4;
            layout.extraCallbackWithResult = calculateScaledDistance;
            layout.ICustomTabsCallback = linearInterpolator2;
            layout.onActivityLayout = true;
        }
    }

    // Subtracts the scrolled amount, dropping to 0 once the remaining distance would change sign.
    private int clampApplyScroll(int i, int i2) {
        int i3 = i - i2;
        // Worked example: remaining 100 with step 30 leaves 70, but remaining 20 with step 30
        // would cross zero and returns 0.
        return i * i3 > 0 ? i3 : 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.asInterface
    public final void extraCallback() {
        this.remainingDy = 0;
        this.remainingDx = 0;
        this.targetVector = null;
    }

    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics2) {
        // Speed per pixel is 25 divided by densityDpi, e.g. about 0.052 at 480 dpi; subclasses can
        // override it.
        return 25.0f / ((float) displayMetrics2.densityDpi);
    }

    protected final int calculateTimeForDistance(int i) {
        return (int) Math.ceil(((double) calculateScaledDistance(i)) / 0.3356d);
    }

    protected int calculateScaledDistance(int i) {
        float abs = (float) Math.abs(i);
        // The scale is computed on first use and cached, so calculateSpeedPerPixel is consulted
        // only once per instance.
        if (!this.scaleCalculated) {
            this.pixelScale = calculateSpeedPerPixel(this.displayMetrics);
            this.scaleCalculated = true;
        }
        return (int) Math.ceil((double) (this.pixelScale * abs));
    }

    protected int getVerticalDirection() {
        return (this.targetVector == null || this.targetVector.y == 0.0f) ? 0 : this.targetVector.y > 0.0f ? 1 : -1;
    }

    // Distance that aligns the view with the box start (-1), the box end (1) or the nearer edge when outside (0).
    private static int calculateDeltaToSnap(int i, int i2, int i3, int i4, int i5) {
        switch (i5) {
            case -1:
                // Preference -1 aligns the view's start with the box start.
                return i3 - i;
            case 0:
                // Preference 0 moves the view only when it sticks out. View 10..60 in box 0..100
                // gives 0, and view -20..30 gives 20.
                int i6 = i3 - i;
                if (i6 > 0) {
                    return i6;
                }
                int i7 = i4 - i2;
                if (i7 < 0) {
                    return i7;
                }
                return 0;
            case 1:
                return i4 - i2;
            default:
                // Any preference other than -1, 0 or 1 is rejected with this exception.
                throw new IllegalArgumentException("snap preference should be one of the constants defined in SmoothScroller, starting with SNAP_");
        }
    }

    public int getVerticalSnapDelta(View view, int i) {
        RecyclerView.onMinimized layoutManager = this.extraCallback;
        // Returns 0 when there is no layout manager or its onActivityLayout() returns false.
        if (layoutManager == null || !layoutManager.onActivityLayout()) {
            return 0;
        }
        RecyclerView.onPostMessage layoutParams = (RecyclerView.onPostMessage) view.getLayoutParams();
        // The view's top and bottom are widened by RecyclerView.onMinimized.onPostMessage and a_
        // and by the margins. They are compared with the span from top padding to asBinder less
        // bottom padding.
        return calculateDeltaToSnap((view.getTop() - RecyclerView.onMinimized.onPostMessage(view)) - layoutParams.topMargin, RecyclerView.onMinimized.a_(view) + view.getBottom() + layoutParams.bottomMargin, layoutManager.getPaddingTop(), layoutManager.asBinder - layoutManager.getPaddingBottom(), i);
    }

    public int getHorizontalSnapDelta(View view, int i) {
        RecyclerView.onMinimized layoutManager = this.extraCallback;
        // Same as the vertical case, using extraCallbackWithResult(), left and right edges, and
        // writeTypedObject as the far bound.
        if (layoutManager == null || !layoutManager.extraCallbackWithResult()) {
            return 0;
        }
        RecyclerView.onPostMessage layoutParams = (RecyclerView.onPostMessage) view.getLayoutParams();
        return calculateDeltaToSnap((view.getLeft() - RecyclerView.onMinimized.onRelationshipValidationResult(view)) - layoutParams.leftMargin, RecyclerView.onMinimized.onMessageChannelReady(view) + view.getRight() + layoutParams.rightMargin, layoutManager.getPaddingLeft(), layoutManager.writeTypedObject - layoutManager.getPaddingRight(), i);
    }
}
