package o;

import com.apollographql.apollo3.api.Error;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderTitleFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // The input must be an Error; another type fails the cast, and null fails the check
        // below.
        Error error = (Error) obj;
        Intrinsics.checkNotNull(error, "");
        return (CharSequence) error.getMessage();
    }
}
