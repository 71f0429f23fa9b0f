/*
 * Singleton that wraps the connection-state composable lambda once, at class load. Every getLambda
 * call returns that same instance.
 */
package o;

public final class ProfileConnectionState
{
    public static final ProfileConnectionState INSTANCE = new ProfileConnectionState();
    private static Function2<Composer, Integer, Unit> lambda = (Function2<Composer, Integer, Unit>)ComposableLambdaKt.composableLambdaInstance(1254470519, false, ProfileConnectionStateLambda.INSTANCE);
    
    public static Function2<Composer, Integer, Unit> getLambda() {
        return ProfileConnectionState.lambda;
    }
}
