/*
 * Float animator that runs the stored animation spec from the given initial value and velocity. It
 * forwards the frame callback and the continuation to AnimationRunner.run.
 */
package app;

final class ThumbResource implements FrameAnimator {
    private final AnimationConfig<Float> animationSpec;

    public ThumbResource(AnimationConfig<Float> animationSpec) {
        this.animationSpec = animationSpec;
    }

    @Override
    public final Object animate(AnimationScope scope, Object initialValue, Object initialVelocity, UnaryFunction onFrame, SuspendContinuation continuation) {
        float floatValue = ((Number) initialValue).floatValue();
        float velocity = ((Number) initialVelocity).floatValue();
        // The animation state starts at 0.0f with the caller's velocity; the starting position
        // comes from floatValue.
        Object result = AnimationRunner.run(scope, floatValue, AnimationStates.create(0.0f, velocity, 0L, 0L, 28), this.animationSpec, onFrame, continuation);
        // A suspension marker is handed straight back so the coroutine resumes later; otherwise
        // the finished run is returned as an AnimationResult.
        if (result == CoroutineMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return (AnimationResult) result;
    }
}
