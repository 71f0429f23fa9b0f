package o;

import com.apollographql.apollo3.api.Error;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Casts the input to Error and returns its message as text.
 */
public final class BuyerSignalsValueFunction implements Function1 {
    @Override
    public final Object invoke(Object input) {
        Error state = (Error) input;
        Intrinsics.checkNotNullParameter(state, "");
        // This cast throws ClassCastException if the message is not a CharSequence.
        return (CharSequence) state.getMessage();
    }
}
