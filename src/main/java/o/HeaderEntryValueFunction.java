package o;

import com.apollographql.apollo3.api.Error;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderEntryValueFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not an Error throws ClassCastException.
        Error error = (Error) obj;
        Intrinsics.checkNotNullParameter(error, "");
        return (CharSequence) error.getMessage();
    }
}
