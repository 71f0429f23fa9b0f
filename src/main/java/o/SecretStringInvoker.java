/*
 * Wraps each String argument in a new SecretString before passing it to the delegate; the
 * delegate's result is dropped and Unit is returned.
 */
package o;

import it.prima.secret.SecretString;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SecretStringInvoker
implements Function1 {
    private Function1 delegate;

    public SecretStringInvoker(Function1 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object object) {
        // An argument that is not a String throws ClassCastException.
        this.delegate.invoke(new SecretString((String) object));
        return Unit.INSTANCE;
    }
}
