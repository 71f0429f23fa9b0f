/*
 * Holds the editable state of the natural-events claim description step, saves it on every change
 * and reports it to the step coordinator. UI events go into onEvent, which rebuilds the matching
 * part of viewState through updateState. updateState both replaces the state and pushes a
 * NaturalEventsClaimDescription snapshot with updateStepData. When the coordinator signals
 * continue for this step, the validator's result decides between completing the step and showing a
 * returned state. One-off actions, such as opening the time picker, guarantees or help, go out as
 * navigation events on a shared flow for the screen to collect.
 */
package app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.ui.steps.claimdescription.naturalevents.CountryContent
import it.prima.feature.claims.form.ui.steps.claimdescription.naturalevents.HailDamageState
import it.prima.feature.claims.form.ui.steps.claimdescription.naturalevents.PlaceContent
import it.prima.feature.claims.form.ui.steps.claimdescription.naturalevents.TextContent
import it.prima.feature.claims.form.ui.steps.claimdescription.naturalevents.TimeContent
import it.prima.feature.claims.form.ui.steps.claimdescription.naturalevents.ViewState
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import o.V3ca
import o.createLocalApprovalIntent

/**
 * quoteRepository is used only in construction, to load the first state and to save each later
 * one. From claimDescription only claimDate is read, and the form never edits it.
 */
class NaturalEventsClaimDescriptionViewModel @createLocalApprovalIntent constructor(
    quoteRepository: NaturalEventsViewStateStorage,
    private val claimDescription: CymeLioStepData.NaturalEventsClaimDescription,
    private val issuingCompany: CymeLioStepCoordinator,
    private val guaranteesRepository: GuaranteesRepository,
    private val hadReviewCardsBeenFold: NaturalEventsClaimDescriptionValidator,
    private val analyticsTracker: ClaimDescriptionTracker
) : ViewModel() {

    /**
     * Starts from the state the storage returns, not from an empty form.
     */
    val viewState: MutableStateFlow<ViewState> = MutableStateFlow(quoteRepository.loadViewState())

    /**
     * With 100 extra slots and DROP_OLDEST, tryEmit never suspends or fails, and if collectors
     * fall behind the oldest pending events are discarded. With no replay, events emitted while
     * nothing collects are not kept.
     */
    val claimDescriptionNavigationEventsChannel =
        MutableSharedFlow<NaturalEventsClaimDescriptionNavigationEvent>(
            extraBufferCapacity = 100,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    init {
        // A StateFlow emits its current value on collection and skips values equal to the last
        // one. So the loaded state is written back once at start, and identical consecutive
        // updates are saved once.
        viewState.onEach(quoteRepository::saveViewState).launchIn(viewModelScope)

        // Validates the collected data each time the form asks to proceed from this step
        issuingCompany.continueClicks(CymeLioStep.NATURAL_EVENTS_CLAIM_DESCRIPTION).onEach {
            // onActivityLayout carries the collected data to submit, while onActivityResized
            // carries a ViewState that is shown instead.
            when (val hadReviewCards = hadReviewCardsBeenFold.validate(viewState.value)) {
                is V3ca.onActivityLayout -> {
                    val claimDescriptionDataCollected = hadReviewCards.onActivityLayout

                    // Yields hailstorm_yes or hailstorm_no, tracked before the generic proceed
                    // event.
                    val trackerEventName =
                        "hailstorm_${if (claimDescriptionDataCollected.isHailDamageSelected) "yes" else "no"}"
                    analyticsTracker.track(trackerEventName)
                    analyticsTracker.track("proceed")

                    val hailDamageSelected = claimDescriptionDataCollected.isHailDamageSelected
                    val latestClaimTime = claimDescriptionDataCollected.claimTime
                    val latestLocation = claimDescriptionDataCollected.place
                    val latestForeignCountry = claimDescriptionDataCollected.foreignCountry
                    val latestOtherDetails = claimDescriptionDataCollected.otherDetails
                    // claimDate comes from the step's incoming data rather than the form, so it
                    // passes through unchanged.
                    val claimDate = claimDescription.claimDate

                    // Reached only when validation succeeds; on failure the step stays open and
                    // only the state changes.
                    issuingCompany.completeStep(
                        CymeLioStepData.NaturalEventsClaimDescription(
                            hailDamageSelected,
                            latestClaimTime,
                            latestLocation,
                            latestForeignCountry,
                            latestOtherDetails,
                            claimDate
                        )
                    )
                }
                is V3ca.onActivityResized -> {
                    val error = hadReviewCards.onActivityResized

                    // Shows the validator's state, and through updateState also mirrors that
                    // state's values to the coordinator.
                    updateState(error)
                }
            }
        }.launchIn(viewModelScope)
    }

    fun onEvent(event: NaturalEventsClaimDescriptionEvent) {
        when (event) {
            NaturalEventsClaimDescriptionEvent.HailDamageSelected -> {
                // Every edit rebuilds its field with false as the second argument, replacing
                // whatever that flag held before.
                val updatedHailDamageData = HailDamageState(true, false)

                updateState(
                    viewState.value.copy(
                        hailDamageState = updatedHailDamageData
                    )
                )
            }
            NaturalEventsClaimDescriptionEvent.HailDamageNotSelected -> {
                val updatedHailDamageData = HailDamageState(false, false)

                updateState(
                    viewState.value.copy(
                        hailDamageState = updatedHailDamageData
                    )
                )
            }
            is NaturalEventsClaimDescriptionEvent.TimeSelected -> {
                val updatedTimeData = TimeContent(event.time, false)
                updateState(
                    viewState.value.copy(
                        claimTime = updatedTimeData
                    )
                )
            }
            // The picker only receives the claim date; a chosen time is handled separately as
            // TimeSelected.
            NaturalEventsClaimDescriptionEvent.ClaimTimeClicked -> {
                val guaranteesNavigationEvent =
                    NaturalEventsClaimDescriptionNavigationEvent.OpenTimePicker(claimDescription.claimDate)
                claimDescriptionNavigationEventsChannel.tryEmit(guaranteesNavigationEvent)
            }
            NaturalEventsClaimDescriptionEvent.GuaranteesClicked -> {
                // Runs the lookup in viewModelScope, so it is cancelled with the ViewModel. The
                // result becomes either OpenGuarantees with the loaded data or
                // GuaranteesLoadingError.
                viewModelScope.launch {
                    when (val result = guaranteesRepository.getGuarantees(null)) {
                        is V3ca.onActivityLayout -> {
                            val guaranteesNavigationEvent =
                                NaturalEventsClaimDescriptionNavigationEvent.OpenGuarantees(result.onActivityLayout)
                            claimDescriptionNavigationEventsChannel.tryEmit(guaranteesNavigationEvent)
                        }
                        is V3ca.onActivityResized -> {
                            claimDescriptionNavigationEventsChannel.tryEmit(
                                NaturalEventsClaimDescriptionNavigationEvent.GuaranteesLoadingError
                            )
                        }
                    }
                }
            }
            is NaturalEventsClaimDescriptionEvent.PlaceSelected -> {
                val updatedLocationData = PlaceContent(event.place, false)
                updateState(
                    viewState.value.copy(
                        claimPlace = updatedLocationData
                    )
                )
            }
            NaturalEventsClaimDescriptionEvent.PlaceCleared -> {
                // Stores null as the selected place, which updateState forwards as a null place in
                // the step data.
                val updatedLocationData = PlaceContent(null, false)
                updateState(
                    viewState.value.copy(
                        claimPlace = updatedLocationData
                    )
                )
            }
            NaturalEventsClaimDescriptionEvent.ForeignCountryCleared -> {
                val updatedCountryData = CountryContent(null, false)
                updateState(
                    viewState.value.copy(
                        foreignCountry = updatedCountryData
                    )
                )
            }
            is NaturalEventsClaimDescriptionEvent.ForeignCountrySelected -> {
                val updatedCountryData = CountryContent(event.country, false)
                updateState(
                    viewState.value.copy(
                        foreignCountry = updatedCountryData
                    )
                )
            }
            is NaturalEventsClaimDescriptionEvent.OtherDetailsChanged -> {
                // Each text change updates the state and the step data; analytics are sent only
                // when editing finishes.
                val updatedOtherDetailsData = TextContent(event.text, false)
                updateState(
                    viewState.value.copy(
                        otherDetails = updatedOtherDetailsData
                    )
                )
            }
            is NaturalEventsClaimDescriptionEvent.OtherDetailsEditingFinished -> {
                val otherDetails = event.text

                // Only the length is tracked, for example a 42-character text gives
                // other_details_42.
                analyticsTracker.track("other_details_${otherDetails.length}")
            }
            NaturalEventsClaimDescriptionEvent.OtherDetailsHelpClicked -> {
                // The tracking event is sent before the help screen is requested.
                analyticsTracker.track("help_other_details")
                claimDescriptionNavigationEventsChannel.tryEmit(
                    NaturalEventsClaimDescriptionNavigationEvent.OpenOtherDetailsHelp
                )
            }
        }
    }

    /**
     * Replaces the whole state without reading the current value, then sends it on to the
     * coordinator. The coordinator thus holds the in-progress data even before validation, with
     * claimDate again taken from the incoming step data.
     */
    private fun updateState(stateValue: ViewState) {
        viewState.update { stateValue }

        val claimDescriptionDataCollected = CymeLioStepData.NaturalEventsClaimDescription(
            stateValue.hailDamageState.isHailDamageSelected,
            stateValue.claimTime.selectedTime,
            stateValue.claimPlace.selectedPlace,
            stateValue.foreignCountry.selectedCountry,
            stateValue.otherDetails.text,
            claimDescription.claimDate
        )
        issuingCompany.updateStepData(claimDescriptionDataCollected)
    }

    companion object
}
