package app;

/**
 * Exposes a three-argument composable callback taking a parameter, a composer state and an int.
 */
public final class CallbackHolder<P> {
    private TernaryFunction<P, ComposerState, Integer, UnitValue> callback;

    public final TernaryFunction<P, ComposerState, Integer, UnitValue> getCallback() { return this.callback; }
}
