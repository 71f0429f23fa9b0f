package o;

import com.apollographql.apollo3.api.Error;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Same mapping as HeaderValueExtractor: entry to its message, null errors rejected.
 */
public final class HeaderValueLookup implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Error error = (Error) obj;
        Intrinsics.checkNotNullParameter(error, "");
        return (CharSequence) error.getMessage();
    }
}
