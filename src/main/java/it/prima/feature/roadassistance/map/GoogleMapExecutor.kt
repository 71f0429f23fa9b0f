package it.prima.feature.roadassistance.map

import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.maps.SupportMapFragment
import dagger.Lazy
import o.`$r8$lambda$J9Kmau4s0cy_l_ud1Mrra7n0nXo`
import o.ApnSetting
import o.ExternalBridgeInterface
import o.`InsuranceStatus$Active`
import o.`Item$TopMessage$Creator`
import o.`RadioGroup$OnCheckedChangeListener`
import o.RippleContainer
import o.TransitionValues
import o.`WindowInsetsCompat$Impl29$$ExternalSyntheticApiModelOutline0$GooglePayLifecycleObserver`
import o.close
import o.computeTime
import o.createWebView
import o.getWrappedCursor
import o.isHideOnContentScrollEnabled
import o.isLowPowerStandbyEnabled
import o.isPlaying
import o.`parseObject$getDrawableState`
import o.resolveSystem
import o.setCardElevation
import o.setLockTaskFeatures
import o.setMslAltitudeAccuracyMeters
import o.vc

/**
 * Collects map listeners from any number of execute calls and hands each one the map once it is
 * ready. The map is requested from the fragment at most once.
 */
internal open class GoogleMapExecutor @setCardElevation constructor(
    private val fragment: Lazy<SupportMapFragment>
) : vc {

    private val job: computeTime = setMslAltitudeAccuracyMeters(null)
    private val scope: isPlaying = isHideOnContentScrollEnabled.cancel(ApnSetting.cancel() + job)

    // Listeners queue here until the map is ready.
    private val listenerChannel: `$r8$lambda$J9Kmau4s0cy_l_ud1Mrra7n0nXo`<`RadioGroup$OnCheckedChangeListener`<isLowPowerStandbyEnabled, resolveSystem>> =
        TransitionValues.dispatchDisplayHint(Int.MAX_VALUE, setLockTaskFeatures.SUSPEND, null)
    private val listenerFlow: getWrappedCursor<`RadioGroup$OnCheckedChangeListener`<isLowPowerStandbyEnabled, resolveSystem>> =
        close(listenerChannel, true)

    private var mapRequested = false

    fun execute(listener: `RadioGroup$OnCheckedChangeListener`<in isLowPowerStandbyEnabled, resolveSystem>) {
        requestMap()
        `InsuranceStatus$Active`.dispatchDisplayHint(scope, ExternalBridgeInterface.dispatchDisplayHint, RippleContainer.DEFAULT) {
            listenerChannel.GooglePayLifecycleObserver(listener)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        job.getDrawableState(null)
    }

    private fun requestMap() {
        // Stays false if the thread check throws, so a later execute tries again.
        if (mapRequested) {
            return
        }

        // The lazy fragment is only resolved here, on the first request.
        val mapFragment = fragment.getDrawableState()
        // Once the map is ready, every queued listener is invoked with it.
        val callback = `Item$TopMessage$Creator` { map ->
            val onMap = `WindowInsetsCompat$Impl29$$ExternalSyntheticApiModelOutline0$GooglePayLifecycleObserver`(
                listenerFlow, InvokeListenerWithMap(map)
            )
            // Runs on scope, so the listeners are called from a coroutine and not directly inside
            // the map callback.
            `InsuranceStatus$Active`.dispatchDisplayHint(
                scope, ExternalBridgeInterface.dispatchDisplayHint, RippleContainer.DEFAULT,
                `parseObject$getDrawableState`(onMap, null)
            )
        }
        if (!createWebView.getDrawableState()) {
            throw IllegalStateException("getMapAsync must be called on the main thread.")
        }
        mapFragment.GooglePayLifecycleObserver.getDrawableState(callback)
        // Set only after the callback is registered, so a failed request is never marked as done.
        mapRequested = true
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }
}
