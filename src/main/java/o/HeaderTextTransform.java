package o;

import com.apollographql.apollo3.api.Error;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderTextTransform implements Function1 {
    @Override
    public final Object invoke(Object headerEntry) {
        // Any input other than an Error fails here with a ClassCastException.
        Error headerEntry2 = (Error) headerEntry;
        Intrinsics.checkNotNullParameter(headerEntry2, "");
        return (CharSequence) headerEntry2.getMessage();
    }
}
