package o;

import it.prima.secret.SecretString;

/**
 * Forwards each incoming string to the wrapped callback as a SecretString.
 */
public final class Helpers implements getStagedSessionErrorCode {
    private getStagedSessionErrorCode callback;

    @Override // o.getStagedSessionErrorCode
    public final Object invoke(Object obj) {
        getStagedSessionErrorCode callback = this.callback;
        String str = (String) obj;
        getGroupOfPlatformPermission.extraCallback(str, "");
        getGroupOfPlatformPermission.extraCallback(str, "");
        // The raw string is wrapped before the callback sees it.
        callback.invoke(new SecretString(str));
        return getGlEsVersion.INSTANCE;
    }

    public Helpers(getStagedSessionErrorCode callback) {
        this.callback = callback;
    }
}
