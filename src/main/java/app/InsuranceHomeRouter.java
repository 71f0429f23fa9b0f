package app;

import it.prima.feature.insurance.home.HomeInsurance;

/**
 * Returns the LicensesActivity to use for a given HomeInsurance.
 */
public interface InsuranceHomeRouter {
    LicensesActivity licensesFor(HomeInsurance homeInsurance);
}
