/*
 * Serializable closed set of home insurance statuses, each a stateless singleton object, so a
 * `when` over them can be exhaustive without an else branch.
 */
package it.prima.feature.insurance.home

import kotlinx.serialization.Serializable

@Serializable
sealed class HomeInsuranceStatus {

    @Serializable
    object Active : HomeInsuranceStatus()

    @Serializable
    object Expired : HomeInsuranceStatus()

    @Serializable
    object Interrupted : HomeInsuranceStatus()

    @Serializable
    object Issued : HomeInsuranceStatus()

    @Serializable
    object Substituted : HomeInsuranceStatus()

    @Serializable
    object Unknown : HomeInsuranceStatus()

    @Serializable
    object Withdrawn : HomeInsuranceStatus()
}
