/*
 * Drives the owner-selection step. It restores or builds a ViewState, lets the user toggle a
 * single selected owner, and checks that owner's birth date against the plate number through the
 * owner repository. Every exposed state is encoded with ProtoBuf into the SavedStateHandle, and
 * the mismatch count is stored there too, so both survive process recreation. The accept and
 * prepareData overrides are the base step hooks. prepareData returns output only when the check
 * finds the plate fastquotable; otherwise it navigates away, shows a warning, or sends a one-shot
 * error effect on closeEvents.
 */
package o

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import common.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import it.prima.feature.welralin.RequestFullQuoteData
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
import kotlinx.serialization.protobuf.ProtoBuf
import javax.inject.Inject
import shared.AnalyticsTracker
import welralin.WelraLinStepViewModel

@HiltViewModel
internal class SelectOwnerViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    private val navigator: FullQuoteRequestNotifier,
    private val ownerRepository: OwnerRepository,
    private val plateNumber: SecretString,
    owners: List<Owner>,
    private val tracker: AnalyticsTracker,
    proceedEnabledNotifier: ProceedEnabledNotifier,
    stepOutputCallback: DayOfWeek,
) : WelraLinStepViewModel<ViewState>(proceedEnabledNotifier, stepOutputCallback) {

    /**
     * Throws IllegalStateException if no state has been exposed yet; the first init block emits
     * one before any event handling.
     */
    private val currentState: ViewState
        get() = checkNotNull(exposeState().value)

    /**
     * Read back from saved state so the three-attempt limit in onProceed keeps counting across
     * recreation; starts at 0.
     */
    private var ownerMismatchCount: Int = savedState.get<Int>("owner_mismatch_count") ?: 0

    init {
        // A saved ProtoBuf snapshot takes priority over the injected owners list, and the
        // page-view event is tracked only when a fresh state is built, not on restore.
        val newState = savedState.get<ByteArray>("viewState")?.let {
            ProtoBuf.decodeFromByteArray(ViewState.serializer(), it)
        } ?: ViewState(owners, null, false).also {
            tracker.track("view_owner_page_fq")
        }
        emit(newState)
    }

    val domainState: Flow<ViewState>
        get() = exposeState().filterNotNull()

    /**
     * Holds one-shot effects with no replay, so late collectors miss old errors. Up to 100
     * unconsumed effects are buffered, and beyond that the oldest is dropped, so tryEmit never
     * fails.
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
                // Clears the selection and any warning, then yields AddOwner as the lambda's step
                // output.
                launchCollect { state ->
                    tracker.track("tap_new_owner_fq")
                    emit(
                        state.copy(
                            selectedOwner = null,
                            isWrongOwnerWarningVisible = false,
                        )
                    )
                    WelraLinStepOutputData.SelectOwner.AddOwner
                }
            }
            is SelectOwnerEvent.OnOwnerClicked -> {
                // Clicking the owner that is already selected deselects it, so tapping A twice
                // leaves null; any click also hides the mismatch warning.
                val selectedOwner = if (event.owner == currentState.selectedOwner) {
                    null
                } else {
                    event.owner
                }
                emit(
                    currentState.copy(
                        selectedOwner = selectedOwner,
                        isWrongOwnerWarningVisible = false,
                    )
                )
            }
            is SelectOwnerEvent.ProceedClicked -> {
                // This event leaves the step with LEGAL_PERSON status and does not run the owner
                // check.
                navigator.navigate(RequestFullQuoteData(plateNumber, RequestFullQuoteData.Kind.SELECT_OWNER, RequestFullQuoteData.Status.LEGAL_PERSON))
            }
        }
    }

    /**
     * Delegates to onProceed; a null result means the step produced no output.
     */
    override suspend fun prepareData(state: ViewState): WelraLinStepOutputData? {
        return onProceed(state)
    }

    /**
     * Proceeding is allowed only while an owner is selected, which the checkNotNull in onProceed
     * relies on.
     */
    override fun accept(state: ViewState): Boolean {
        return state.selectedOwner != null
    }

    private suspend fun onProceed(state: ViewState): WelraLinStepOutputData? {
        tracker.track("tap_button_forward_owner_fq")
        val nextAction = checkNotNull(state.selectedOwner) { "An owner should be selected if the proceed button is enabled." }
        // Sends the plate and the selected person's birth date; the result is either a success
        // outcome or one of three failure kinds.
        val output = ownerRepository.ownerApi.checkOwner(plateNumber, nextAction.person.birthDate)
        when (output) {
            is Result.Success -> {
                when (val outcome = output.value) {
                    is OwnerRepository.Outcome.Fastquotable -> {
                        return WelraLinStepOutputData.SelectOwner.SelectedOwner(nextAction, outcome.vehicleType)
                    }
                    OwnerRepository.Outcome.NotFastquotable -> {
                        // No output is returned here; control falls through to the final null
                        // after redirecting with NOT_FASTQUOTABLE.
                        navigator.navigate(RequestFullQuoteData(plateNumber, RequestFullQuoteData.Kind.SELECT_OWNER, RequestFullQuoteData.Status.NOT_FASTQUOTABLE))
                    }
                }
            }
            is Result.Failure -> {
                when (output.error) {
                    OwnerRepository.Error.Network -> {
                        // Network and generic failures emit the same error effect and keep the
                        // user on this step.
                        closeEvents.tryEmit(SelectOwnerEffect.ShowGenericError)
                        return null
                    }
                    OwnerRepository.Error.Generic -> {
                        closeEvents.tryEmit(SelectOwnerEffect.ShowGenericError)
                        return null
                    }
                    is OwnerRepository.Error.OwnerMismatch -> {
                        tracker.track("view_warning_owner_fq")

                        // The incremented count is persisted at once. For example, counts 1 and 2
                        // show the warning, and the third mismatch reaches 3 and navigates with
                        // TOO_MANY_ATTEMPTS.
                        ownerMismatchCount += 1
                        savedState.set("owner_mismatch_count", ownerMismatchCount)

                        // After the third mismatch the user leaves this step
                        if (ownerMismatchCount < 3) {
                            // Copies currentState rather than the state argument, keeping the
                            // current selection while the warning is shown.
                            emit(currentState.copy(isWrongOwnerWarningVisible = true))
                            return null
                        } else {
                            navigator.navigate(RequestFullQuoteData(plateNumber, RequestFullQuoteData.Kind.SELECT_OWNER, RequestFullQuoteData.Status.TOO_MANY_ATTEMPTS))
                        }
                    }
                }
            }
        }

        // Reached after either navigation branch, so those paths return no step output.
        return null
    }

    private fun saveViewState(state: ViewState) {
        // Written under the same key that the first init block reads back.
        savedState["viewState"] = ProtoBuf.encodeToByteArray(ViewState.serializer(), state)
    }

    companion object
}
