/*
 * Adapts a function that takes SecretString into one that takes a plain String. invoke casts its
 * argument to String, wraps it in a new SecretString, passes that to the delegate, and returns
 * Unit.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import it.prima.secret.SecretString;

public final class RoomIssuingCompaniesDatabase_Impl implements Function1 {
    private Function1 delegate;

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a String fails here with ClassCastException before the delegate
        // runs.
        String str = (String) obj;
        Intrinsics.checkNotNull(str, "");
        Intrinsics.checkNotNull(str, "");
        this.delegate.invoke(new SecretString(str));
        return Unit.INSTANCE;
    }

    public RoomIssuingCompaniesDatabase_Impl(Function1 delegate) {
        this.delegate = delegate;
    }
}
