package o;

import com.apollographql.apollo3.api.Error;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class BuyerSignalsTransformer implements Function1 {
    @Override  // Function1
    public final Object invoke(Object value) {
        Error state = (Error)value;
        Intrinsics.checkNotNullParameter(state, "");
        // A null state throws. The cast fails unless the message is a CharSequence or null.
        return (CharSequence)state.getMessage();
    }
}
