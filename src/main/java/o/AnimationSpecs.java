/*
 * Holds three shared tween specs, built once in the static initializer, and a suspending helper
 * that animates a value to a target. The helper takes two optional spec sources and prefers the
 * fallback source. When neither source is given, it uses the animation's own default animateTo. A
 * suspended marker is passed straight back, so the caller suspends.
 */
package o;

public final class AnimationSpecs {
    private static final TweenDefinition<AnimatedValue> defaultSpec;

    private static final TweenDefinition<AnimatedValue> slowSpec;

    private static final TweenDefinition<AnimatedValue> easedSpec;

    static {
        // This curve is shared by the slow and eased specs; the default spec uses the library
        // default easing instead.
        EasingCurve standardEasing = new CubicBezier(0.4F, 0.0F, 0.6F, 1.0F);
        // Durations are written halved, so 240 / 2 gives 120 and 300 / 2 gives 150; the slow spec
        // differs from the eased one only in that longer duration.
        defaultSpec = new TweenDefinition<AnimatedValue>(240 / 2, 0, EasingDefaults.defaultEasing(), 2, null);
        slowSpec = new TweenDefinition<AnimatedValue>(300 / 2, 0, standardEasing, 2, null);
        easedSpec = new TweenDefinition<AnimatedValue>(240 / 2, 0, standardEasing, 2, null);
    }

    public static final TweenDefinition getDefaultSpec() {
        return defaultSpec;
    }

    public static final TweenDefinition getEasedSpec() {
        return easedSpec;
    }

    public static final TweenDefinition getSlowSpec() {
        return slowSpec;
    }

    public static final Object animateTo(ValueAnimation<AnimatedValue, ?> $receiver, float value, SpecSource animationSpec, SpecSource fallbackSpec, CoroutineContinuation<? super UnitValue> continuation) {
        MotionSpec<AnimatedValue> it;
        // The fallback source is checked first, so when both sources are passed the animation
        // source is ignored.
        if (fallbackSpec != null) {
            it = SpecFactory.INSTANCE.fromRepeatable(fallbackSpec);
        } else if (animationSpec != null) {
            it = SpecFactory.INSTANCE.fromKeyframes(animationSpec);
        } else {
            it = null;
        }
        if (it != null) {
            Object result = ValueAnimation.animate$default($receiver, AnimatedValue.of(value), it, null, null, continuation, 12);
            // A suspended result is returned as is; any other result means the animation already
            // finished, and UnitValue is returned after the branch.
            if (result == CoroutineIntrinsics.COROUTINE_SUSPENDED) {
                return result;
            }
        } else {
            Object result = $receiver.animateTo(AnimatedValue.of(value), continuation);
            if (result == CoroutineIntrinsics.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return UnitValue.INSTANCE;
    }
}
