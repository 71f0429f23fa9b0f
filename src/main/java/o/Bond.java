/*
 * Singleton that keeps one composable lambda, created once around Bond$Content, and returns that
 * lambda from getContent each time.
 */
package o;

public final class Bond {
    public static final Bond INSTANCE = new Bond();
    private static TwoArgFunction<ComposeContext, Integer, UnitValue> content = (TwoArgFunction) ComposeLambdas.create(-496603497, false, Bond$Content.INSTANCE);

    public static TwoArgFunction<ComposeContext, Integer, UnitValue> getContent() {
        return content;
    }
}
