/*
 * Function adapter that takes a String, checks it is non-null, wraps it in a SecretString and
 * passes that to the stored callback. It always returns Unit rather than the callback's result.
 */
package o;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import it.prima.secret.SecretString;

public final class SecretStringMapper implements Function1 {
    private Function1 callback;

    public SecretStringMapper(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        String text = (String) value;
        Function1 target = this.callback;
        Intrinsics.checkNotNullParameter(text, "");
        Intrinsics.checkNotNullParameter(text, "");
        target.invoke(new SecretString(text));
        return Unit.INSTANCE;
    }
}
