package o

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import it.prima.feature.welralin.WelraLinStepOutputData
import it.prima.feature.welralin.domain.Owner
import it.prima.feature.welralin.selectowner.ViewState
import it.prima.secret.SecretString
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SelectOwnerViewModel @createLocalApprovalIntent constructor(
    private val savedState: SavedStateHandle,
    private val navigator: WelraLinNavigator,
    private val ownerRepository: OwnerRepository,
    private val secretString: SecretString,
    editCodeFiscaleBase: List<Owner>,
    private val tracker: EventTracker,
    stepSession: WelraLinStepSession,
    outputHandler: WelraLinStepOutputHandler,
) : WelraLinStepViewModel<ViewState, WelraLinStepOutputData>(stepSession, outputHandler) {

    /**
     * Throws if no state has been set yet; the first init sets one before any event can arrive.
     */
    private val currentState: ViewState
        get() = checkNotNull(stateFlow.value)

    /**
     * Read from saved state so the mismatch count survives process recreation; it starts at 0 when
     * nothing was saved.
     */
    private var ownerMismatchCount: Int = savedState.get<Int>("owner_mismatch_count") ?: 0

    init {
        // A saved state is restored from its bytes; the page-view event is tracked only when no
        // saved state exists, so recreation does not track it again.
        val newState = savedState.get<ByteArray>("viewState")?.let {
            hasEphemeris
                    .onActivityResized(ViewState.serializer(), it)
        } ?: ViewState(editCodeFiscaleBase, null, false).also {
            tracker.track("view_owner_page_fq")
        }
        updateState(newState)
    }

    val domainState: Flow<ViewState>
        get() = stateFlow.filterNotNull()

    /**
     * With replay 0, late collectors never receive old effects. With DROP_OLDEST, tryEmit never
     * fails or suspends; beyond 100 pending effects the oldest are discarded.
     */
    val closeEvents = MutableSharedFlow<SelectOwnerEffect>(
            replay = 0,
            extraBufferCapacity = 100,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    init {
        // Every state change is persisted into the saved state handle
        domainState.onEach(::saveViewState).launchIn(viewModelScope)
    }

    fun onEvent(event: SelectOwnerEvent) {
        when (event) {
            is SelectOwnerEvent.AddOwner -> {
                proceedWith { state ->
                    tracker.track("tap_new_owner_fq")
                    // Clears the selection and the warning before the AddOwner output is returned.
                    updateState(
                        state.copy(
                            selectedOwner = null,
                            ownerMismatch = false,
                        )
                    )
                    WelraLinStepOutputData.SelectOwner.AddOwner
                }
            }
            is SelectOwnerEvent.OnOwnerClicked -> {
                // Tapping the already selected owner deselects it; any tap clears the mismatch
                // warning.
                val selectedOwner = if (event.owner == currentState.selectedOwner) {
                    null
                } else {
                    event.owner
                }
                updateState(
                    currentState.copy(
                        selectedOwner = selectedOwner,
                        ownerMismatch = false,
                    )
                )
            }
            is SelectOwnerEvent.ProceedClicked -> {
                navigator.navigate(NavigationRequest(secretString, NavigationRequest.Step.SELECT_OWNER, NavigationRequest.Flow.LEGAL_PERSON))
            }
        }
    }

    override suspend fun proceed(state: ViewState): WelraLinStepOutputData? {
        return onProceed(state)
    }

    override fun canProceed(state: ViewState): Boolean {
        return state.selectedOwner != null
    }

    private suspend fun onProceed(state: ViewState): WelraLinStepOutputData? {
        tracker.track("tap_button_forward_owner_fq")
        val nextAction = checkNotNull(state.selectedOwner) { "An owner should be selected if the proceed button is enabled." }
        val output = ownerRepository.ownerApi.checkOwner(secretString, nextAction.person.birthDate)
        when (output) {
            is ApiResult.Success -> {
                when (val outcome = output.value) {
                    is OwnerRepository.Outcome.Fastquotable -> {
                        return WelraLinStepOutputData.SelectOwner.SelectedOwner(nextAction, outcome.vehicleType)
                    }
                    OwnerRepository.Outcome.NotFastquotable -> {
                        navigator.navigate(NavigationRequest(secretString, NavigationRequest.Step.SELECT_OWNER, NavigationRequest.Flow.NOT_FASTQUOTABLE))
                    }
                }
            }
            is ApiResult.Failure -> {
                // Network and Generic errors both show the same error and keep the user on this
                // step.
                when (output.error) {
                    OwnerRepository.Error.Network -> {
                        closeEvents.tryEmit(SelectOwnerEffect.ShowGenericError)
                        return null
                    }
                    OwnerRepository.Error.Generic -> {
                        closeEvents.tryEmit(SelectOwnerEffect.ShowGenericError)
                        return null
                    }
                    is OwnerRepository.Error.OwnerMismatch -> {
                        tracker.track("view_warning_owner_fq")

                        // Saved before the limit check, so a recreated ViewModel keeps the count:
                        // mismatches 1 and 2 show the warning, and mismatch 3 navigates away.
                        ownerMismatchCount += 1
                        savedState.set("owner_mismatch_count", ownerMismatchCount)

                        // After the third mismatch the user leaves this step
                        if (ownerMismatchCount < 3) {
                            // Uses the latest state rather than the one passed to proceed.
                            updateState(currentState.copy(ownerMismatch = true))
                            return null
                        } else {
                            navigator.navigate(NavigationRequest(secretString, NavigationRequest.Step.SELECT_OWNER, NavigationRequest.Flow.TOO_MANY_ATTEMPTS))
                        }
                    }
                }
            }
        }

        // Reached after navigating away, for NotFastquotable or too many attempts.
        return null
    }

    private fun saveViewState(state: ViewState) {
        savedState["viewState"] = hasEphemeris.extraCallback(ViewState.serializer(), state)
    }

    companion object
}
