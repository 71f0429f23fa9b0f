package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import it.prima.secret.SecretString;

public final class SecretStringCallback implements Function1 {
    private Function1 source;

    public SecretStringCallback(Function1 origSecretStringCallback) {
        this.source = origSecretStringCallback;
    }

    /**
     * Wraps each non-null String in a SecretString before forwarding; the delegate's result is
     * discarded and Unit.INSTANCE returned.
     */
    @Override
    public final Object invoke(Object arg) {
        String it = (String) arg;
        Intrinsics.checkNotNull(it, "");
        Intrinsics.checkNotNull(it, "");
        this.source.invoke(new SecretString(it));
        return Unit.INSTANCE;
    }
}
