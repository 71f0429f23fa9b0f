package o;

import com.apollographql.apollo3.api.Error;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Yields the error's message; the cast throws if it is not a CharSequence.
 */
public final class LongPipelineExternalSyntheticLambda11 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Error error = (Error) obj;
        Intrinsics.checkNotNullParameter(error, "");
        return (CharSequence) error.getMessage();
    }
}
