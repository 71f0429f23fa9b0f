/*
 * Keeps one shared composable lambda, created once when the class loads, and returns that same
 * instance from every getLambda1() call.
 */
package o;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    private static BinaryFunction<ComposeRecorder, Integer, UnitValue> lambda1 = (BinaryFunction) LambdaFactory.create(9211757, false, ComposableSingletonsLambda.INSTANCE);

    public static BinaryFunction<ComposeRecorder, Integer, UnitValue> getLambda1() {
        return lambda1;
    }
}
