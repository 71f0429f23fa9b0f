/*
 * Holds either the motor or the home insurances, so a consumer handles each type in its own
 * branch.
 */
package common

import it.prima.feature.insurance.home.HomeInsurance
import it.prima.feature.insurance.motor.model.Insurance

/** The insurances of the selected type. */
sealed class InsuranceSelection {
    data class Motor(val insurances: List<Insurance>) : InsuranceSelection()

    data class Home(val insurances: List<HomeInsurance>) : InsuranceSelection()
}
