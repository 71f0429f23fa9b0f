/*
 * Builds a state-driven elevation animation for a view and installs it as the view's
 * StateListAnimator.
 */
package o;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.view.View;

import it.prima.R;

public class ElevationAnimations {
    public static final int[] STATE_LIST_ANIMATOR_ATTR = new int[]{android.R.attr.stateListAnimator};

    ElevationAnimations() {
    }

    /**
     * States match in the order they are added and the first match wins, so the
     * liftable-and-not-lifted entry must come before the plainer one. A negative attribute means
     * that state must be absent.
     */
    public static void setElevation(View view, float f) {
        int integer = view.getResources().getInteger(R.integer.app_bar_elevation_anim_duration);
        StateListAnimator stateListAnimator = new StateListAnimator();
        int[] iArr = new int[]{16842910, R.attr.state_liftable, -R.attr.state_lifted};
        String str = "elevation";
        stateListAnimator.addState(iArr, ObjectAnimator.ofFloat(view, str, new float[]{0.0f}).setDuration((long) integer));
        stateListAnimator.addState(new int[]{16842910}, ObjectAnimator.ofFloat(view, str, new float[]{f}).setDuration((long) integer));
        // The empty state set matches any state, so it is the fallback and snaps elevation to 0
        // with no animation.
        stateListAnimator.addState(new int[0], ObjectAnimator.ofFloat(view, str, new float[]{0.0f}).setDuration(0));
        view.setStateListAnimator(stateListAnimator);
    }
}
