package o;

import com.apollographql.apollo3.api.Error;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class BuyerSignalsTextExtractor implements Function1 {
    @Override // Function1
    public final Object invoke(Object state) {
        // Any input that is not an Error throws ClassCastException here.
        Error buyerSignalsState = (Error) state;
        Intrinsics.checkNotNull(buyerSignalsState, "");
        return (CharSequence) buyerSignalsState.getMessage();
    }
}
