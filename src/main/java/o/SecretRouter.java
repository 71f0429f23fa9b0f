/*
 * Routes three SecretString values and a callback straight to the delegate's onActivityResized and
 * returns its result unchanged. The constructor passes the delegate and an empty string to
 * getGroupOfPlatformPermission.extraCallback before storing it.
 */
package o;

import it.prima.secret.SecretString;

public final class SecretRouter
implements setBlockable {
    private final isImportantConversation delegate;

    @createLocalApprovalIntent
    public SecretRouter(isImportantConversation delegate) {
        getGroupOfPlatformPermission.extraCallback(delegate, "");
        this.delegate = delegate;
    }

    @Override
    public final Object extraCallback(SecretString secretString, SecretString secretString2, SecretString secretString3, registerSessionCallback<? super V3ca<? extends setShowBadge, getGlEsVersion>> registerSessionCallback) {
        return this.delegate.onActivityResized(secretString, secretString2, secretString3, registerSessionCallback);
    }
}
