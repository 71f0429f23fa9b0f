/*
 * One-method contract that resolves an Insurance to an InsuranceLookupResult.
 */
package o;

import it.prima.feature.insurance.motor.model.Insurance;

public interface InsuranceLookup {
    InsuranceLookupResult find(Insurance insurance);
}
