/*
 * Function adapter that wraps an incoming String in a SecretString, passes it to the stored
 * callback and returns Unit.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import it.prima.secret.SecretString;

public final class Helpers implements Function1 {
    private Function1 callback;

    @Override // Function1
    public final Object invoke(Object obj) {
        Function1 callback = this.callback;
        String str = (String) obj;
        // A null argument is rejected here before the callback runs; a non-String has already
        // failed on the cast.
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str, "");
        callback.invoke(new SecretString(str));
        return Unit.INSTANCE;
    }

    public Helpers(Function1 callback) {
        this.callback = callback;
    }
}
