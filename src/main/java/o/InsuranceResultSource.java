package o;

import it.prima.feature.insurance.motor.model.Insurance;

public interface InsuranceResultSource {
    /**
     * Failures are delivered to the callback as the Throwable side of the Result.
     */
    Object findInsurance(String str, CoroutineCallback<? super Result<? extends Throwable, Insurance>> callback);
}
