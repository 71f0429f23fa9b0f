package o;

import arrow.core.Either;
import kotlin.coroutines.Continuation;
import it.prima.feature.insurance.motor.model.Insurance;

public interface InsuranceQuery {
    /**
     * The result, a Either of Throwable and Insurance, is delivered through continuation.
     */
    Object query(String str, Continuation<? super Either<? extends Throwable, Insurance>> continuation);
}
