/*
 * Builds animation specs, replacing selected arguments with fixed defaults when the matching bit
 * of the defaults mask is set.
 */
package o;

public final class CheckedFactories {
    public static TimedAnimationSpec createLayout(int durationMillis, EasingCurve easing, int defaults) {
        // Bit 1 forces 300 ms and bit 4 the standard easing, and the delay passed on is always 0.
        // For example, defaults 5 gives 300 ms, delay 0 and the standard easing.
        if ((defaults & 1) != 0) {
            durationMillis = 300;
        }
        if ((defaults & 4) != 0) {
            easing = Easings.standard();
        }
        return new TimedAnimationSpec(durationMillis, 0, easing);
    }

    public static RepeatingSpec createExclusive(DurationSpec spec) {
        LoopMode loopMode = LoopMode.Restart;
        StartOffsets.Defaults offsets = StartOffsets.DEFAULTS;
        ((StartOffsets.Defaults) null).initialOffset();
        return new RepeatingSpec(spec, loopMode, 0, null);
    }

    public static SpringAnimationSpec createFloat(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        // Bits 1, 2 and 4 independently reset damping to 1.0, stiffness to 1500 and the visibility
        // threshold to null.
        if ((defaults & 1) != 0) {
            dampingRatio = 1.0f;
        }
        if ((defaults & 2) != 0) {
            stiffness = 1500.0f;
        }
        if ((defaults & 4) != 0) {
            visibilityThreshold = null;
        }
        return new SpringAnimationSpec(dampingRatio, stiffness, visibilityThreshold);
    }
}
