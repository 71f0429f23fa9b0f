/*
 * Singleton holding a composable lambda built once at class load from the proxy lambda. getLambda
 * always returns that same instance.
 */
package o;

public final class ProfileProxy
{
    public static final ProfileProxy INSTANCE = new ProfileProxy();
    private static Function2<Composer, Integer, Unit> lambda = (Function2<Composer, Integer, Unit>)ComposableLambdaKt.composableLambdaInstance(-1841478075, false, ProfileProxyLambda.INSTANCE);
    
    public static Function2<Composer, Integer, Unit> getLambda() {
        return ProfileProxy.lambda;
    }
}
