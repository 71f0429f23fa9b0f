/*
 * Keeps one composable lambda, built once when the class loads from
 * LoginViewModel_HiltModulesKeyModule$ThankYouContent.INSTANCE, and returns that same object on
 * every getContent call.
 */
package o;

public final class LoginViewModel_HiltModulesKeyModule {
    public static final LoginViewModel_HiltModulesKeyModule INSTANCE = new LoginViewModel_HiltModulesKeyModule();
    private static Function3<setLayoutInflater, Composer, Integer, Unit> lambda = (Function3) ComposableLambdaKt.composableLambdaInstance(-1358316781,
            false, LoginViewModel_HiltModulesKeyModule$ThankYouContent.INSTANCE);

    public static Function3<setLayoutInflater, Composer, Integer, Unit> getContent() {
        return lambda;
    }
}
