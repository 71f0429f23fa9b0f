package o;

import it.prima.secret.SecretString;

public final class SecretStringCallback implements UnaryFunction {
    private UnaryFunction source;

    public SecretStringCallback(UnaryFunction origSecretStringCallback) {
        this.source = origSecretStringCallback;
    }

    /**
     * Wraps each non-null String in a SecretString before forwarding; the delegate's result is
     * discarded and UnitValue.INSTANCE returned.
     */
    @Override
    public final Object invoke(Object arg) {
        String it = (String) arg;
        NullChecks.requireNotNull(it, "");
        NullChecks.requireNotNull(it, "");
        this.source.invoke(new SecretString(it));
        return UnitValue.INSTANCE;
    }
}
