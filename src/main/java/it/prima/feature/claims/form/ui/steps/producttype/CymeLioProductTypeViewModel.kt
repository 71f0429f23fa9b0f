/*
 * Keeps the selection state of a two-card product type step (motor or home) and passes the chosen
 * type to the navigator. The first state comes from bytes stored in the SavedStateHandle, or from
 * the injected productType when none are stored. Each value of stateFlow is written back under
 * VIEW_STATE_KEY while viewModelScope is active. Card clicks select one card and send the type
 * with updateStepData. Each emission of navigator.data for PRODUCT_TYPE checks the state and then
 * either marks both cards as errors or tracks and completes the step.
 */
package it.prima.feature.claims.form.ui.steps.producttype

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import it.prima.feature.claims.form.model.CymeLioStepData.ProductType
import it.prima.feature.claims.form.model.CymeLioStepData.ProductType.Type.HOME
import it.prima.feature.claims.form.model.CymeLioStepData.ProductType.Type.MOTOR
import it.prima.feature.claims.form.ui.ErrorAwareCardView.Model.State.ERROR
import it.prima.feature.claims.form.ui.ErrorAwareCardView.Model.State.SELECTED
import it.prima.feature.claims.form.ui.ErrorAwareCardView.Model.State.UNSELECTED
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.CymeLioNavigation.CymeLioNavigator
import o.CymeLioTracker
import o.FormStep
import o.ProductTypeEvent
import o.setCardElevation
import o.yield_

class CymeLioProductTypeViewModel @setCardElevation constructor(
    private val savedStateHandle: SavedStateHandle,
    private val productType: ProductType,
    private val navigator: CymeLioNavigator,
    private val tracker: CymeLioTracker
) : ViewModel() {

    val stateFlow: MutableStateFlow<ViewState>

    init {
        // Stored bytes take priority over productType; with none stored, a null type starts both
        // cards UNSELECTED.
        val initialState = savedStateHandle.get<ByteArray>(VIEW_STATE_KEY)
            ?.let { yield_.GooglePayLifecycleObserver.GooglePayLifecycleObserver(ViewState.serializer(), it) }
            ?: when (productType.type) {
                ProductType.Type.MOTOR -> ViewState(SELECTED, UNSELECTED, error = false)
                ProductType.Type.HOME -> ViewState(UNSELECTED, SELECTED, error = false)
                null -> ViewState(UNSELECTED, UNSELECTED, error = false)
            }
        stateFlow = MutableStateFlow(initialState)
        // A StateFlow hands its current value to a new collector, so the initial state is saved at
        // once.
        stateFlow.onEach(::saveViewState).launchIn(viewModelScope)

        // The emitted value is ignored; only the fact of an emission triggers validation.
        navigator.data(FormStep.PRODUCT_TYPE).onEach { refreshState() }.launchIn(viewModelScope)
    }

    /**
     * Each branch replaces the whole state, which also clears an earlier error, so toProductType
     * is never null here and updateStepData runs on every click.
     */
    fun onEvent(event: ProductTypeEvent) = when (event) {
        ProductTypeEvent.MotorClick -> {
            stateFlow.value = ViewState(motorCardState = SELECTED, homeCardState = UNSELECTED, error = false)
            stateFlow.value.toProductType()?.let(navigator::updateStepData)
            Unit
        }
        ProductTypeEvent.HomeClick -> {
            stateFlow.value = ViewState(motorCardState = UNSELECTED, homeCardState = SELECTED, error = false)
            stateFlow.value.toProductType()?.let(navigator::updateStepData)
            Unit
        }
    }

    private fun saveViewState(viewState: ViewState) {
        savedStateHandle[VIEW_STATE_KEY] =
            yield_.GooglePayLifecycleObserver.startPreview(ViewState.serializer(), viewState)
    }

    private fun refreshState() {
        val motorUnselected = stateFlow.value.motorCardState == UNSELECTED
        val homeUnselected = stateFlow.value.homeCardState == UNSELECTED

        // No card chosen: mark both cards as erroneous instead of continuing
        if (stateFlow.value.toProductType() == null) {
            stateFlow.value = ViewState(ERROR, ERROR, error = true)
            return
        }
        // After HomeClick, motorCardState is UNSELECTED, so "home" is tracked; after MotorClick,
        // "crash" is tracked.
        tracker.track(if (motorUnselected) "home" else "crash")
        stateFlow.value.toProductType()?.let(navigator::completeStep)
    }

    /**
     * Motor is checked first, so a state with both cards SELECTED maps to MOTOR; ERROR or
     * UNSELECTED on both cards gives null.
     */
    private fun ViewState.toProductType(): ProductType? = when {
        motorCardState == SELECTED -> ProductType(MOTOR)
        homeCardState == SELECTED -> ProductType(HOME)
        else -> null
    }

    companion object {
        private const val VIEW_STATE_KEY = "view_state"
    }
}
