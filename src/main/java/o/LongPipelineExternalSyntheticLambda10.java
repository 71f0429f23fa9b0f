package o;

import com.apollographql.apollo3.api.Error;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps an Error to its message; a non-CharSequence value fails the cast.
 */
public final class LongPipelineExternalSyntheticLambda10 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Error error = (Error) obj;
        Intrinsics.checkNotNullParameter(error, "");
        return (CharSequence) error.getMessage();
    }
}
