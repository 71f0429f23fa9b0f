package o;

import it.prima.secret.SecretString;

public final class SecretStringInvoker
implements getStagedSessionErrorCode {
    private getStagedSessionErrorCode delegate;

    public SecretStringInvoker(getStagedSessionErrorCode delegate) {
        this.delegate = delegate;
    }

    /**
     * Wraps the incoming String in a SecretString before passing it on. Non-String input throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object object) {
        this.delegate.invoke(new SecretString((String) object));
        return getGlEsVersion.INSTANCE;
    }
}
