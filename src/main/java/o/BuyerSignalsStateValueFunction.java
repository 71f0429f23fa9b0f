package o;

import com.apollographql.apollo3.api.Error;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BuyerSignalsStateValueFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // A non-Error argument throws ClassCastException; null fails the parameter
        // check.
        Error buyerSignalsState = (Error) obj;
        Intrinsics.checkNotNullParameter(buyerSignalsState, "");
        return (CharSequence) buyerSignalsState.getMessage();
    }
}
