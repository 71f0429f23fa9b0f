/*
 * Adapts a callback that takes a SecretString into one that takes a String. Each invoke rejects a
 * null string, wraps the string in a new SecretString, passes it on and returns Unit.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LongConsumerCC implements Function1 {
    private Function1 callback;

    @Override
    public final Object invoke(Object value) {
        Function1 callback = this.callback;
        String s = (String) value;
        Intrinsics.checkNotNullParameter(s, "");
        Intrinsics.checkNotNullParameter(s, "");
        callback.invoke(new it.prima.secret.SecretString(s));
        return Unit.INSTANCE;
    }

    public LongConsumerCC(Function1 callback) {
        this.callback = callback;
    }
}
