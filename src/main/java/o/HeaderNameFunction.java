package o;

import com.apollographql.apollo3.api.Error;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderNameFunction implements Function1 {
    @Override // Function1
    public final Object invoke(Object obj) {
        // Throws ClassCastException unless the argument is an Error.
        Error error = (Error) obj;
        Intrinsics.checkNotNull(error, "");
        return (CharSequence) error.getMessage();
    }
}
