package o;

import com.apollographql.apollo3.api.Error;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderEntryValue implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // Returns the error's message; a value that is not a CharSequence fails the cast.
        Error error = (Error) obj;
        Intrinsics.checkNotNullParameter(error, "");
        return (CharSequence) error.getMessage();
    }
}
