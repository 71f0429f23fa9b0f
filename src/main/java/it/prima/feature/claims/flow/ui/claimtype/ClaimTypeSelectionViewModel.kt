package it.prima.feature.claims.flow.ui.claimtype

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.InsuranceFilter
import dagger.hilt.android.lifecycle.HiltViewModel
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.secret.SecretString
import javax.inject.Inject
import o.InsuranceStore
import timber.log.Timber
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
public open class ClaimTypeSelectionViewModel @Inject constructor(
    private val insuranceStore: InsuranceStore,
    private val insuranceFilter: InsuranceFilter,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    private val secret: SecretString = ClaimTypeSelectionActivity.getInsuranceCode(savedStateHandle)

    /**
     * The fetch starts once, when the view model is built, and init and the click share its single
     * result.
     */
    private val insurance: Deferred<Insurance?> = viewModelScope.async {
        insuranceStore.getAll().firstOrNull { it.code == secret }
    }

    /**
     * The state starts without road assistance and with no message until the check in init finishes.
     */
    internal val state: MutableStateFlow<ViewState> =
        MutableStateFlow(ViewState(isRoadAssistanceVisible = false, message = null))

    init {
        viewModelScope.launch {
            // Road assistance shows only when the fetch returns an insurance that is active.
            state.update { oldState ->
                oldState.copy(isRoadAssistanceVisible = isInsuranceValid())
            }
        }
    }

    // Value of an already completed deferred, or null if it is still running or failed.
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun <T> Deferred<T>.completedOrNull(): T? =
        runCatching { getCompleted() }.getOrNull()

    /**
     * A null insurance gives false rather than null, because of the comparison with true.
     */
    private suspend fun isInsuranceValid() = insurance.await()?.let {
        insuranceFilter.filter(listOf(it), roadAssistance = true).isNotEmpty()
    } == true

    open fun onEvent(event: ViewEvent) {

        when (event) {
            ViewEvent.RoadAssistanceClicked -> {
                viewModelScope.launch {
                    // The click does not wait. If the fetch is still running or has failed, it reports
                    // the problem and leaves result unchanged.
                    val loadedInsurance = insurance.completedOrNull()
                    if (loadedInsurance == null) {
                        Timber.e(IllegalStateException("Insurance should have been already fetched."))
                        return@launch
                    }
                    state.update { oldState ->
                        oldState.copy(message = ViewMessage.Navigate(loadedInsurance))
                    }
                }
            }

            ViewEvent.RoadAssistanceOpened -> {
                // Clears only the message, and keeps the road assistance's visibility as it is.
                state.update { oldState ->
                    oldState.copy(message = null)
                }
            }
        }
    }
}
