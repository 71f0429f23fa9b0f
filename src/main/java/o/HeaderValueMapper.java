package o;

import com.apollographql.apollo3.api.Error;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderValueMapper
implements Function1 {
    /**
     * Returns the error's message. The argument must be an Error, or the cast fails.
     */
    @Override
    public final Object invoke(Object item) {
        Error error = (Error) item;
        Intrinsics.checkNotNullParameter(error, "");
        return (CharSequence)error.getMessage();
    }
}
