package it.prima.feature.roadassistance.geotracking

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import it.prima.R
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.places.Location
import java.time.Duration

/**
 * What the tracking screen shows of a road-assistance request: where the customer waits
 * ([userLocation]), the tow truck's last place when known and the service provider's number.
 */
sealed class GeoTrackingViewState {
    abstract val insurance: Insurance
    abstract val userLocation: Location
    abstract val phoneNumber: String?

    /** The request is taken; no tow truck is on its way yet. */
    data class NotReady(
        override val insurance: Insurance,
        override val userLocation: Location,
        override val phoneNumber: String?,
    ) : GeoTrackingViewState()

    /** The tow truck is on its way, with no arrival time. */
    data class OnTheWay(
        override val insurance: Insurance,
        override val userLocation: Location,
        override val phoneNumber: String?,
        val towTruckLocation: Location,
    ) : GeoTrackingViewState()

    /** The tow truck is on its way; [isDelayed] when the arrival time was kept from an earlier update. */
    data class Arriving(
        override val insurance: Insurance,
        override val userLocation: Location,
        override val phoneNumber: String?,
        val towTruckLocation: Location,
        val estimatedTimeToArrival: Duration,
        val isDelayed: Boolean,
    ) : GeoTrackingViewState()

    /** The tow truck has arrived, or the service is over. */
    data class Finished(
        override val insurance: Insurance,
        override val userLocation: Location,
        override val phoneNumber: String?,
        val towTruckLocation: Location,
    ) : GeoTrackingViewState()

    /** No news of the request for a while: the tow truck's last known place, if any. */
    data class SoftError(
        override val insurance: Insurance,
        override val userLocation: Location,
        override val phoneNumber: String?,
        val towTruckLocation: Location?,
    ) : GeoTrackingViewState()

    /** The request failed or expired: the failure screen takes over. */
    data class Failure(
        override val insurance: Insurance,
        override val userLocation: Location,
        override val phoneNumber: String?,
    ) : GeoTrackingViewState()
}

/** The provider can be called until the service is over. */
val GeoTrackingViewState.isCallAvailable: Boolean
    get() = this !is GeoTrackingViewState.Finished

/** The call button stands out when the tracking has no fresh news. */
val GeoTrackingViewState.isHighlighted: Boolean
    get() = this is GeoTrackingViewState.SoftError || (this is GeoTrackingViewState.Arriving && isDelayed)

/** What the tracking screen does once: open the call dialog, or frame the markers again. */
sealed class ViewEffect {
    data class ShowCallConfirmDialog(val insurance: Insurance) : ViewEffect()

    object UpdateCamera : ViewEffect()
}

/** The tracking screen's events: visible or not, and its two buttons. */
enum class RoadAssistanceGeoTrackingEvent { Start, Stop, CenterMapClicked, CallClicked }

/** A control that can be used, in the action colour. */
fun View.enable(context: Context) {
    isEnabled = true
    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.actionBase))
}

/** A control that can't be used, greyed out. */
fun View.disable(context: Context) {
    isEnabled = false
    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.neutral50))
}
