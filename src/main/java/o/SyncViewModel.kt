package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Runs the first sync of the user's insurances and saves for the home tab. On success the sync is
 * remembered as completed and the state turns Completed; on failure the retry button is shown.
 */
@HiltViewModel
class SyncViewModel @Inject constructor(
    private val syncController: SyncController,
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
                // On success the controller remembers the sync as completed and queues the background work that follows it.
                when (syncController.sync()) {
                    is Result.Success -> viewState.value = ViewState.Completed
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
