/*
 * Declares a suspending check of whether a home insurance is eligible.
 */
package o

import it.prima.feature.insurance.home.HomeInsurance

interface EndUserModule {
    suspend fun isEligible(insurance: HomeInsurance): Boolean
}
