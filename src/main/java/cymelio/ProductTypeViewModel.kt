/*
 * Holds the two-card product type choice as a state flow and writes every value into the saved
 * state handle as protobuf bytes, so it survives process recreation. Card taps arrive through
 * onEvent, which replaces the whole state and reports the chosen type to the callback. Each
 * emission of the callback's product-type flow for this step triggers a check. With no card
 * selected, both cards turn to error; otherwise the selected type is reported as the completed
 * step.
 */
package cymelio

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.prima.feature.claims.form.model.CymeLioStepData.ProductType
import it.prima.feature.claims.form.model.CymeLioStepData.ProductType.Type.HOME
import it.prima.feature.claims.form.model.CymeLioStepData.ProductType.Type.MOTOR
import it.prima.feature.claims.form.model.CymeLioStepType as CymeLioStep
import it.prima.feature.claims.form.ui.ErrorAwareCardView.Content.CardState.ERROR
import it.prima.feature.claims.form.ui.ErrorAwareCardView.Content.CardState.SELECTED
import it.prima.feature.claims.form.ui.ErrorAwareCardView.Content.CardState.UNSELECTED
import it.prima.feature.claims.form.ui.steps.producttype.ViewState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.protobuf.ProtoBuf

@HiltViewModel
open class ProductTypeViewModel @Inject constructor(
    private val stateStorage: SavedStateHandle,
    private val productType: ProductType,
    private val productTypeCallback: ProductTypeCallback,
    private val eventLogger: EventLogger,
) : ViewModel() {

    // Restores the saved state, else preselects the card of the given product type
    val viewState: MutableStateFlow<ViewState> = MutableStateFlow(
        stateStorage.get<ByteArray>(KEY_VIEW_STATE)?.let { ProtoBuf.decodeFromByteArray(ViewState.serializer(), it) }
            ?: when (productType.type) {
                // This is the initial state when no bytes were saved, and the error text stays
                // hidden until a check fails.
                MOTOR -> ViewState(
                    motorCardState = SELECTED,
                    homeCardState = UNSELECTED,
                    isErrorTextVisible = false
                )
                HOME -> ViewState(
                    motorCardState = UNSELECTED,
                    homeCardState = SELECTED,
                    isErrorTextVisible = false
                )
                // A null type leaves both cards unselected, so the first completion check will
                // flag them.
                null -> ViewState(
                    motorCardState = UNSELECTED,
                    homeCardState = UNSELECTED,
                    isErrorTextVisible = false
                )
            }
    )

    init {
        // A state flow emits its current value at once, so the initial state is written to storage
        // right away and again after each change.
        viewState.onEach(::saveViewState).launchIn(viewModelScope)
        // Only the emission matters here: its value is ignored, and the current view state decides
        // the outcome.
        productTypeCallback.productTypes(CymeLioStep.PRODUCT_TYPE)
            .onEach {
                updateSelection()
            }
            .launchIn(viewModelScope)
    }

    open fun onEvent(event: ProductTypeEvent) {
        when (event) {
            ProductTypeEvent.MotorEvent -> {
                // Replacing the whole state also clears any earlier error on both cards.
                viewState.value = ViewState(
                    motorCardState = SELECTED,
                    homeCardState = UNSELECTED,
                    isErrorTextVisible = false
                )
                // This always resolves to MOTOR, since the state was just set with the motor card
                // selected.
                productTypeOf(viewState.value)?.let(productTypeCallback::onProductType)
            }
            ProductTypeEvent.HomeEvent -> {
                viewState.value = ViewState(
                    motorCardState = UNSELECTED,
                    homeCardState = SELECTED,
                    isErrorTextVisible = false
                )
                productTypeOf(viewState.value)?.let(productTypeCallback::onProductType)
            }
        }
    }

    /**
     * Motor is checked first, so a state with both cards selected maps to MOTOR, while ERROR or
     * UNSELECTED on both cards gives null.
     */
    private fun productTypeOf(viewState: ViewState): ProductType? =
        when {
            viewState.motorCardState == SELECTED -> ProductType(MOTOR)
            viewState.homeCardState == SELECTED -> ProductType(HOME)
            else -> null
        }

    private fun saveViewState(viewState: ViewState) {
        // This is stored under the same key that the property initializer reads back.
        stateStorage[KEY_VIEW_STATE] = ProtoBuf.encodeToByteArray(ViewState.serializer(), viewState)
    }

    // Flags both cards when nothing is selected, else goes on with the selected product type
    private fun updateSelection() {
        when {
            // No card SELECTED counts as empty, both UNSELECTED or both already in ERROR.
            productTypeOf(viewState.value) == null -> {
                viewState.value = ViewState(
                    motorCardState = ERROR,
                    homeCardState = ERROR,
                    isErrorTextVisible = true
                )
            }
            else -> {
                eventLogger.log(if (viewState.value.motorCardState == UNSELECTED) "home" else "crash")
                productTypeOf(viewState.value)?.let(productTypeCallback::onStepCompleted)
            }
        }
    }

    companion object {
        private const val KEY_VIEW_STATE = "view_state"
    }
}
