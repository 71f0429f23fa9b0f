/*
 * Holds three shared tween specs and a coroutine-style helper that animates a scope toward a float
 * value. animate builds a spec from whichever target it is given, preferring frame2 over frame,
 * and animates with it. With neither target it falls back to the scope's own animateTo. Both paths
 * pass back the suspended marker when the call suspends, and Unit otherwise.
 */
package o;

public final class Interpolators {
    private static final TweenSpec<VectorConverter> LINEAR_FAST;
    private static final TweenSpec<VectorConverter> EASE_SLOW;
    private static final TweenSpec<VectorConverter> EASE_FAST;

    static {
        Easing easings = Easings.linear();
        LINEAR_FAST = new TweenSpec<>(120, 0, easings, 2, null);
        // EASE_SLOW and EASE_FAST use the same bezier control points and differ only in the first
        // constructor argument, 150 against 120.
        Easing cubicBezier = new CubicBezierEasing(0.4f, 0.0f, 0.6f, 1.0f);
        EASE_SLOW = new TweenSpec<>(150, 0, cubicBezier, 2, null);
        Easing cubicBezier2 = new CubicBezierEasing(0.4f, 0.0f, 0.6f, 1.0f);
        EASE_FAST = new TweenSpec<>(120, 0, cubicBezier2, 2, null);
    }

    public static final TweenSpec getEaseSlow() {
        return EASE_SLOW;
    }

    public static final TweenSpec getEaseFast() {
        return EASE_FAST;
    }

    public static final TweenSpec getLinearFast() {
        return LINEAR_FAST;
    }

    public static final Object animate(AnimationScope<VectorConverter, ?> ambientFunctions, float f, AnimationTarget frame, AnimationTarget frame2, Continuation<? super Unit> scope) {
        AnimationSpec<VectorConverter> animationSpecWithTarget = null;
        // frame is used only when frame2 is null.
        if (frame2 != null) {
            Targets targets = Targets.INSTANCE;
            animationSpecWithTarget = Targets.fromNode(frame2);
        } else if (frame != null) {
            Targets targets = Targets.INSTANCE;
            animationSpecWithTarget = Targets.fromFirst(frame);
        }
        if (animationSpecWithTarget != null) {
            Object animateWith = AnimationScope.animateWith(ambientFunctions, VectorConverter.toVector(f), animationSpecWithTarget, null, null, scope, 12);
            // Returning the marker unchanged lets the caller's continuation resume later. Any
            // other result means the animation has already finished.
            if (animateWith == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return animateWith;
            }
            return Unit.INSTANCE;
        }
        Object animateTo = ambientFunctions.animateTo(VectorConverter.toVector(f), scope);
        if (animateTo == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return animateTo;
        }
        return Unit.INSTANCE;
    }
}
