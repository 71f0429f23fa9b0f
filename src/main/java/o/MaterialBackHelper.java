/*
 * Drives a predictive-back animation on a view: as back progress arrives, the view shrinks toward
 * its bottom edge, and on cancel or commit it is animated back or slid away. startBackProgress
 * must store an event before updateBackProgress or cancelBackProgress; otherwise they log a
 * warning and apply nothing. Scaling distances come from dimension resources. Durations come from
 * minDuration, maxDuration and cancelDuration on ViewHelper.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public class MaterialBackHelper extends ViewHelper<View> {
    private final float maxScaleXDistance;
    private final float maxScaleYDistance;

    public MaterialBackHelper(View view) {
        super(view);
        Resources resources = view.getResources();
        this.maxScaleXDistance = resources.getDimension(it.prima.R.dimen.m3_back_progress_bottom_container_max_scale_x_distance);
        this.maxScaleYDistance = resources.getDimension(it.prima.R.dimen.m3_back_progress_bottom_container_max_scale_y_distance);
    }

    public final void updateBackProgress(ICustomTabsCallback backEvent) {
        if (this.backEvent == null) {
            Log.w("MaterialBackHelper", "Must call startBackProgress() before updateBackProgress()");
        }
        // The new event is stored even when none was started, so the next update applies normally.
        ICustomTabsCallback previousEvent = this.backEvent;
        this.backEvent = backEvent;
        if (previousEvent == null) {
            return;
        }
        applyProgress(backEvent.onActivityResized());
    }

    public final void applyProgress(float f) {
        float computeProgress = computeProgress(f);
        float width = this.view.getWidth();
        int height = this.view.getHeight();
        // Skipped before layout gives the view a size, which also keeps the divisions below from
        // dividing by zero.
        if (width <= 0.0f || height <= 0) {
            return;
        }
        // At full progress the view loses the resource distance in pixels: width 400 and a max x
        // distance of 40 give f2 0.1, so progress 1 sets scaleX to 0.9.
        float f2 = this.maxScaleXDistance / width;
        float f3 = this.maxScaleYDistance / height;
        float f4 = 1.0f - ((computeProgress * f2) + 0.0f);
        float f5 = 1.0f - ((computeProgress * f3) + 0.0f);
        this.view.setScaleX(f4);
        // A pivot at the bottom edge keeps the bottom fixed while the height shrinks.
        this.view.setPivotY(height);
        this.view.setScaleY(f5);
        if (this.view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) this.view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);
                // Children pivot at the parent's top with scaleY f4/f5, so their total vertical
                // scale equals the parent's horizontal scale and content keeps its proportions; f4
                // 0.9 and f5 0.95 give about 0.947.
                childAt.setPivotY(-childAt.getTop());
                childAt.setScaleY(f5 != 0.0f ? f4 / f5 : 1.0f);
            }
        }
    }

    public final void startBackAnimation(ICustomTabsCallback backEvent) {
        Animator createResetAnimator = createResetAnimator();
        // Duration grows linearly with progress: min 100, max 300 and progress 0.5 give 200.
        createResetAnimator.setDuration(this.minDuration + Math.round(backEvent.onActivityResized() * (this.maxDuration - this.minDuration)));
        createResetAnimator.start();
    }

    public final void animateBackCommit(ICustomTabsCallback backEvent, Animator.AnimatorListener animatorListener) {
        float height = this.view.getHeight();
        float scaleY = this.view.getScaleY();
        // Moves the view down by its currently visible height.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.view, View.TRANSLATION_Y, height * scaleY);
        ofFloat.setInterpolator(new BackInterpolator());
        ofFloat.setDuration(this.minDuration + Math.round(backEvent.onActivityResized() * (this.maxDuration - this.minDuration)));
        MaterialBackHelper helper = this;
        ofFloat.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // Registered before the caller's listener; it clears the translation and resets
                // scale so the view shows normally again.
                helper.view.setTranslationY(0.0f);
                helper.applyProgress(0.0f);
            }
        });
        ofFloat.addListener(animatorListener);
        ofFloat.start();
    }

    public final void cancelBackProgress() {
        if (this.backEvent == null) {
            Log.w("MaterialBackHelper", "Must call startBackProgress() and updateBackProgress() before cancelBackProgress()");
        }
        ICustomTabsCallback currentEvent = this.backEvent;
        // Cleared before animating, so a later update without a new start only logs a warning.
        this.backEvent = null;
        if (currentEvent == null) {
            return;
        }
        Animator createResetAnimator = createResetAnimator();
        createResetAnimator.setDuration(this.cancelDuration);
        createResetAnimator.start();
    }

    private Animator createResetAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        // Scale returns to 1 on the view and on each direct child's Y scale, all in one set
        // sharing one interpolator.
        animatorSet.playTogether(ObjectAnimator.ofFloat(this.view, View.SCALE_X, 1.0f), ObjectAnimator.ofFloat(this.view, View.SCALE_Y, 1.0f));
        if (this.view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) this.view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);
                animatorSet.playTogether(ObjectAnimator.ofFloat(childAt, View.SCALE_Y, 1.0f));
            }
        }
        animatorSet.setInterpolator(new BackInterpolator());
        return animatorSet;
    }

    public final void startBackProgress(ICustomTabsCallback backEvent) {
        this.backEvent = backEvent;
    }
}
