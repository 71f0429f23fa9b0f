/*
 * Starts fetching the insurance once, when the view model is created, and builds a selection state
 * from it. The init coroutine waits for that fetch and stores the handler's verdict as selected.
 * Confirm reuses the finished fetch to set a payment route. Select clears that route and keeps
 * selected as it is.
 */
package app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.secret.SecretString
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class InsuranceSelectionViewModel @Inject constructor(
    private val insuranceRepository: InsuranceRepository,
    private val selectionHandler: SelectionHandler,
    private val secret: SecretString,
) : ViewModel() {
    /**
     * This starts eagerly at construction and is shared by init and Confirm, so the repository is
     * asked once per view model.
     */
    private val insuranceDeferred: Deferred<Insurance?> = viewModelScope.async {
        insuranceRepository.fetchInsurance(secret)
    }
    val selectionState = MutableStateFlow(SelectionState(false, null))


    /**
     * This runs after the property initializers above, so the deferred and the state flow already
     * exist here; selected stays false until the fetch finishes.
     */
    init {
        viewModelScope.launch {
            selectionState.update { SelectionState(handleInsurance(), it.nextRoute) }
        }
    }

    private suspend fun handleInsurance(): Boolean {
        // A null insurance leaves selected false without consulting the handler.
        val insurance = insuranceDeferred.await() ?: return false
        return selectionHandler.handle(insurance, true)
    }

    fun onEvent(event: Event) {
        when (event) {
            Event.Confirm -> viewModelScope.launch {
                // This does not suspend: if the fetch is still running or has failed, the event is
                // reported and dropped, and the state stays unchanged.
                val insurance = insuranceDeferred.getCompletedOrNull() ?: run {
                    CrashReporter.report(IllegalStateException("Insurance should have been already fetched."))
                    return@launch
                }
                selectionState.update { SelectionState(it.selected, PaymentMessage.Insurance(insurance)) }
            }

            Event.Select -> selectionState.update { SelectionState(it.selected, null) }
        }
    }
}

// Value of a successfully completed deferred, or null while it is still running or if it failed.
@OptIn(ExperimentalCoroutinesApi::class)
private fun <T> Deferred<T>.getCompletedOrNull(): T? = runCatching { getCompleted() }.getOrNull()
