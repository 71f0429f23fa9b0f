/*
 * Holds one shared composable lambda that renders the account-deletion confirmation text; it is
 * built once at class load and getContent returns that same instance.
 */
package o;

public final class AccountDeletionContentHolder {
    public static final AccountDeletionContentHolder INSTANCE = new AccountDeletionContentHolder();
    private static TriFunction<DialogContentScope, UiComposer, Integer, UnitValue> content =
            (TriFunction) ComposableLambdas.create(363349629, false, AccountDeletionContentLambda.INSTANCE);

    public static TriFunction<DialogContentScope, UiComposer, Integer, UnitValue> getContent() {
        return content;
    }
}
