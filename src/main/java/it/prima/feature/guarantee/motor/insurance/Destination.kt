/*
 * Models where the screen navigates next: back, or to an Android Intent.
 */
package it.prima.feature.guarantee.motor.insurance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

internal sealed class Destination : Parcelable {

    @Parcelize
    object Back : Destination()

    @Parcelize
    data class Intent(val intent: android.content.Intent) : Destination()
}
