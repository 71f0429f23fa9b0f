package it.prima.feature.insurance.renewal.cancel

import it.prima.domain.home.insurance.HomeInsurance
import it.prima.domain.home.insurance.HomeInsuranceAction
import java.time.LocalDate
import o.ExternalBridgeInterface
import o.`InsuranceStatus$Active`
import o.RippleContainer
import o.VolumeShaper
import o.checkUriPermission
import o.getSubscriptionPlans
import o.getWeightSum
import o.hideChild
import o.nullOutputStream
import o.setCardElevation
import o.setLockTaskFeatures
import o.setScrollX
import o.setScrollY
import o.setStatusBarContrastEnforced
import o.wipeData

/**
 * Cancels the renewal of the given insurance and reports the outcome as a one-off event while
 * toggling the loading flag in state.
 */
internal class HomeCancelRenewalViewModel @setCardElevation constructor(
    cancelRenewal: HomeInsuranceAction.CancelRenewal,
    private val insurance: HomeInsurance,
    private val shaper: VolumeShaper
) : getWeightSum() {

    val state: wipeData<ViewState> = getSubscriptionPlans.getDrawableState(
        ViewState(
            insurance.savePassword,
            cancelRenewal.startPreview(),
            false
        )
    )

    /**
     * Holds up to 100 unread events; when full, the oldest is dropped instead of making the sender
     * wait.
     */
    val events: setScrollX<nullOutputStream> =
        setScrollY.getDrawableState(onBufferOverflow = setLockTaskFeatures.DROP_OLDEST, extraBufferCapacity = 100)

    fun onEvent(event: checkUriPermission) {
        when (event) {
            checkUriPermission.cancel -> cancel()
        }
    }

    private fun cancel() {
        // Loading is raised before the call starts and cleared in the finally block.
        setLoading(true)
        `InsuranceStatus$Active`.dispatchDisplayHint(
            setStatusBarContrastEnforced.getDrawableState(this),
            ExternalBridgeInterface.dispatchDisplayHint,
            RippleContainer.DEFAULT
        ) {
            try {
                when (
                    val result = shaper.startPreview.GooglePayLifecycleObserver(
                        insurance.dispatchDisplayHint()
                    )
                ) {
                    is hideChild.cancel -> sendCancellation()
                    is hideChild.GooglePayLifecycleObserver -> sendDone()
                }
            } finally {
                // Runs even if the call throws, so the screen never stays stuck in loading.
                setLoading(false)
            }
        }
    }

    private fun setLoading(loading: Boolean) {
        // Copies the current state, replacing only the loading flag.
        state.cancel(ViewState.getDrawableState(state.dispatchDisplayHint(), loading))
    }

    private fun sendDone() {
        sendEvent(nullOutputStream.GooglePayLifecycleObserver)
    }

    private fun sendCancellation() {
        // The cancellation event carries the certificate's end date as a plain date.
        val date: LocalDate = insurance.certificateNotAfter.toLocalDate()
        val enabled = nullOutputStream.dispatchDisplayHint(date)
        sendEvent(enabled)
    }

    private fun sendEvent(event: nullOutputStream) {
        events.dispatchDisplayHint(event)
    }
}
