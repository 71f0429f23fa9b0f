/*
 * Declares a single lookup that yields a LicensesActivity for a given HomeInsurance.
 */
package app;

import it.prima.feature.insurance.home.HomeInsurance;
import it.prima.feature.settings.licenses.LicensesActivity;

public interface InsuranceHomeRouter {
    LicensesActivity licensesFor(HomeInsurance homeInsurance);
}
