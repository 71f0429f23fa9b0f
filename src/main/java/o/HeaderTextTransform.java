package o;

import com.apollographql.apollo3.api.Error;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderTextTransform implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // Any input other than an Error fails here with a ClassCastException.
        Error error = (Error) obj;
        Intrinsics.checkNotNullParameter(error, "");
        return (CharSequence) error.getMessage();
    }
}
