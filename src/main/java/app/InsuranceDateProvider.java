/*
 * Fetches an InsuranceDate or an InsuranceError for an Insurance through the given Callback.
 */
package app;

import it.prima.feature.insurance.motor.model.Insurance;

public interface InsuranceDateProvider {
    Object getInsuranceDate(Insurance insurance, Callback<? super Result<? extends InsuranceDate, ? extends InsuranceError>> callback);
}
