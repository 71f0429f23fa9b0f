/*
 * One-shot navigation targets held in ViewState. They are Parcelable so that state holding them
 * can be saved.
 */
package it.prima.feature.login.createpassword

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface Destination : Parcelable {
    @Parcelize
    data object Back : Destination

    @Parcelize
    data object Login : Destination

    @Parcelize
    data object ThankYouRequestSuccess : Destination
}
