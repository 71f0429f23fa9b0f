/*
 * Builds one shared composable action when the class loads by wrapping DefaultContentLambda
 * through LambdaFactory, and getAction hands it out.
 */
package o;

public final class ContentLambdas {
    public static final ContentLambdas INSTANCE = new ContentLambdas();
    private static BiAction<ComposeContext, Integer, UnitValue> action;

    static {
        Object lambda;
        lambda = LambdaFactory.create(-1816405439, false, DefaultContentLambda.INSTANCE);
        action = (BiAction) lambda;
    }

    public static BiAction<ComposeContext, Integer, UnitValue> getAction() {
        return action;
    }
}
