/*
 * Function1 adapter that takes a String, wraps it in a SecretString and hands it to the wrapped
 * callback.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import it.prima.secret.SecretString;

public final class emptyDoubleSpliterator implements Function1 {
    /**
     * Receives the wrapped SecretString on each invoke.
     */
    private Function1 callback;

    @Override // Function1
    public final Object invoke(Object obj) {
        // A non-String argument throws ClassCastException here; a null one fails
        // checkNotNullParameter before the callback runs.
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str, "");
        this.callback.invoke(new SecretString(str));
        // Returns Unit.INSTANCE whatever the callback returned.
        return Unit.INSTANCE;
    }

    public emptyDoubleSpliterator(Function1 callback) {
        this.callback = callback;
    }
}
