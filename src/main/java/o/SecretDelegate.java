/*
 * Implements setPublicVersion by handing each secret string and callback to the setGroupSummary
 * given at construction and returning its result unchanged.
 */
package o;

import it.prima.secret.SecretString;

public final class SecretDelegate implements setPublicVersion {
    private final setGroupSummary delegate;

    @createLocalApprovalIntent
    public SecretDelegate(setGroupSummary delegate) {
        getGroupOfPlatformPermission.extraCallback(delegate, "");
        this.delegate = delegate;
    }

    @Override // o.setPublicVersion
    public final Object extraCallback(SecretString secretString, registerSessionCallback<? super Result<? extends Throwable, getGlEsVersion>> callback) {
        return this.delegate.onActivityResized(secretString, callback);
    }
}
