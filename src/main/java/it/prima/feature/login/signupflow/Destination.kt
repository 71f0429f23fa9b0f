/*
 * Lists where the signup flow can lead, each as a Parcelable Destination so it can be parceled.
 * All of them except RecoverEmail are objects that carry no data.
 */
package it.prima.feature.login.signupflow

import android.os.Parcelable
import it.prima.secret.SecretString
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith
import app.SecretStringParceler

internal sealed interface Destination : Parcelable {

    @Parcelize
    object Back : Destination

    @Parcelize
    object Login : Destination

    /**
     * The secret is parceled through SecretStringParceler instead of the default parceling.
     */
    @Parcelize
    data class RecoverEmail(
        val secret: @WriteWith<SecretStringParceler> SecretString,
    ) : Destination

    @Parcelize
    object ThankYouRequestSuccess : Destination

    @Parcelize
    object InsuranceBoughtInAgency : Destination
}
