/*
 * Holds the screen's composable lambda as a lazily shared singleton.
 */
package o;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    /**
     * Wrapped once during class initialization, so every getLambda call returns this same object.
     */
    private static Function2<Composer, Integer, Unit> lambda = (Function2)ComposableLambdas.composableLambdaInstance(780962305, false, ComposableSingletons$Lambda.INSTANCE);

    public static Function2<Composer, Integer, Unit> getLambda() {
        return ComposableSingletons.lambda;
    }
}
