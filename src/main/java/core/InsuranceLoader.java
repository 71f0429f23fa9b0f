package core;

import it.prima.feature.insurance.motor.model.Insurance;

/**
 * Loads the data of the given insurance; the outcome is delivered through the continuation.
 */
public interface InsuranceLoader {
    /**
     * The outcome carries either an InsuranceError or InsuranceDetails for that insurance.
     */
    Object loadInsurance(final Insurance insurance,
                         final SuspendContinuation<? super Outcome<? extends InsuranceError, ? extends InsuranceDetails>> continuation);
}
