/*
 * Turns an insurance into an optional Intent. Its chosen coverage goes to the first dependency to
 * get an address, and the second dependency turns that address into the Intent.
 */
package o

import android.content.Intent
import it.prima.feature.insurance.motor.model.Coverage
import it.prima.feature.insurance.motor.model.Insurance

public class toZid @createLocalApprovalIntent constructor(
    private val onActivityLayout: SubstitutionPersonNatural,
    private val extraCallback: getQualifications
) : SignStyle {

    // Uses the most recent paid coverage, if any.
    override suspend fun extraCallback(
        insurance: Insurance
    ): Intent? {
        // Coverages are ordered with the newest dateFrom first. The result is null if no coverage
        // is paid or no address comes back.
        return isActivityEnabled.onActivityResized(
            insurance.coverages,
            compareByDescending { coverage: Coverage -> coverage.dateFrom }
        ).firstOrNull(Coverage::paid)?.let { coverage ->
            onActivityLayout.onActivityLayout(insurance, coverage)?.let { address ->
                extraCallback.extraCallbackWithResult(address)
            }
        }
    }
}
