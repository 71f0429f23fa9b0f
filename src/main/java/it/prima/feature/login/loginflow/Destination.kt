/*
 * Lists the serializable destinations of the login flow as a sealed interface, so a when over them
 * can be exhaustive. Only RecoverEmail carries data.
 */
package it.prima.feature.login.loginflow

import it.prima.secret.SecretString
import kotlinx.serialization.Serializable

@Serializable
sealed interface Destination {
    @Serializable
    object Dashboard : Destination

    @Serializable
    object Back : Destination

    @Serializable
    object Signup : Destination

    @Serializable
    object RecoverPassword : Destination

    @Serializable
    data class RecoverEmail(val email: SecretString) : Destination

    @Serializable
    object InsuranceBoughtInAgency : Destination
}
