package it.prima.feature.roadassistance

import android.os.Parcelable

import it.prima.domain.motor.roadassistance.model.Location

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

import o.`Parcelable$ClassLoaderCreator`
import o.setGroupingUsed

/**
 * Defines the state of [RoadAssistanceRequestViewModel].
 * */
@Parcelize
@TypeParceler<Location, `Parcelable$ClassLoaderCreator`>()
/**
 * Location is parcelled through Parcelable$ClassLoaderCreator, as set by the TypeParceler
 * annotation.
 */
data class ViewState(
    val isLoading: Boolean,
    val isAddressEditable: Boolean,
    val isDangerousLocationWarningBottomTextVisible: Boolean,
    val isMapReady: Boolean,
    val bottomTextViewsState: BottomTextViewsState,
    val addressFormViewsState: setGroupingUsed,
    val location: Location,
    val zoom: Float
) : Parcelable {

    // Labels differ from the property names; match them by order, e.g. cancel is isLoading and
    // indexOfChild is zoom.
    override fun toString(): String =
        "ViewState(cancel=$isLoading, getDrawableState=$isAddressEditable, " +
            "dispatchDisplayHint=$isDangerousLocationWarningBottomTextVisible, getCertificateNotAfter=$isMapReady, " +
            "GooglePayLifecycleObserver=$bottomTextViewsState, startPreview=$addressFormViewsState, " +
            "getObbDir=$location, indexOfChild=$zoom)"
}
