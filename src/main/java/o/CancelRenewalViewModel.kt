/*
 * Holds the cancel-renewal screen's state and one-off events for one home insurance. State starts
 * from the insurance's product type and the action's day limit, not loading. A Confirm event sets
 * loading and asks the gateway to cancel by insurance code. It then emits either the expiration
 * date to show or a close event.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import it.prima.feature.insurance.home.HomeInsurance
import it.prima.feature.insurance.home.HomeInsuranceAction
import it.prima.feature.insurance.renewal.cancel.ViewState
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

open class CancelRenewalViewModel @Inject constructor(
    action: HomeInsuranceAction.CancelRenewal,
    private val homeInsurance: HomeInsurance,
    private val useCase: CancelRenewalUseCase
) : ViewModel() {

    private val initialState = ViewState(
        productType = homeInsurance.productType,
        daysUntilRenewal = action.maxDaysBeforeExpirationDate,
        isLoading = false
    )

    val state = MutableStateFlow(initialState)

    /**
     * Replay is 0 and tryEmit with DROP_OLDEST never fails, so events emitted with no collector
     * are lost, and past 100 buffered events the oldest go first.
     */
    val events = MutableSharedFlow<CancelRenewalEvent>(
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    open fun onEvent(event: UiEvent) {
        when (event) {
            UiEvent.Confirm -> {
                state.value = state.value.withLoading(isLoading = true)
                viewModelScope.launch {
                    try {
                        when (useCase.cancelGateway.cancel(homeInsurance.code)) {
                            is Result.Success -> {
                                events.tryEmit(CancelRenewalEvent.ShowDate(homeInsurance.expirationDate.toLocalDate()))
                            }
                            is Result.Failure -> events.tryEmit(CancelRenewalEvent.Close)
                        }
                    } finally {
                        // Runs even if cancel throws or the coroutine is cancelled, so loading is
                        // always cleared.
                        state.value = state.value.withLoading(isLoading = false)
                    }
                }
            }
        }
    }
}
