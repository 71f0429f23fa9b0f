/*
 * Base view model for one step: it holds the latest ViewState, reports whether each state is
 * accepted to the proceed notifier, and runs one preparation at a time that may send a single step
 * output. Subclasses supply accept and prepareData, and emit feeds in states. Once an output is
 * sent, outputSent blocks further notifications, runs and outputs.
 */
package welralin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import it.prima.feature.welralin.WelraLinStepOutputData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import o.ProceedEnabledNotifier
import o.DayOfWeek

internal abstract class WelraLinStepViewModel<ViewState : Any>(private val proceedEnabledNotifier: ProceedEnabledNotifier, private val stepOutputListener: DayOfWeek) : ViewModel() {


    private var sessionJob: Job? = null
    /**
     * Set only in sendData, and never reset.
     */
    private var outputSent = false

    private val stateHolder = MutableStateFlow<ViewState?>(null)
    private val layoutFlag = MutableStateFlow(false)

    init {
        // Runs for the view model's lifetime. StateFlow conflates equal values, so emitting an
        // equal state again does not notify again.
        stateHolder.filterNotNull()
            .onEach { sendResult(it) }
            .launchIn(viewModelScope)
    }

    fun exposeState() = stateHolder

    /**
     * Passes the first available state to [prepareData] and sends its output to the data sink.
     */
    fun startLayout() {
        launchCollect {
            prepareData(awaitState())
        }
    }

    /**
     * Waits for a state and runs [block] with it. Does nothing while a run is active
     * or once an output has been sent.
     */
    protected fun launchCollect(block: suspend (ViewState) -> WelraLinStepOutputData?) {
        // A call made while a run is active is dropped, not queued.
        if (sessionJob?.isActive == true) return
        if (outputSent) return

        layoutFlag.value = true

        sessionJob = viewModelScope.launch {
            try {
                val captured = awaitState()
                // A null result sends nothing and leaves outputSent false, so a later run can
                // still produce an output.
                block(captured)
                    ?.let(::sendData)
            } finally {
                // The finally block also runs on exception or cancellation, so a later call can
                // always start a new run.
                sessionJob = null
                layoutFlag.value = false
            }
        }
    }

    fun emit(value: ViewState) {
        stateHolder.value = value
    }

    protected abstract suspend fun prepareData(it: ViewState): WelraLinStepOutputData?

    private fun sendResult(item: ViewState) {
        if (!outputSent) {
            proceedEnabledNotifier.deliver(accept(item))
        }
    }

    private fun sendData(item: WelraLinStepOutputData) {
        if (!outputSent) {
            outputSent = true
            stepOutputListener.onStepOutput(item)
        }
    }

    protected abstract fun accept(item: ViewState): Boolean

    suspend fun awaitState(): ViewState =
        stateHolder.value ?: stateHolder.filterNotNull().first()

}
