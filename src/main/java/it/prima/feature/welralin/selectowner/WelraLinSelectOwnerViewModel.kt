/*
 * Backs the screen where the user picks a vehicle owner from a given list or chooses to add a new
 * one. The view state is restored from saved-state bytes or built fresh, and every later state is
 * encoded and written back under the same key. Events toggle the selection or trigger navigation.
 * When the user proceeds, the selected owner's birth date is checked through the use case. The
 * outcome becomes a step output, a full-quote request, a one-off event, or an error flag, and a
 * persisted mismatch counter escalates to navigation on the third mismatch.
 */
package it.prima.feature.welralin.selectowner

import it.prima.domain.motor.welralin.Owner
import it.prima.feature.welralin.WelraLinStepOutputData
import it.prima.feature.welralin.RequestFullQuoteData
import it.prima.secret.SecretString

import o.BaseProgressIndicator
import o.Constraints
import o.`Solraren$$ExternalSyntheticLambda8`
import o.ExternalBridgeInterface
import o.`InsuranceStatus$Active`
import o.`LegalNote$Creator`
import o.RippleContainer
import o.`WindowInsetsCompat$Impl29$$ExternalSyntheticApiModelOutline0$GooglePayLifecycleObserver`
import o.`WindowInsetsCompat$Impl29$$ExternalSyntheticApiModelOutline0$getDrawableState`
import o.dispatchApplyWindowInsets
import o.hideChild
import o.moveToNext
import o.onVisibleBehindCanceled
import o.`parseObject$getDrawableState`
import o.setCardElevation
import o.setCircularRevealOverlayDrawable
import o.setDisplayZoomControls
import o.setLockTaskFeatures
import o.setScrollX
import o.setScrollY
import o.setStatusBarContrastEnforced
import o.yield_

class WelraLinSelectOwnerViewModel @setCardElevation constructor(
    private val savedStateHandle: `LegalNote$Creator`,
    private val navigationEvents: BaseProgressIndicator<RequestFullQuoteData>,
    private val checkOwnerUseCase: setDisplayZoomControls,
    private val quoteId: SecretString,
    ownerList: List<Owner>,
    private val analytics: Constraints,
    stepHost: dispatchApplyWindowInsets,
    stepContext: moveToNext
) : `Solraren$$ExternalSyntheticLambda8`<ViewState>(stepHost, stepContext) {

    companion object

    /**
     * Read from saved state and defaulted to 0, so the three-mismatch limit survives process
     * recreation instead of restarting.
     */
    private var ownerMismatchCount: Int = savedStateHandle.cancel<Int>("owner_mismatch_count") ?: 0

    /**
     * Throws IllegalStateException if no state has been stored, so it must only run after init has
     * set the initial state.
     */
    private val currentState: ViewState
        get() = checkNotNull(getDrawableState_3.dispatchDisplayHint())

    /**
     * Keeps up to 100 undelivered events; when that buffer is full, the oldest is dropped instead
     * of blocking the sender.
     */
    val events: setScrollX<onVisibleBehindCanceled> = setScrollY<onVisibleBehindCanceled>(
        extraBufferCapacity = 100,
        onBufferOverflow = setLockTaskFeatures.DROP_OLDEST
    )

    init {
        // Bytes are present only when a previous instance saved its state under "viewState"
        // through saveViewState.
        val savedState = savedStateHandle.cancel<ByteArray>("viewState")
        // Fresh state holds the given owners with no selection and no error; the page-view
        // analytics fires only in this branch, so a restored screen does not log it again.
        val onCreateState = savedState?.let {
            yield_.GooglePayLifecycleObserver.GooglePayLifecycleObserver(ViewState.serializer(), it)
        }
            ?: ViewState(ownerList, null, false).also {
                analytics.startPreview("view_owner_page_fq")
            }
        // Stores the initial state before any event handler or currentState can read it.
        getDrawableState_3.cancel(onCreateState)

        // Persist every non-null view state so it survives process recreation
        `InsuranceStatus$Active`.dispatchDisplayHint(
            setStatusBarContrastEnforced.getDrawableState(this),
            ExternalBridgeInterface.dispatchDisplayHint,
            RippleContainer.DEFAULT,
            `parseObject$getDrawableState`(
                `WindowInsetsCompat$Impl29$$ExternalSyntheticApiModelOutline0$GooglePayLifecycleObserver`(
                    `WindowInsetsCompat$Impl29$$ExternalSyntheticApiModelOutline0$getDrawableState`(getDrawableState_3),
                    ::saveViewState
                ),
                null
            )
        )
    }

    // Proceeding is only possible once an owner has been selected
    override fun cancel(viewState: ViewState): Boolean = viewState.selectedOwner != null

    fun onEvent(event: setCircularRevealOverlayDrawable) {
        when (event) {
            is setCircularRevealOverlayDrawable.GooglePayLifecycleObserver -> {
                // Acts as a toggle: tapping the owner that is already selected clears the
                // selection, while tapping a different one selects it. For example, with A
                // selected, tapping A gives null and tapping B gives B; either way the error flag
                // is cleared.
                val selectedOwner = event.getDrawableState.takeUnless { it == currentState.selectedOwner }
                getDrawableState_3.cancel(
                    currentState.copy(
                        selectedOwner = selectedOwner,
                        isErrorDisplayed = false
                    )
                )
            }

            setCircularRevealOverlayDrawable.dispatchDisplayHint -> startNewOwner()
            // Requests a full quote with the LEGAL_PERSON reason and leaves the view state
            // unchanged.
            setCircularRevealOverlayDrawable.cancel -> navigationEvents.cancel(
                RequestFullQuoteData(
                    quoteId = quoteId,
                    screen = RequestFullQuoteData.dispatchDisplayHint.SELECT_OWNER,
                    reason = RequestFullQuoteData.startPreview.LEGAL_PERSON
                )
            )
        }
    }

    private fun startNewOwner() {
        // The lambda receives the current state, logs the tap, clears the selection and the error,
        // then returns AddOwner as the step output.
        startPreview { viewState ->
            analytics.startPreview(
                "tap_new_owner_fq"
            )
            getDrawableState_3.cancel(
                viewState.copy(
                    selectedOwner = null,
                    isErrorDisplayed = false
                )
            )
            WelraLinStepOutputData.SelectOwner.AddOwner
        }
    }

    override suspend fun getDrawableState(viewState: ViewState): WelraLinStepOutputData? {
        analytics.startPreview("tap_button_forward_owner_fq")
        // The cancel override enables proceeding only with a non-null selection, so reaching here
        // without one throws IllegalStateException.
        val owner = viewState.selectedOwner ?: error(
            "An owner should be selected if the proceed button is enabled."
        )

        val birthDate = owner.cancel().cancel()

        // A null return means no step output is produced; the screen then either navigates
        // elsewhere, emits an event or shows an error.
        return when (val result = checkOwnerUseCase.getDrawableState.dispatchDisplayHint(quoteId, birthDate)) {
            is hideChild.cancel -> when (val checkResult = result.getDrawableState) {
                is setDisplayZoomControls.getDrawableState.getDrawableState_2 -> {
                    // The vehicle type from the check result is passed along with the owner in the
                    // output.
                    val vehicleType = checkResult.GooglePayLifecycleObserver()
                    WelraLinStepOutputData.SelectOwner.SelectedOwner(
                        owner = owner,
                        vehicle = vehicleType
                    )
                }

                setDisplayZoomControls.getDrawableState.cancel -> {
                    // An owner that is not fast-quotable sends the user to request a full quote
                    // for this quote id.
                    navigationEvents.cancel(
                        RequestFullQuoteData(
                            quoteId = quoteId,
                            screen = RequestFullQuoteData.dispatchDisplayHint.SELECT_OWNER,
                            reason = RequestFullQuoteData.startPreview.NOT_FASTQUOTABLE
                        )
                    )
                    null
                }
            }

            is hideChild.GooglePayLifecycleObserver -> when (val failure = result.startPreview) {
                // Both of these failure kinds emit the same one-off event and leave the view state
                // untouched.
                setDisplayZoomControls.dispatchDisplayHint.GooglePayLifecycleObserver,
                setDisplayZoomControls.dispatchDisplayHint.dispatchDisplayHint_2 -> {
                    events.dispatchDisplayHint(onVisibleBehindCanceled.getDrawableState)
                    null
                }

                is setDisplayZoomControls.dispatchDisplayHint.startPreview -> {
                    analytics.startPreview("view_warning_owner_fq")
                    // The counter is incremented and saved before the comparison. The first and
                    // second mismatches (count 1 and 2) show the error. The third (count 3)
                    // navigates with TOO_MANY_ATTEMPTS. Nothing here resets the count, so any
                    // later mismatch navigates too.
                    ownerMismatchCount++
                    savedStateHandle.getDrawableState("owner_mismatch_count", ownerMismatchCount)
                    if (ownerMismatchCount < 3) {
                        getDrawableState_3.cancel(
                            currentState.copy(
                                isErrorDisplayed = true
                            )
                        )
                    } else {
                        navigationEvents.cancel(
                            RequestFullQuoteData(
                                quoteId = quoteId,
                                screen = RequestFullQuoteData.dispatchDisplayHint.SELECT_OWNER,
                                reason = RequestFullQuoteData.startPreview.TOO_MANY_ATTEMPTS
                            )
                        )
                    }
                    null
                }
            }
        }
    }

    private fun saveViewState(viewState: ViewState) {
        // Encodes with the same serializer that init uses for decoding, under the same "viewState"
        // key.
        val encodedArray = yield_.GooglePayLifecycleObserver.startPreview(ViewState.serializer(), viewState)
        savedStateHandle.getDrawableState("viewState", encodedArray)
    }
}
