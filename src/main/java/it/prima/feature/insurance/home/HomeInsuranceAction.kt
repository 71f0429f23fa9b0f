/*
 * Serializable closed set of home insurance actions; its one case carries a limit in days before
 * the expiration date.
 */
package it.prima.feature.insurance.home

import kotlinx.serialization.Serializable

@Serializable
sealed class HomeInsuranceAction {
    @Serializable
    data class CancelRenewal(val maxDaysBeforeExpirationDate: Int) : HomeInsuranceAction()
}
