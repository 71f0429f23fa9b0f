/*
 * Holds composable lambdas that LambdaFactory builds from the two singleton callbacks, each under
 * a fixed key. Only the close-button lambda is kept in a field and exposed through
 * getCloseButtonLambda.
 */
package o;

public final class DialogComponents {
    public static final DialogComponents INSTANCE = new DialogComponents();
    private static Function2<ComposeContext, Integer, Done> closeButtonLambda = (Function2) LambdaFactory.create(77301038, false, DialogComponents$CloseButton.INSTANCE);

    static {
        Function2<ComposeContext, Integer, Object> contentLambda = (Function2) LambdaFactory.create(-977843592, false, DialogComponents$Content.INSTANCE);
    }

    public static Function2<ComposeContext, Integer, Done> getCloseButtonLambda() {
        return closeButtonLambda;
    }
}
