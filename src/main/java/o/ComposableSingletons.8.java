/*
 * Keeps one shared composable lambda, built once at class load around ContentLambda, and hands it
 * out through getLambda1.
 */
package o;

public final class ComposableSingletons {

    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    private static Invokable3<SceneState, ComposerState, Integer, UnitResult> lambda1 = (Invokable3) ComposableLambdas.composableLambdaInstance(-664132937, false, ContentLambda.INSTANCE);

    public static Invokable3<SceneState, ComposerState, Integer, UnitResult> getLambda1() {
        return lambda1;
    }
}
