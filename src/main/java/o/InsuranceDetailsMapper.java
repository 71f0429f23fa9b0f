/*
 * Contract that turns one insurance into a single details section.
 */
package o;

import it.prima.feature.insurance.motor.model.Insurance;

public interface InsuranceDetailsMapper {
    DetailsSection mapInsurance(Insurance insurance);
}
