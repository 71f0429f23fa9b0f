package it.prima.feature.claims.flow.ui.claimtype

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.ClaimTypeEvent
import common.ClaimTypeResult
import common.ClaimsUiState
import common.ErrorReporter
import common.InsuranceProvider
import common.InsuranceRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import it.prima.domain.motor.insurance.model.Insurance
import it.prima.secret.SecretString
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
public open class ClaimTypeSelectionViewModel @Inject constructor(
    private val content: InsuranceProvider,
    private val repository: InsuranceRepository,
    private val secret: SecretString
) : ViewModel() {

    /**
     * The fetch starts once, when the view model is built, and init and Load share its single
     * result.
     */
    private val insurance: Deferred<Insurance?> = viewModelScope.async {
        content.source.fetch(secret)
    }

    /**
     * The state starts not loading with no result until the validity check in init finishes.
     */
    internal val state: MutableStateFlow<ClaimsUiState> =
        MutableStateFlow(ClaimsUiState(isLoading = false, result = null))

    init {
        viewModelScope.launch {
            // isLoading becomes true only when the fetch returns an insurance and validate accepts
            // it.
            state.update { oldState ->
                oldState.copy(isLoading = isInsuranceValid())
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
        repository.validate(it, true)
    } == true

    open fun onEvent(event: ClaimTypeEvent) {

        when (event) {
            ClaimTypeEvent.Load -> {
                viewModelScope.launch {
                    // Load does not wait. If the fetch is still running or has failed, it reports
                    // the problem and leaves result unchanged.
                    val loadedInsurance = insurance.completedOrNull()
                    if (loadedInsurance == null) {
                        ErrorReporter.report(IllegalStateException("Insurance should have been already fetched."))
                        return@launch
                    }
                    state.update { oldState ->
                        oldState.copy(result = ClaimTypeResult.InsuranceResult(loadedInsurance))
                    }
                }
            }

            ClaimTypeEvent.Reset -> {
                // Reset clears only the result, and keeps isLoading as it is.
                state.update { oldState ->
                    oldState.copy(result = null)
                }
            }
        }
    }
}
