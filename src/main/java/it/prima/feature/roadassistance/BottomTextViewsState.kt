/*
 * Models the bottom text as either a found address or a missing location, parcelable for state
 * saving.
 */
package it.prima.feature.roadassistance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class BottomTextViewsState : Parcelable {
    @Parcelize data class LocationFound(val address: String) : BottomTextViewsState()
    @Parcelize object LocationNotFound : BottomTextViewsState()
}
