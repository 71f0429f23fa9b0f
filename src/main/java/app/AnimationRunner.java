package app;

/**
 * Runs an animation from one value to another, reporting through callback.
 */
interface AnimationRunner<T, V extends VectorState> {
    Object animate(AnimationScope scope, T from, T to, UnaryFunction<? super T, NoValue> block, ResumeCallback<? super AnimationOutcome<T, V>> callback);
}
