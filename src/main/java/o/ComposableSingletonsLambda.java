/*
 * Stateless two-argument function, used through its single INSTANCE, that either skips its group
 * or renders content and returns the unit value in both cases.
 */
package o;

final class ComposableSingletonsLambda implements BinaryFunction {
    public static final ComposableSingletonsLambda INSTANCE = new ComposableSingletonsLambda();

    ComposableSingletonsLambda() {
    }

    @Override
    public final Object invoke(Object recorder, Object changed) {
        ComposeRecorder state = (ComposeRecorder) recorder;
        // Skip the group when nothing changed and skipping is allowed
        if ((((Number) changed).intValue() & 3) == 2 && state.canSkip()) {
            state.skipGroup();
        } else {
            // Any other change bits, or a recorder that refuses to skip, fall through to rendering
            // with zero flags.
            ContentRenderer.render(state, 0);
        }
        return UnitValue.INSTANCE;
    }
}
