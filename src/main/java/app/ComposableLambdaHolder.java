/*
 * Keeps one shared composable lambda, created once at class load from
 * ComposableLambdaHolderLambda.INSTANCE with a fixed key, and returns it from getLambda.
 */
package app;

public final class ComposableLambdaHolder {
    public static final ComposableLambdaHolder INSTANCE = new ComposableLambdaHolder();

    private static BinaryFunction<ComposerState, Integer, UnitValue> lambda = (BinaryFunction) ComposableLambdas.create(-807456711, false, ComposableLambdaHolderLambda.INSTANCE);

    public static BinaryFunction<ComposerState, Integer, UnitValue> getLambda() { return lambda; }
}
