package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.InsurancesAndSavesRepository
import common.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import shared.SyncCompletedStorage

/**
 * Runs the first sync of the user's insurances and saves for the home tab. On success the sync is
 * remembered as completed and the state turns Completed; on failure the retry button is shown.
 */
@HiltViewModel
class SyncViewModel @Inject constructor(
    private val repository: InsurancesAndSavesRepository,
    private val syncCompletedStorage: SyncCompletedStorage
) : ViewModel() {

    val viewState = MutableStateFlow<ViewState>(ViewState.Loading(true, false))

    val query = Query()

    init {
        query.retry()
    }

    inner class Query {
        private var job: Job? = null

        /**
         * Starts the sync again, unless one is already running.
         */
        fun retry() {
            if (job?.isActive == true) return
            job = viewModelScope.launch {
                when (repository.syncInsurancesAndSaves()) {
                    is Result.Success -> {
                        syncCompletedStorage.setSyncCompleted()
                        viewState.value = ViewState.Completed
                    }
                    is Result.Failure -> viewState.value = ViewState.Loading(false, true)
                }
            }
        }
    }

    sealed class ViewState {
        data class Loading(val showSpinner: Boolean, val showRetry: Boolean) : ViewState()

        object Completed : ViewState()
    }
}
