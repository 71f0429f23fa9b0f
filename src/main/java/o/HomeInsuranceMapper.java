/*
 * Declares the conversion of a home insurance into its model.
 */
package o;

import it.prima.feature.insurance.home.HomeInsurance;

public interface HomeInsuranceMapper {
    HomeInsuranceModel map(HomeInsurance homeInsurance);
}
