/*
 * Keeps the screen state in a flow built from handle and changes it only through updateState, as
 * events arrive in onEvent. The dispatchDisplayHint event launches a job that sets the Boolean
 * slot and calls profileActivity.cancel(), then stores either a DetailAction or a Generic error;
 * an edit result also sets a pending flag in storage. A later startPreview event consumes that
 * flag once and stores a DetailAction holding a router intent, or else reports to analytics. The
 * remaining events clear the action or the last slot, set ExternalLinkNotOpened, or signal the job
 * and reset the Boolean.
 */
package it.prima.feature.detail

import android.content.Intent

import o.`$default$lengthOfYear` as Job
import o.`InsuranceStatus$Active` as Launcher
import o.`LegalNote$Creator` as StateStore
import o.`_$$Nest$smsliceSpliterator` as DetailAction
import o.DesugarDateTimeTextProviderHelper
import o.ExternalBridgeInterface
import o.ProfileActivity
import o.RippleContainer
import o.ViewParent
import o.addOnFileDescriptorEventListener
import o.detectCleartextNetwork
import o.getAllowGeneratedReplies
import o.getSubscriptionPlans
import o.getWeightSum
import o.setCardElevation
import o.setChildInt
import o.setStatusBarContrastEnforced
import o.toBigDecimal
import o.wipeData

// The last argument of toBigDecimal.dispatchDisplayHint flags the fields that keep their current value.
class DetailViewModel @setCardElevation constructor(
    handle: setChildInt,
    private val analytics: detectCleartextNetwork,
    private val profileActivity: ProfileActivity,
    private val storage: StateStore,
    private val router: DesugarDateTimeTextProviderHelper
) : getWeightSum() {
    private val uiState: wipeData<toBigDecimal> = getSubscriptionPlans.getDrawableState(handle.dispatchDisplayHint())
    private var job: Job? = null

    init {
        analytics.GooglePayLifecycleObserver()
    }

    fun onEvent(event: addOnFileDescriptorEventListener) {
        when (event) {
            addOnFileDescriptorEventListener.dispatchDisplayHint -> {
                analytics.getDrawableState()
                // Any earlier job gets getDrawableState(null) before the field is overwritten by
                // the new launch.
                job?.getDrawableState(null)

                job = Launcher.dispatchDisplayHint(
                    setStatusBarContrastEnforced.getDrawableState(this),
                    ExternalBridgeInterface.dispatchDisplayHint,
                    RippleContainer.DEFAULT
                ) {
                    // Count the fields after it as bits 1, 2, 4, 8, 16, 32 and 64. Mask 95 leaves
                    // only 32 clear, so only the sixth field, the Boolean, changes, here to true.
                    uiState.updateState { toBigDecimal.dispatchDisplayHint(it, null, null, null, null, null, true, null, 95) }

                    // A null result gives no action, which leads to the Generic error below.
                    val action = when (val result = profileActivity.cancel()) {
                        is ViewParent.cancel -> DetailAction.getDrawableState(result.dispatchDisplayHint)
                        is ViewParent.GooglePayLifecycleObserver -> {
                            val editAction = DetailAction.GooglePayLifecycleObserver(result.getDrawableState)
                            // The flag is stored before the state carries the action, so a later
                            // startPreview event finds it already set.
                            storage.setPendingEdit()
                            editAction
                        }

                        null -> null
                    }

                    uiState.updateState {
                        if (action != null) {
                            // Mask 79 leaves 16 and 32 clear, so the action and the Boolean are
                            // both replaced.
                            toBigDecimal.dispatchDisplayHint(it, null, null, null, null, action, false, null, 79)
                        } else {
                            // Mask 31 leaves 32 and 64 clear: the Boolean becomes false and the
                            // last field Generic, while the action is kept.
                            toBigDecimal.dispatchDisplayHint(it, null, null, null, null, null, false, getAllowGeneratedReplies.Generic, 31)
                        }
                    }
                }
            }

            addOnFileDescriptorEventListener.startPreview -> {
                // The flag is cleared before the intent is built, so each stored edit yields the
                // intent only once.
                if (storage.shouldHandleEdit()) {
                    storage.clearPendingEdit()

                    val intent: Intent = DesugarDateTimeTextProviderHelper.startPreview.getDrawableState(
                        router, null, true, true, null, null, null, 57
                    )

                    uiState.updateState {
                        // Mask 111 leaves only 16 clear, so only the action changes; the false
                        // passed for the Boolean is ignored.
                        toBigDecimal.dispatchDisplayHint(it, null, null, null, null, DetailAction.getDrawableState(intent), false, null, 111)
                    }
                } else {
                    analytics.startPreview()
                }
            }

            addOnFileDescriptorEventListener.getDrawableState -> {
                // The same mask with a null action clears the action slot.
                uiState.updateState { toBigDecimal.dispatchDisplayHint(it, null, null, null, null, null, false, null, 111) }
            }

            addOnFileDescriptorEventListener.getObbDir -> {
                job?.getDrawableState(null)
                uiState.updateState { toBigDecimal.dispatchDisplayHint(it, null, null, null, null, null, false, null, 95) }
            }

            addOnFileDescriptorEventListener.cancel -> {
                // Mask 63 leaves only 64 clear, so this sets the last field to null; the next
                // branch uses the same mask to store ExternalLinkNotOpened.
                uiState.updateState { toBigDecimal.dispatchDisplayHint(it, null, null, null, null, null, false, null, 63) }
            }

            addOnFileDescriptorEventListener.GooglePayLifecycleObserver -> uiState.updateState {
                toBigDecimal.dispatchDisplayHint(it, null, null, null, null, null, false, getAllowGeneratedReplies.ExternalLinkNotOpened, 63)
            }
        }
    }

    /**
     * A missing key or any stored value other than true reads as false.
     */
    private fun StateStore.shouldHandleEdit(): Boolean = cancel<Boolean>(PENDING_EDIT_KEY) == true
    private fun StateStore.clearPendingEdit() = getDrawableState(PENDING_EDIT_KEY, false)
    private fun StateStore.setPendingEdit() = getDrawableState(PENDING_EDIT_KEY, true)

    // Retries until the flow accepts the value computed from its current state.
    private inline fun wipeData<toBigDecimal>.updateState(transform: (toBigDecimal) -> toBigDecimal) {
        // transform may run more than once when the flow rejects a value, so it must have no side
        // effects.
        while (true) {
            val current = dispatchDisplayHint()
            if (GooglePayLifecycleObserver(current, transform(current))) return
        }
    }

    companion object {
        private const val PENDING_EDIT_KEY = "PENDING_EDIT_KEY"
    }
}
