package common

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.SessionStorage
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import it.prima.feature.login.root.RootLoginActivity
import it.prima.feature.splash.ViewState
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.timeout
import kotlinx.coroutines.launch
import o.AppStatusRepository
import splash.NotCompletedPredicate
import splash.StateFilterFlow
import splash.TimeoutHandler
import splash.UnitMappingFlow

/**
 * Decides what follows the splash screen: the login when no session is stored, the home when one
 * is, each followed by the intents the splash was opened with. When its animation ends, or by
 * itself when the animation has not ended within [LOADING_TIMEOUT], the splash asks for the app's
 * status and hands it to the screen, which shows its dialog; it moves on once that is answered.
 */
@HiltViewModel
@OptIn(FlowPreview::class)
class SplashViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val nextIntents: @JvmSuppressWildcards List<Intent>,
    private val sessionStorage: SessionStorage,
    private val dashboardRouter: DashboardRouter,
    private val logger: Logger,
    private val appStatus: AppStatusRepository,
) : ViewModel() {

    enum class Status { Loading, Checking, Completed }

    class LoadingState(val status: Status)

    private val stateFlow = MutableStateFlow(LoadingState(Status.Loading))

    private val effectChannel = Channel<ViewState>(Channel.BUFFERED)

    /**
     * One-shot effects: each is delivered to one collector once.
     */
    val effects: Flow<ViewState> = effectChannel.receiveAsFlow()

    init {
        // Ends quietly once the state is Completed; TimeoutHandler takes over when the loading
        // state lasts longer than the timeout.
        UnitMappingFlow(StateFilterFlow(stateFlow.takeWhile(NotCompletedPredicate()), this))
            .timeout(LOADING_TIMEOUT)
            .catch(TimeoutHandler(this))
            .launchIn(viewModelScope)
    }

    fun onEvent(event: SplashEvent) {
        when (event) {
            SplashEvent.AnimationEnded -> checkStatus()
            SplashEvent.IssueHandled -> proceed()
        }
    }

    /** Runs once: the status is asked for while loading, and the screen gets it as an issue. */
    private fun checkStatus() {
        if (stateFlow.value.status != Status.Loading) return
        stateFlow.value = LoadingState(Status.Checking)
        viewModelScope.launch { effectChannel.send(ViewState(issue = appStatus.loadAppStatus())) }
    }

    /**
     * Runs once: a second end of the animation, or one after the timeout, starts nothing again.
     */
    private fun proceed() {
        if (stateFlow.value.status == Status.Completed) return
        stateFlow.value = LoadingState(Status.Completed)
        val first = if (sessionStorage.hasSession()) {
            dashboardRouter.createIntent(context, false, true, null, null)
        } else {
            RootLoginActivity.createIntent(context, false)
        }
        viewModelScope.launch { effectChannel.send(ViewState(intents = listOf(first) + nextIntents)) }
    }

    companion object {
        val LOADING_TIMEOUT = 5.seconds

        /** Only the loading state is waited on. */
        internal fun isRelevant(state: LoadingState): Boolean = state.status == Status.Loading

        internal fun needsRecovery(state: LoadingState): Boolean = state.status == Status.Loading

        internal fun getLogger(loader: SplashViewModel): Logger = loader.logger

        internal fun getStateFlow(loader: SplashViewModel): StateFlow<LoadingState> = loader.stateFlow

        /** Goes on as if the animation had ended. */
        internal fun recover(loader: SplashViewModel) = loader.checkStatus()
    }
}
