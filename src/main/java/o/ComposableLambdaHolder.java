/*
 * Holds one shared composable function, built once at class load by passing a fixed key, false and
 * ContentLambda.INSTANCE to ComposableLambdaFactory.create.
 */
package o;

public final class ComposableLambdaHolder {
    public static final ComposableLambdaHolder INSTANCE = new ComposableLambdaHolder();
    private static TwoArgFunction<UiComposer, Integer, EmptyResult> function = (TwoArgFunction) ComposableLambdaFactory.create(-889137023, false, ComposableLambdaHolder$ContentLambda.INSTANCE);

    public static TwoArgFunction<UiComposer, Integer, EmptyResult> getFunction() {
        return function;
    }
}
