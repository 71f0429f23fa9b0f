/*
 * Drives the confirmation step for cancelling a home insurance renewal. The initial state is built
 * from the injected insurance and cancel action. A ConfirmClicked event shows the progress overlay
 * and calls cancelHomeRenewal with the insurance code inside viewModelScope. It then emits one of
 * two one-shot effects: NavigateToThankYou with the expiration date on success, or ShowError on
 * failure. The overlay is hidden again whatever the outcome.
 */
package it.prima.feature.insurance.renewal.cancel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import it.prima.feature.insurance.home.HomeInsurance
import it.prima.feature.insurance.home.HomeInsuranceAction
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class HomeCancelRenewalViewModel @Inject constructor(
    cancelRenewal: HomeInsuranceAction.CancelRenewal,
    private val insurance: HomeInsurance,
    private val cancelHomeRenewal: CancelHomeRenewal
) : ViewModel() {

    /**
     * Holds the product type and the maximum days before expiration taken from the action; the
     * overlay flag starts false.
     */
    val state: MutableStateFlow<ViewState> = MutableStateFlow(
        ViewState(
            insurance.productType,
            cancelRenewal.maxDaysBeforeExpirationDate,
            false
        )
    )

    /**
     * Because of the extra buffer and DROP_OLDEST, tryEmit never suspends or returns false; past
     * 100 pending effects the oldest is discarded.
     */
    val events: MutableSharedFlow<ViewEffect> =
        MutableSharedFlow(onBufferOverflow = BufferOverflow.DROP_OLDEST, extraBufferCapacity = 100)

    fun onEvent(event: ViewEvent) {
        when (event) {
            ViewEvent.ConfirmClicked -> cancel()
        }
    }

    private fun cancel() {
        setLoading(true)
        viewModelScope.launch {
            try {
                when (
                    val result = cancelHomeRenewal.cancel(
                        insurance.code.value
                    )
                ) {
                    is Result.Success -> sendCancellation()
                    is Result.Failure -> sendDone()
                }
            } finally {
                // Runs even when the call throws or the scope is cancelled, so the overlay cannot
                // stay visible after the request ends.
                setLoading(false)
            }
        }
    }

    private fun setLoading(loading: Boolean) {
        state.value = state.value.copy(isProgressOverlayVisible = loading)
    }

    private fun sendDone() {
        sendEvent(ViewEffect.ShowError)
    }

    private fun sendCancellation() {
        val date: LocalDate = insurance.expirationDate.toLocalDate()
        sendEvent(ViewEffect.NavigateToThankYou(date))
    }

    private fun sendEvent(event: ViewEffect) {
        events.tryEmit(event)
    }
}
