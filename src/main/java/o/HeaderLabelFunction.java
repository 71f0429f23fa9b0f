package o;

import com.apollographql.apollo3.api.Error;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderLabelFunction implements Function1 {

    @Override // Function1
    public final Object invoke(Object obj) {
        Error error = (Error) obj;
        Intrinsics.checkNotNull(error, "");
        // The error's message must be a CharSequence, or the cast throws.
        CharSequence charSequence = (CharSequence) error.getMessage();
        return charSequence;
    }
}
