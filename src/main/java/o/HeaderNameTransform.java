package o;

import com.apollographql.apollo3.api.Error;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps an Error to its message; other input types fail the cast.
 */
public final class HeaderNameTransform implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Error error = (Error) obj;
        Intrinsics.checkNotNull(error, "");
        return (CharSequence) error.getMessage();
    }
}
