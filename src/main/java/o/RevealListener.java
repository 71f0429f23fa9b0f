/*
 * Ties a circular-reveal widget's cache to an animation's lifetime: the cache is built when the
 * animation starts and destroyed when it ends.
 */
package o;

import com.google.android.material.circularreveal.CircularRevealWidget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class RevealListener
extends AnimatorListenerAdapter {
    private CircularRevealWidget description;

    public RevealListener(CircularRevealWidget description) {
        this.description = description;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Fires once per start, so the cache exists for the whole animation.
        this.description.buildCircularRevealCache();
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.description.destroyCircularRevealCache();
    }
}
