/*
 * Runs the step of a claims form where the user picks how many vehicles were involved, holding a
 * view state of three selectable cards (one, two, three or more) plus an error-text flag. The
 * state is seeded from the saved state handle, or else from the injected step data, and every
 * later change is written back as ProtoBuf bytes. Card clicks replace the state with a single
 * selection and publish the derived step data. When the navigator emits for this step type, the
 * current state is validated: with no card selected every card turns to error, otherwise a label
 * is tracked and the data is submitted.
 */
package it.prima.feature.claims.form.ui.steps.involvedvehiclescount

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import it.prima.feature.claims.form.AnalyticsTracker
import it.prima.feature.claims.form.CymeLioStepSink as ViewModelNavigator
import dagger.hilt.android.lifecycle.HiltViewModel
import it.prima.feature.claims.form.model.CymeLioStepType
import it.prima.feature.claims.form.ui.steps.involvedvehiclescount.CymeLioInvolvedVehiclesCountEvent as InvolvedVehiclesCountEvent
import it.prima.feature.claims.form.model.CymeLioStepData.InvolvedVehiclesCount
import it.prima.feature.claims.form.model.CymeLioStepData.InvolvedVehiclesCount.VehiclesNumber
import it.prima.feature.claims.form.ui.ErrorAwareCardView
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.protobuf.ProtoBuf

@HiltViewModel
internal class CymeLioInvolvedVehiclesCountViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val involvedVehiclesCount: InvolvedVehiclesCount,
    private val navigator: ViewModelNavigator,
    private val tracker: AnalyticsTracker,
) : ViewModel() {

    /**
     * Declared before the init block on purpose, because Kotlin runs property initializers and
     * init blocks in textual order and the init block collects this flow.
     */
    val viewStateFlow: MutableStateFlow<ViewState> = createViewStateFlow()

    init {
        // Every view state is persisted so it can be restored from the saved state handle.
        viewStateFlow.onEach(::saveViewState).launchIn(viewModelScope)

        // The emitted value is ignored; each emission alone triggers validation in updateView,
        // which can happen any number of times.
        navigator.steps(CymeLioStepType.INVOLVED_VEHICLES_COUNT)
            .onEach { updateView() }
            .launchIn(viewModelScope)
    }

    /**
     * Each branch builds a state with exactly one SELECTED card and the error text hidden, so a
     * click also clears an earlier error shown by updateView.
     */
    fun onEvent(event: InvolvedVehiclesCountEvent) {
        when (event) {
            InvolvedVehiclesCountEvent.OneVehicleClicked -> viewStateFlow.value =
                ViewState(
                    oneVehicleCardState = ErrorAwareCardView.Content.CardState.SELECTED,
                    twoVehiclesCardState = ErrorAwareCardView.Content.CardState.UNSELECTED,
                    threeOrMoreVehiclesCardState = ErrorAwareCardView.Content.CardState.UNSELECTED,
                    isErrorTextVisible = false,
                )

            InvolvedVehiclesCountEvent.TwoVehiclesClicked -> viewStateFlow.value =
                ViewState(
                    oneVehicleCardState = ErrorAwareCardView.Content.CardState.UNSELECTED,
                    twoVehiclesCardState = ErrorAwareCardView.Content.CardState.SELECTED,
                    threeOrMoreVehiclesCardState = ErrorAwareCardView.Content.CardState.UNSELECTED,
                    isErrorTextVisible = false,
                )

            InvolvedVehiclesCountEvent.ThreeOrMoreVehiclesClicked -> viewStateFlow.value =
                ViewState(
                    oneVehicleCardState = ErrorAwareCardView.Content.CardState.UNSELECTED,
                    twoVehiclesCardState = ErrorAwareCardView.Content.CardState.UNSELECTED,
                    threeOrMoreVehiclesCardState = ErrorAwareCardView.Content.CardState.SELECTED,
                    isErrorTextVisible = false,
                )
        }
        // Runs after the state is replaced, so the published data matches the click, e.g.
        // TwoVehiclesClicked publishes VehiclesNumber.TWO.
        navigator.publish(viewStateFlow.value.toInvolvedVehiclesCount())
    }

    /**
     * A restored state wins over the injected data, so after the process is recreated the last
     * selection or error state comes back even if involvedVehiclesCount says otherwise.
     */
    private fun createViewStateFlow(): MutableStateFlow<ViewState> {
        val restoredViewState = savedStateHandle.get<ByteArray>(VIEW_STATE_CACHE_KEY)
            ?.let { ProtoBuf.decodeFromByteArray(ViewState.serializer(), it) }

        return MutableStateFlow(
            value = restoredViewState
                ?: when (involvedVehiclesCount.vehiclesNumber) {
                    VehiclesNumber.ONE -> ViewState(
                        oneVehicleCardState = ErrorAwareCardView.Content.CardState.SELECTED,
                        twoVehiclesCardState = ErrorAwareCardView.Content.CardState.UNSELECTED,
                        threeOrMoreVehiclesCardState = ErrorAwareCardView.Content.CardState.UNSELECTED,
                        isErrorTextVisible = false,
                    )

                    VehiclesNumber.TWO -> ViewState(
                        oneVehicleCardState = ErrorAwareCardView.Content.CardState.UNSELECTED,
                        twoVehiclesCardState = ErrorAwareCardView.Content.CardState.SELECTED,
                        threeOrMoreVehiclesCardState = ErrorAwareCardView.Content.CardState.UNSELECTED,
                        isErrorTextVisible = false,
                    )

                    VehiclesNumber.MANY -> ViewState(
                        oneVehicleCardState = ErrorAwareCardView.Content.CardState.UNSELECTED,
                        twoVehiclesCardState = ErrorAwareCardView.Content.CardState.UNSELECTED,
                        threeOrMoreVehiclesCardState = ErrorAwareCardView.Content.CardState.SELECTED,
                        isErrorTextVisible = false,
                    )

                    // No preselection gives three unselected cards with no error; the error only
                    // appears once a step emission reaches updateView.
                    null -> ViewState(
                        oneVehicleCardState = ErrorAwareCardView.Content.CardState.UNSELECTED,
                        twoVehiclesCardState = ErrorAwareCardView.Content.CardState.UNSELECTED,
                        threeOrMoreVehiclesCardState = ErrorAwareCardView.Content.CardState.UNSELECTED,
                        isErrorTextVisible = false,
                    )
                },
        )
    }

    /**
     * Called for every value the flow collector sees, storing the whole state as bytes under the
     * shared key read back in createViewStateFlow.
     */
    private fun saveViewState(viewState: ViewState) {
        savedStateHandle.set(
            key = VIEW_STATE_CACHE_KEY,
            value = ProtoBuf.encodeToByteArray(ViewState.serializer(), viewState),
        )
    }

    private fun updateView() {
        val viewState = viewStateFlow.value
        // Checks that no card is SELECTED; cards in ERROR also count as unselected here, so a
        // repeated submit without a click keeps the error state.
        if (viewState.oneVehicleCardState != ErrorAwareCardView.Content.CardState.SELECTED &&
            viewState.twoVehiclesCardState != ErrorAwareCardView.Content.CardState.SELECTED &&
            viewState.threeOrMoreVehiclesCardState != ErrorAwareCardView.Content.CardState.SELECTED
        ) {
            // All three cards turn to ERROR and the error text is shown until the next click
            // replaces the whole state.
            viewStateFlow.value =
                ViewState(
                    oneVehicleCardState = ErrorAwareCardView.Content.CardState.ERROR,
                    twoVehiclesCardState = ErrorAwareCardView.Content.CardState.ERROR,
                    threeOrMoreVehiclesCardState = ErrorAwareCardView.Content.CardState.ERROR,
                    isErrorTextVisible = true,
                )
            // Returning here means nothing is tracked or submitted while no card is selected.
            return
        }

        val resultData = viewStateFlow.value.toInvolvedVehiclesCount()
        // Maps the selection to an analytics label, e.g. MANY gives "three+"; a null number yields
        // no label, so track is skipped.
        when (resultData.vehiclesNumber) {
            VehiclesNumber.ONE -> "one"
            VehiclesNumber.TWO -> "two"
            VehiclesNumber.MANY -> "three+"
            null -> null
        }?.let { tracker.track(it) }

        // Submits only after tracking, with the same data that was just labelled.
        navigator.submit(resultData)
    }

    /**
     * The when compares the SELECTED constant against each card in order, so the first selected
     * card wins (ONE before TWO before MANY); a state with no SELECTED card, such as the all-ERROR
     * one, maps to null.
     */
    private fun ViewState.toInvolvedVehiclesCount(): InvolvedVehiclesCount = InvolvedVehiclesCount(
        vehiclesNumber = when (ErrorAwareCardView.Content.CardState.SELECTED) {
            oneVehicleCardState -> VehiclesNumber.ONE
            twoVehiclesCardState -> VehiclesNumber.TWO
            threeOrMoreVehiclesCardState -> VehiclesNumber.MANY
            else -> null
        },
    )
}

/**
 * Single key shared by saveViewState and createViewStateFlow, so both must agree on it for
 * restoration to work.
 */
private const val VIEW_STATE_CACHE_KEY = "view_state"
