/*
 * Animates a view during a back gesture. startBackProgress records the first event, the view's
 * bounds and the touch Y. updateBackProgress then scales the view down by up to 10%, shifts it
 * sideways and follows the finger vertically, and moves its corner radius toward a given value.
 * finishBackProgress and cancelBackProgress animate scale and translation back to rest and clear
 * the recorded state; backEvent, animatedView and cancelDuration come from BackAnimationHelper. A
 * second view passed to these methods is hidden while the gesture runs and shown again when the
 * reset animation ends.
 */
package app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.RoundedCorner;
import android.view.View;
import android.view.WindowInsets;
import com.google.android.material.internal.ClippableRoundedCornerLayout;

public class ContainerBackHelper extends BackAnimationHelper<View> {
    /**
     * Filled lazily by getCornerRadiusOffset and then kept for the life of the helper.
     */
    private Integer cornerRadiusCache;
    /**
     * Bounds at gesture start in parent coordinates; null before the first start and after each
     * reset.
     */
    public Rect startRect;
    public Rect targetRect;
    /**
     * Holds the touch Y of the starting event; vertical translation is measured from it.
     */
    private float startX = 0.0f;
    /**
     * getDimension returns pixels, so both limits below are in pixels.
     */
    private final float minEdgeGap;
    private final float maxTranslationY;

    public ContainerBackHelper(View view) {
        super(view);
        Resources resources = view.getResources();
        this.minEdgeGap = resources.getDimension(it.prima.R.dimen.m3_back_progress_main_container_min_edge_gap);
        this.maxTranslationY = resources.getDimension(it.prima.R.dimen.m3_back_progress_main_container_max_translation_y);
    }

    public final void startBackProgress(BackEvent event, View view) {
        this.backEvent = event;
        float touchY = event.getTouchY();
        View view2 = this.animatedView;
        this.startRect = new Rect(view2.getLeft(), view2.getTop(), view2.getRight(), view2.getBottom());
        // Without a view, targetRect keeps its previous value, which each reset sets to null.
        if (view != null) {
            this.targetRect = ViewBounds.relativeBounds(this.animatedView, view);
        }
        this.startX = touchY;
    }

    // Shrinks and shifts the view along with the back gesture progress.
    public final void updateBackProgress(BackEvent event, View view, float f) {
        // Only warns: the event is still stored and the method returns below, so an update without
        // a start just arms the next update.
        if (this.backEvent == null) {
            Log.w("MaterialBackHelper", "Must call startBackProgress() before updateBackProgress()");
        }
        BackEvent previousEvent = this.backEvent;
        this.backEvent = event;
        if (previousEvent == null) {
            return;
        }
        // Visibility 4 is INVISIBLE; the reset animator's end listener sets it back to 0, VISIBLE.
        if (view != null && view.getVisibility() != 4) {
            view.setVisibility(4);
        }
        // Swipe edge 0 gives i2 = 1, a positive X shift; any other edge gives -1.
        int i = event.getSwipeEdge() == 0 ? 1 : 0;
        float rawProgress = event.getProgress();
        float touchY = event.getTouchY();
        float progress = interpolateProgress(rawProgress);
        float width = this.animatedView.getWidth();
        float height = this.animatedView.getHeight();
        // Skips unmeasured views, which would also make the division by height below divide by
        // zero.
        if (width <= 0.0f || height <= 0.0f) {
            return;
        }
        // Scale falls linearly from 1 at progress 0 to 0.9 at progress 1; at 0.5 it is 0.95.
        float f2 = (progress * (-0.100000024f)) + 1.0f;
        // Sideways shift is half the width lost at 90% scale, less minEdgeGap, times progress:
        // width 1000 and gap 24 give (50 - 24) * progress, 26 px at full progress.
        float max = Math.max(0.0f, (width - (0.9f * width)) / 2.0f);
        float f3 = this.minEdgeGap;
        float max2 = 0.0f + (Math.max(0.0f, max - f3) * progress);
        int i2 = i == 0 ? -1 : 1;
        // Vertical limit is half the height lost at the current scale, less minEdgeGap, capped at
        // maxTranslationY: height 2000 at scale 0.95 loses 50 per side, so 26 px with gap 24.
        float min = Math.min(Math.max(0.0f, ((height - (f2 * height)) / 2.0f) - f3), this.maxTranslationY);
        float f4 = touchY - this.startX;
        // Share of the height the finger has moved since start, signed by direction: 200 px down
        // on 2000 gives 0.1, so a translation of 0.1 * 26 = 2.6 px.
        float abs = Math.abs(f4) / height;
        float signum = Math.signum(f4);
        this.animatedView.setScaleX(f2);
        this.animatedView.setScaleY(f2);
        this.animatedView.setTranslationX(max2 * i2);
        this.animatedView.setTranslationY((abs * min + 0.0f) * signum);
        if (this.animatedView instanceof ClippableRoundedCornerLayout) {
            ClippableRoundedCornerLayout clippableRoundedCornerLayout = (ClippableRoundedCornerLayout) this.animatedView;
            float cornerRadiusOffset = getCornerRadiusOffset();
            // Radius runs from the corner offset at progress 0 to f at progress 1: offset 0 and f
            // 28 give 14 at half progress.
            clippableRoundedCornerLayout.extraCallback(clippableRoundedCornerLayout.getLeft(), clippableRoundedCornerLayout.getTop(), clippableRoundedCornerLayout.getRight(), clippableRoundedCornerLayout.getBottom(), cornerRadiusOffset + (progress * (f - cornerRadiusOffset)));
        }
    }

    /**
     * Runs the reset for the caller's duration; it neither clears backEvent nor animates the
     * corner radius.
     */
    public final void finishBackProgress(long j, View view) {
        AnimatorSet createResetAnimator = createResetAnimator(view);
        createResetAnimator.setDuration(j);
        createResetAnimator.start();
        // The reset animators never read these fields, so clearing them while they run leaves the
        // animation unchanged.
        this.startX = 0.0f;
        this.startRect = null;
        this.targetRect = null;
    }

    public final void cancelBackProgress(View view) {
        if (this.backEvent == null) {
            Log.w("MaterialBackHelper", "Must call startBackProgress() and updateBackProgress() before cancelBackProgress()");
        }
        BackEvent event = this.backEvent;
        // Cleared before animating, so a second cancel only warns and returns.
        this.backEvent = null;
        if (event == null) {
            return;
        }
        AnimatorSet createResetAnimator = createResetAnimator(view);
        if (this.animatedView instanceof ClippableRoundedCornerLayout) {
            ClippableRoundedCornerLayout clippableRoundedCornerLayout = (ClippableRoundedCornerLayout) this.animatedView;
            // Runs from the layout's ICustomTabsCallback value to the corner offset, with
            // CornerRadiusUpdater applying each frame.
            ValueAnimator cornerAnimator = ValueAnimator.ofFloat(clippableRoundedCornerLayout.ICustomTabsCallback, getCornerRadiusOffset());
            cornerAnimator.addUpdateListener(new CornerRadiusUpdater(clippableRoundedCornerLayout));
            createResetAnimator.playTogether(cornerAnimator);
        }
        // The duration applies to every animator in the set, including the corner animator added
        // above.
        createResetAnimator.setDuration(this.cancelDuration);
        createResetAnimator.start();
        this.startX = 0.0f;
        this.startRect = null;
        this.targetRect = null;
    }

    private AnimatorSet createResetAnimator(final View view) {
        AnimatorSet animatorSet = new AnimatorSet();
        // All four properties animate from wherever the gesture left them back to identity values.
        animatorSet.playTogether(ObjectAnimator.ofFloat(this.animatedView, View.SCALE_X, 1.0f), ObjectAnimator.ofFloat(this.animatedView, View.SCALE_Y, 1.0f), ObjectAnimator.ofFloat(this.animatedView, View.TRANSLATION_X, 0.0f), ObjectAnimator.ofFloat(this.animatedView, View.TRANSLATION_Y, 0.0f));
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // The view is captured from the caller; null means there is nothing to show again.
                if (view != null) {
                    view.setVisibility(0);
                }
            }
        });
        return animatorSet;
    }

    /**
     * Non-zero only when the view's top is at screen Y 0, where it can meet the display's rounded
     * corners.
     */
    public final int getCornerRadiusOffset() {
        if (this.cornerRadiusCache == null) {
            int[] iArr = new int[2];
            this.animatedView.getLocationOnScreen(iArr);
            this.cornerRadiusCache = Integer.valueOf(iArr[1] == 0 ? getRootCornerRadius() : 0);
        }
        return this.cornerRadiusCache.intValue();
    }

    private int getRootCornerRadius() {
        RoundedCorner roundedCorner;
        RoundedCorner roundedCorner2;
        RoundedCorner roundedCorner3;
        RoundedCorner roundedCorner4;
        // WindowInsets.getRoundedCorner exists only from API 31, so older devices report 0.
        if (Build.VERSION.SDK_INT < 31) {
            return 0;
        }
        WindowInsets rootWindowInsets = this.animatedView.getRootWindowInsets();
        if (rootWindowInsets == null) {
            return 0;
        }
        int i = 0;
        // Positions 0, 1, 3 and 2 are top-left, top-right, bottom-left and bottom-right; the
        // result is the largest radius, with a missing corner counting as 0.
        roundedCorner = rootWindowInsets.getRoundedCorner(0);
        int radius = roundedCorner != null ? roundedCorner.getRadius() : 0;
        roundedCorner2 = rootWindowInsets.getRoundedCorner(1);
        int max = Math.max(radius, roundedCorner2 != null ? roundedCorner2.getRadius() : 0);
        roundedCorner3 = rootWindowInsets.getRoundedCorner(3);
        int max2 = Math.max(max, roundedCorner3 != null ? roundedCorner3.getRadius() : 0);
        roundedCorner4 = rootWindowInsets.getRoundedCorner(2);
        if (roundedCorner4 != null) {
            i = roundedCorner4.getRadius();
        }
        return Math.max(max2, i);
    }
}
