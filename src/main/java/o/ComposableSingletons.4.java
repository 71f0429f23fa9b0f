/*
 * Builds, once at class load, a composable lambda that wraps the empty content body, and hands
 * that one shared instance out through getLambda.
 */
package o;

public final class ComposableSingletons
{
    public static final ComposableSingletons INSTANCE;
    private static Function2<Composer, Integer, Unit> lambda;
    
    static {
        INSTANCE = new ComposableSingletons();
        ComposableSingletons.lambda = (Function2<Composer, Integer, Unit>)ComposableLambdaKt.composableLambdaInstance(-1951800999, false, EmptyContentLambda.INSTANCE);
    }
    
    public static Function2<Composer, Integer, Unit> getLambda() {
        return ComposableSingletons.lambda;
    }
}
