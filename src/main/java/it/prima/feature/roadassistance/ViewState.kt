/*
 * Holds the request screen's UI state: loading, pin, confirm and GPS flags, bottom text state,
 * call button style, map location and zoom. Parcelize generates the Parcelable code, so the state
 * can be saved and restored. Equality and copying cover all eight properties.
 */
package it.prima.feature.roadassistance

import android.os.Parcelable

import common.ButtonStyle
import it.prima.feature.places.Location

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

import o.LocationCodec

/**
 * Defines the state of [RoadAssistanceRequestViewModel].
 * */
@Parcelize
@TypeParceler<Location, LocationCodec>()
/**
 * Location is parcelled through LocationCodec, as set by the TypeParceler
 * annotation.
 */
data class ViewState(
    val isLoading: Boolean,
    val isPinVisible: Boolean,
    val isConfirmButtonEnabled: Boolean,
    val isGpsButtonVisible: Boolean,
    val bottomTextViewsState: BottomTextViewsState,
    val callButtonStyle: ButtonStyle,
    val location: Location,
    val zoom: Float
) : Parcelable {

    // The labels differ from the property names, so isLoading = true prints as "cancel=true" and
    // zoom = 17.0 prints as "indexOfChild=17.0".
    override fun toString(): String =
        "ViewState(cancel=$isLoading, getDrawableState=$isPinVisible, " +
            "dispatchDisplayHint=$isConfirmButtonEnabled, getCertificateNotAfter=$isGpsButtonVisible, " +
            "GooglePayLifecycleObserver=$bottomTextViewsState, startPreview=$callButtonStyle, " +
            "getObbDir=$location, indexOfChild=$zoom)"
}
