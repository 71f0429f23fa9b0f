package o;

import it.prima.feature.insurance.motor.model.Insurance;

public interface InsuranceQuery {
    /**
     * The result, a V3ca of Throwable and Insurance, is delivered through continuation.
     */
    Object query(String str, registerSessionCallback<? super V3ca<? extends Throwable, Insurance>> continuation);
}
