/*
 * A closed, serializable set of destinations a ViewState can hold; only SupportEmail carries data.
 */
package it.prima.feature.login.recoveremail

import it.prima.secret.SecretString
import kotlinx.serialization.Serializable

@Serializable
internal sealed interface Destination {

    @Serializable
    data object Back : Destination

    @Serializable
    data object InsuranceContractFacSimile : Destination

    @Serializable
    data object BoughtInAgencyTy : Destination

    /**
     * Holds the address as a SecretString rather than a String.
     */
    @Serializable
    data class SupportEmail(val emailAddress: SecretString) : Destination
}
