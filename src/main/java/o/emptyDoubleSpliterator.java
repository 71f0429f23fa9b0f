package o;

import it.prima.secret.SecretString;

public final class emptyDoubleSpliterator implements getStagedSessionErrorCode {
    private getStagedSessionErrorCode onActivityResized;

    @Override // o.getStagedSessionErrorCode
    public final Object invoke(Object obj) {
        // Non-String input throws ClassCastException. The text reaches the callback only wrapped
        // in SecretString.
        String str = (String) obj;
        getGroupOfPlatformPermission.extraCallback(str, "");
        getGroupOfPlatformPermission.extraCallback(str, "");
        this.onActivityResized.invoke(new SecretString(str));
        // Returns getGlEsVersion.INSTANCE whatever the callback returned.
        return getGlEsVersion.INSTANCE;
    }

    public emptyDoubleSpliterator(getStagedSessionErrorCode callback) {
        this.onActivityResized = callback;
    }
}
