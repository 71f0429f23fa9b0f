/*
 * Shared base for ExtendedFloatingActionButton motion strategies. createAnimator takes the
 * explicitly set motion spec, or else a default spec loaded from the subclass's resource, and
 * buildAnimator turns each timing that spec defines into a property animator, all played together.
 * The shared AnimatorTracker holds the running animator: starting one cancels the previous, and
 * cancel or end clears it, so strategies sharing a tracker never run animations side by side.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Property;
import android.view.View;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public abstract class FabAnimatorBase implements FabMotionStrategy {
    final ExtendedFloatingActionButton fab;
    /**
     * Handed out directly by getListeners, so callers add to this list itself.
     */
    private final ArrayList<Animator.AnimatorListener> listeners = new ArrayList<>();
    private final AnimatorTracker tracker;
    private AnimationSpec motionSpec;
    private final Context context;
    private AnimationSpec defaultMotionSpec;

    public FabAnimatorBase(ExtendedFloatingActionButton extendedFloatingActionButton, AnimatorTracker animatorTracker) {
        this.fab = extendedFloatingActionButton;
        this.context = extendedFloatingActionButton.getContext();
        this.tracker = animatorTracker;
    }

    @Override
    public final void setMotionSpec(AnimationSpec animationSpec) {
        this.motionSpec = animationSpec;
    }

    /**
     * An explicit spec wins; otherwise the default is created on first use and cached for later
     * calls.
     */
    public final AnimationSpec getCurrentMotionSpec() {
        if (this.motionSpec != null) {
            return this.motionSpec;
        }
        if (this.defaultMotionSpec == null) {
            this.defaultMotionSpec = AnimationSpec.createFromResource(this.context, getDefaultMotionSpecResource());
        }
        return this.defaultMotionSpec;
    }

    @Override
    public final List<Animator.AnimatorListener> getListeners() {
        return this.listeners;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // The earlier animator is cancelled before the new one is recorded.
        AnimatorTracker tracker = this.tracker;
        Animator previous = tracker.currentAnimator;
        if (previous != null) {
            previous.cancel();
        }
        tracker.currentAnimator = animator;
    }

    @Override
    public void onAnimationCancel() {
        this.tracker.currentAnimator = null;
    }

    @Override
    public AnimatorSet createAnimator() {
        return buildAnimator(getCurrentMotionSpec());
    }

    @Override
    public void onAnimationEnd() {
        this.tracker.currentAnimator = null;
    }

    public final AnimatorSet buildAnimator(AnimationSpec animationSpec) {
        final FabAnimatorBase fabAnimatorBase = this;
        List<Animator> arrayList = new ArrayList<>();
        // Each property is animated only when the spec has a timing under its name; missing names
        // are skipped.
        if (animationSpec.timings.get("opacity") != null) {
            arrayList.add(animationSpec.getAnimator("opacity", fabAnimatorBase.fab, View.ALPHA));
        }
        if (animationSpec.timings.get("scale") != null) {
            // One "scale" timing drives both axes, so the button scales uniformly.
            arrayList.add(animationSpec.getAnimator("scale", fabAnimatorBase.fab, View.SCALE_Y));
            arrayList.add(animationSpec.getAnimator("scale", fabAnimatorBase.fab, View.SCALE_X));
        }
        if (animationSpec.timings.get("width") != null) {
            arrayList.add(animationSpec.getAnimator("width", fabAnimatorBase.fab, ExtendedFloatingActionButton.onMessageChannelReady));
        }
        if (animationSpec.timings.get("height") != null) {
            arrayList.add(animationSpec.getAnimator("height", fabAnimatorBase.fab, ExtendedFloatingActionButton.onNavigationEvent));
        }
        if (animationSpec.timings.get("paddingStart") != null) {
            arrayList.add(animationSpec.getAnimator("paddingStart", fabAnimatorBase.fab, ExtendedFloatingActionButton.onMinimized));
        }
        if (animationSpec.timings.get("paddingEnd") != null) {
            arrayList.add(animationSpec.getAnimator("paddingEnd", fabAnimatorBase.fab, ExtendedFloatingActionButton.onPostMessage));
        }
        if (animationSpec.timings.get("labelOpacity") != null) {
            // Label opacity animates the text colour's alpha as a fraction of the alpha that the
            // onTransact colour list gives for the current state.
            arrayList.add(animationSpec.getAnimator("labelOpacity", fabAnimatorBase.fab, new Property<ExtendedFloatingActionButton, Float>(Float.class, "LABEL_OPACITY_PROPERTY") {
                @Override
                public void set(ExtendedFloatingActionButton extendedFloatingActionButton, Float f) {
                    int colorForState = extendedFloatingActionButton.onTransact.getColorForState(extendedFloatingActionButton.getDrawableState(), fabAnimatorBase.fab.onTransact.getDefaultColor());
                    float alpha = ((float) Color.alpha(colorForState)) / 255.0f;
                    // The new alpha is f times the base alpha: with base 204 (0.8) and f = 0.5,
                    // 0.4 × 255 gives 102; red, green and blue stay unchanged.
                    ColorStateList valueOf = ColorStateList.valueOf(Color.argb((int) ((f.floatValue() * alpha + 0.0f) * 255.0f), Color.red(colorForState), Color.green(colorForState), Color.blue(colorForState)));
                    // At full opacity the original colour list is restored instead of a
                    // single-colour one, so state-dependent text colours work again.
                    if (f.floatValue() == 1.0f) {
                        extendedFloatingActionButton.arq_(extendedFloatingActionButton.onTransact);
                    } else {
                        extendedFloatingActionButton.arq_(valueOf);
                    }
                }

                @Override
                public Float get(ExtendedFloatingActionButton extendedFloatingActionButton) {
                    float alpha = ((float) Color.alpha(extendedFloatingActionButton.onTransact.getColorForState(extendedFloatingActionButton.getDrawableState(), fabAnimatorBase.fab.onTransact.getDefaultColor()))) / 255.0f;
                    // Inverts set: text alpha 102 (0.4) over base alpha 0.8 gives 0.5.
                    return (((float) Color.alpha(extendedFloatingActionButton.getCurrentTextColor())) / 255.0f) / alpha + 0.0f;
                }
            }));
        }
        AnimatorSet animatorSet = new AnimatorSet();
        // All collected animators start at the same time inside one set.
        AnimatorSetUtils.playTogether(animatorSet, arrayList);
        return animatorSet;
    }
}
