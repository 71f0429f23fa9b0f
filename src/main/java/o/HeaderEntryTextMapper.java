package o;

import com.apollographql.apollo3.api.Error;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderEntryTextMapper implements Function1 {
    @Override
    public final Object invoke(Object item) {
        // A null or non-Error item fails before its text is read.
        Error error = (Error) item;
        Intrinsics.checkNotNullParameter(error, "");
        return (CharSequence) error.getMessage();
    }
}
