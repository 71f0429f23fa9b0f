/*
 * Handles a string by running a StringUseCase and then discarding that use case's own result
 * value.
 */
package o;

public final class StringHandlerImpl implements StringHandler {
    private final StringUseCase delegate;

    @createLocalApprovalIntent
    public StringHandlerImpl(StringUseCase delegate) {
        getGroupOfPlatformPermission.extraCallback(delegate, "");
        this.delegate = delegate;
    }

    @Override // o.StringHandler
    public final Object handle(String str, registerSessionCallback<? super getGlEsVersion> continuation) throws Exception {
        Object result = this.delegate.execute(str, continuation);
        // Only the suspension marker is passed through. Any other delegate result is replaced by
        // getGlEsVersion.INSTANCE.
        return result == isNotInCallRequired.COROUTINE_SUSPENDED ? result : getGlEsVersion.INSTANCE;
    }
}
