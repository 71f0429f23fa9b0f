/*
 * Holds one shared close-button lambda, wrapped once by ComposableLambdas.lambdaInstance around
 * MgmDetailCloseButtonLambda.INSTANCE, so every caller of getCloseButtonLambda gets the same
 * object.
 */
package o;

public final class MgmDetailComposableSingletons {
    public static final MgmDetailComposableSingletons INSTANCE = new MgmDetailComposableSingletons();
    private static TwoArgFunction<UiComposer, Integer, NoResult> closeButtonLambda = (TwoArgFunction) ComposableLambdas.lambdaInstance(-1803755266,
			false, MgmDetailCloseButtonLambda.INSTANCE);

    public static TwoArgFunction<UiComposer, Integer, NoResult> getCloseButtonLambda() {
        return closeButtonLambda;
    }
}
