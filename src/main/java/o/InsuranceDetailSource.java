/*
 * Declares loading an insurance by string key, either plainly or for a date, each reporting a
 * typed failure or unit.
 */
package o;

import j$.time.LocalDate;

public interface InsuranceDetailSource {
    Object loadInsurance(String str, CoroutineCallback<? super Result<? extends InsuranceDetailErrors.Failure, UnitValue>> callback);

    Object loadInsuranceOn(String str, LocalDate localDate, CoroutineCallback<? super Result<? extends InsuranceDateErrors.Failure, UnitValue>> callback);
}
