/*
 * Drives a password recovery screen by holding a single ViewState that events update and that is
 * passed to the bridge on every emission. onEvent maps each event to a state change, and most
 * branches also log a tracker event. The confirm event sets a loading flag, then launches work
 * that asks the repository about the current email. It replaces the state with a thank-you
 * destination or an error. Updates to the state go through a retry loop, so each change is built
 * from the value read just before it is applied.
 */
package it.prima.feature.login.recoverpassword

import o.BluetoothLeAdvertiser
import o.Constraints
import o.ExternalBridgeInterface
import o.`InsuranceStatus$Active`
import o.IsoFields
import o.RippleContainer
import o.`WindowInsetsCompat$Impl29$$ExternalSyntheticApiModelOutline0$GooglePayLifecycleObserver`
import o.getSubscriptionPlans
import o.getWeightSum
import o.isRequireDeviceIdle
import o.`parseObject$getDrawableState`
import o.setCardElevation
import o.setClipToBounds
import o.setStatusBarContrastEnforced
import o.wipeData
import o.`$default$lengthOfYear`
import java.util.concurrent.CancellationException

class RecoverPasswordViewModel @setCardElevation constructor(
    private val passwordRepository: IsoFields,
    private val tracker: Constraints,
    externalBridgeInterface: BluetoothLeAdvertiser,
) : getWeightSum() {

    /**
     * The starting state comes from the bridge, and the init block sends every later state back to
     * that same bridge.
     */
    private val viewState: wipeData<ViewState> =
        getSubscriptionPlans.getDrawableState(externalBridgeInterface.dispatchDisplayHint())

    /**
     * Holds the work launched by the confirm event. It is cleared when that work finishes, so it
     * is null whenever no request is running.
     */
    private var collectJob: `$default$lengthOfYear`? = null

    init {
        tracker.startPreview("view_pw_forgotten")
        // Persist every emitted state
        `InsuranceStatus$Active`.dispatchDisplayHint(
            setStatusBarContrastEnforced.getDrawableState(this),
            ExternalBridgeInterface.dispatchDisplayHint,
            RippleContainer.DEFAULT,
            `parseObject$getDrawableState`(
                `WindowInsetsCompat$Impl29$$ExternalSyntheticApiModelOutline0$GooglePayLifecycleObserver`(viewState) { state: ViewState ->
                    externalBridgeInterface.dispatchDisplayHint(state)
                },
                null
            )
        )
    }

    /**
     * Each branch re-reads the current state inside a loop and retries until the update built from
     * that reading is accepted. This keeps a change from overwriting one made in between.
     */
    fun onEvent(event: isRequireDeviceIdle) {
        when (event) {
            is isRequireDeviceIdle.getDrawableState -> {
                // The email counts as valid only when its value is not blank. For example, "   "
                // gives isEmailValid = false.
                val email = event.cancel
                while (true) {
                    val current = viewState.dispatchDisplayHint()
                    if (viewState.GooglePayLifecycleObserver(
                            current,
                            current.copy(email = email, isEmailValid = !email.value.isBlank())
                        )
                    ) break
                }
            }
            isRequireDeviceIdle.getCertificateNotAfter -> {
                setClipToBounds.cancel(tracker, "retrieve_pw_screen", "tap_confirm_email")
                // This snapshot is taken before isLoading is set. Both result states derive from
                // it, so the loading flag goes back to its earlier value when the request ends.
                val state = viewState.dispatchDisplayHint()
                while (true) {
                    val current = viewState.dispatchDisplayHint()
                    if (viewState.GooglePayLifecycleObserver(current, current.copy(isLoading = true))) break
                }
                collectJob = `InsuranceStatus$Active`.dispatchDisplayHint(
                    setStatusBarContrastEnforced.getDrawableState(this),
                    ExternalBridgeInterface.dispatchDisplayHint,
                    RippleContainer.DEFAULT
                ) {
                    val result: Result<ViewState> = try {
                        val success = passwordRepository.startPreview
                            .dispatchDisplayHint(viewState.dispatchDisplayHint().email)
                        // A false answer from the repository and a thrown exception both end in a
                        // state with error = Unit. Only the false answer logs the generic_error
                        // event.
                        Result.success(if (success) cancelWithState(state) else startPreviewWithState(state))
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown rather than wrapped, so a cancelled request
                        // never produces an error state.
                        throw e
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                    result
                        .onSuccess { viewState.cancel(it) }
                        .onFailure { viewState.cancel(state.copy(error = Unit)) }
                    collectJob = null
                }
            }
            isRequireDeviceIdle.dispatchDisplayHint -> {
                // Acts on the pending request, if there is one, and then clears the loading flag.
                // The flag is cleared even when no request exists.
                collectJob?.getDrawableState(null)
                while (true) {
                    val current = viewState.dispatchDisplayHint()
                    if (viewState.GooglePayLifecycleObserver(current, current.copy(isLoading = false))) break
                }
            }
            isRequireDeviceIdle.indexOfChild -> {
                setClipToBounds.cancel(tracker, "retrieve_pw_screen", "tap_register")
                while (true) {
                    val current = viewState.dispatchDisplayHint()
                    if (viewState.GooglePayLifecycleObserver(
                            current,
                            current.copy(
                                destination = ViewState.Destination.Register
                            )
                        )
                    ) break
                }
            }
            isRequireDeviceIdle.GooglePayLifecycleObserver -> {
                setClipToBounds.cancel(tracker, "retrieve_pw_screen", "tap_back")
                while (true) {
                    val current = viewState.dispatchDisplayHint()
                    if (viewState.GooglePayLifecycleObserver(
                            current,
                            current.copy(
                                destination = ViewState.Destination.Back
                            )
                        )
                    ) break
                }
            }
            // Resets destination to null once it has been consumed, leaving the state without a
            // pending navigation.
            isRequireDeviceIdle.cancel -> {
                while (true) {
                    val current = viewState.dispatchDisplayHint()
                    if (viewState.GooglePayLifecycleObserver(current, current.copy(destination = null))) break
                }
            }
            isRequireDeviceIdle.startPreview -> {
                while (true) {
                    val current = viewState.dispatchDisplayHint()
                    if (viewState.GooglePayLifecycleObserver(current, current.copy(error = null))) break
                }
            }
            isRequireDeviceIdle.getSavePassword -> {
                setClipToBounds.cancel(tracker, "retrieve_pw_screen", "tap_retrieve_email")
                while (true) {
                    val current = viewState.dispatchDisplayHint()
                    if (viewState.GooglePayLifecycleObserver(
                            current,
                            current.copy(destination = ViewState.Destination.RecoverEmail(current.email))
                        )
                    ) break
                }
            }
        }
    }

    /**
     * Builds the success state from the given snapshot and logs success_retrieve_pw as a side
     * effect.
     */
    private fun cancelWithState(viewState: ViewState): ViewState = viewState.copy(
        destination = ViewState.Destination.ThankYou
    ).also {
        setClipToBounds.cancel(tracker, "success_retrieve_pw")
    }

    /**
     * Builds the failure state from the snapshot, keeping its email and other fields.
     */
    private fun startPreviewWithState(viewState: ViewState): ViewState = viewState.copy(
        error = Unit
    ).also {
        setClipToBounds.cancel(tracker, "retrieve_pw_screen", "generic_error")
    }

    companion object
}
