/*
 * Singleton exposing one composable function, created once during class initialization by
 * LambdaFactory from StateRestorerComposable and returned by getComposable.
 */
package o;

public final class StateRestorer {
    public static final StateRestorer INSTANCE = new StateRestorer();
    private static TwoArgFunction<ComposeContext, Integer, UnitValue> composable = (TwoArgFunction) LambdaFactory.lambdaInstance(-284337140, false, StateRestorerComposable.INSTANCE);

    public static TwoArgFunction<ComposeContext, Integer, UnitValue> getComposable() {
        return composable;
    }
}
