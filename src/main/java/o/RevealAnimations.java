/*
 * Builds a reveal animation from two animators started together. An ObjectAnimator moves the
 * widget's reveal info to the target center and radius. A platform circular reveal clips the view
 * from the widget's current radius to the target radius. The widget must be a View and must
 * already carry reveal info.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewAnimationUtils;

public final class RevealAnimations {
    public static Animator createRevealAnimator(RevealWidget widget, float centerX, float centerY, float radius) {
        RevealWidget.RevealInfo[] revealInfos = new RevealWidget.RevealInfo[1];
        revealInfos[0] = new RevealWidget.RevealInfo(centerX, centerY, radius);
        // With a single value, ObjectAnimator reads the start value from the property when the
        // animation starts, so it runs from the widget's current reveal info.
        ObjectAnimator revealAnimator = ObjectAnimator.ofObject(widget, RevealWidget.RevealProperty.INSTANCE, RevealWidget.RevealEvaluator.INSTANCE, revealInfos);
        RevealWidget.RevealInfo revealInfo = widget.getRevealInfo();
        // The current radius is the start of the circular reveal, so the method fails fast when no
        // reveal info has been set.
        if (revealInfo == null) throw new IllegalStateException("Caller must set a non-null RevealInfo before calling this.");
        float startRadius = revealInfo.radius;
        // The center coordinates are truncated to int here; the object animator keeps the float
        // values.
        Animator animator = ViewAnimationUtils.createCircularReveal((View)widget, (int)centerX, (int)centerY, startRadius, radius);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(new Animator[]{revealAnimator, animator});
        return animatorSet;
    }
}
