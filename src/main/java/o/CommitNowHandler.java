/*
 * Adapts an isDeviceLocked object to the getApplicationGrammaticalGender interface. Each
 * extraCallbackWithResult call passes its string and callback unchanged to the wrapped delegate's
 * extraCallback and returns whatever that produces.
 */
package o;

public final class CommitNowHandler implements getApplicationGrammaticalGender {
    private final isDeviceLocked delegate;

    @createLocalApprovalIntent
    public CommitNowHandler(isDeviceLocked delegate) {
        getGroupOfPlatformPermission.extraCallback(delegate, "");
        this.delegate = delegate;
    }

    @Override // o.getApplicationGrammaticalGender
    public final Object extraCallbackWithResult(String str, registerSessionCallback<? super V3ca<? extends getApplicationGrammaticalGender.onActivityLayout, getGlEsVersion>> callback) {
        return this.delegate.extraCallback(str, callback);
    }
}
