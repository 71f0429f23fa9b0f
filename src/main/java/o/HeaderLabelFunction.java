package o;

import com.apollographql.apollo3.api.Error;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderLabelFunction implements Function1 {

    @Override // Function1
    public final Object invoke(Object obj) {
        Error headerEntry = (Error) obj;
        Intrinsics.checkNotNull(headerEntry, "");
        // The error's message must be a CharSequence, or the cast throws.
        CharSequence charSequence = (CharSequence) headerEntry.getMessage();
        return charSequence;
    }
}
