/*
 * Navigation targets the guarantees screen can request: go back, or launch an Android Intent. They
 * are parcelable so they can be saved with the screen state.
 */
package it.prima.feature.guarantee.home.insurance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class Destination : Parcelable {

    @Parcelize
    object Back : Destination()

    @Parcelize
    data class Intent(val intent: android.content.Intent) : Destination() {
        override fun toString(): String = "Intent(dispatchDisplayHint=$intent)"
    }
}
