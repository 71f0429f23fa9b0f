/*
 * Holds the recover-password screen's serializable state: the entered email, a loading flag, and
 * an optional error and navigation target, both null unless given.
 */
package it.prima.feature.login.recoverpassword

import it.prima.secret.SecretString
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("it.prima.feature.login.recoverpassword.ViewState")
internal data class ViewState(
    val email: SecretString,
    val isLoading: Boolean,
    val error: RecoverPasswordError? = null,
    val destination: Destination? = null,
) {
    /**
     * Sealed, so every subtype is known to kotlinx.serialization, which writes each subtype's
     * serial name as the type discriminator when encoding a Destination.
     */
    @Serializable
    @SerialName("it.prima.feature.login.recoverpassword.ViewState.Destination")
    sealed interface Destination {

        @Serializable
        @SerialName("it.prima.feature.login.recoverpassword.ViewState.Destination.Back")
        data object Back : Destination

        @Serializable
        @SerialName("it.prima.feature.login.recoverpassword.ViewState.Destination.Register")
        data object Register : Destination

        @Serializable
        @SerialName("it.prima.feature.login.recoverpassword.ViewState.Destination.ThankYou")
        data object ThankYou : Destination

        /**
         * The only target that carries data: an email, held as a SecretString like the state's own
         * email field.
         */
        @Serializable
        @SerialName("it.prima.feature.login.recoverpassword.ViewState.Destination.RecoverEmail")
        data class RecoverEmail(
            val email: SecretString
        ) : Destination
    }
}
