/*
 * Holds the summary screen's state and turns UI events into state changes. A clicked action is
 * tracked, then resolved in a coroutine with a busy flag set around it, and its result becomes
 * either a navigation target or a dialog. Navigation and dialog stay in state until the UI reports
 * them handled or dismissed. Every change goes through MutableStateFlow.update, so each is an
 * atomic read-modify-write.
 */
package app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

public open class SummaryViewModel @Inject constructor(
    private val source: SummaryActionResolver,
    private val listener: SummaryTracker,
    initialState: SummaryInput
) : ViewModel() {

    /**
     * Starts from a copy of the input items made by toList.
     */
    public val state: MutableStateFlow<SummaryState> = MutableStateFlow(
        SummaryState(initialState.items.toList())
    )

    /**
     * Refers only to the most recently launched resolution; a second click replaces it, so
     * ActionCancelled cancels just the latest one.
     */
    private var job: Job? = null

    public open fun onEvent(event: SummaryEvent) {
        when (event) {
            SummaryEvent.NavigationHandled -> state.update {
                it.copy(navigation = null)
            }
            SummaryEvent.DialogDismissed -> state.update {
                it.copy(dialog = SummaryDialog.None)
            }

            is SummaryEvent.ActionClicked -> {
                val mySlug = event.action
                // Tracked before launching, so the tap is recorded even if resolving fails or is
                // cancelled.
                listener.track(mySlug)
                job = viewModelScope.launch {
                    try {
                        setBusy(true)
                        when (val result = source.resolve(mySlug)) {
                            is ActionResult.Success -> state.update { oldState ->
                                oldState.applyMonth(result.value)
                            }

                            is ActionResult.Failure -> state.update { oldState ->
                                oldState.applyDate(result.error)
                            }
                        }
                    } finally {
                        // Runs on cancellation too, so isBusy is cleared even when ActionCancelled
                        // stops resolve before either result branch runs.
                        setBusy(false)
                    }
                }
            }

            SummaryEvent.ActionCancelled -> {
                job?.cancel(null)
            }

            SummaryEvent.NavigationFailed -> state.update {
                it.copy(dialog = SummaryDialog.Error, navigation = null)
            }
        }
    }

    /**
     * Has no else branch, so each new ActionError value needs its own case; General shows the
     * error dialog and leaves navigation unchanged.
     */
    private fun SummaryState.applyDate(date: ActionError) = when (date) {
        ActionError.General -> copy(
            dialog = SummaryDialog.Error
        )
    }

    private fun SummaryState.applyMonth(month: ActionOutcome) = when (month) {
        is ActionOutcome.OpenLink -> copy(
            navigation = SummaryNavigation.OpenLink(month.link)
        )

        is ActionOutcome.OpenScreen -> copy(
            navigation = SummaryNavigation.OpenScreen(month.screen)
        )

        is ActionOutcome.Message -> copy(
            dialog = SummaryDialog.Message(month.message)
        )
    }

    private fun setBusy(isBusy: Boolean) {
        state.update {
            it.copy(isBusy = isBusy)
        }
    }
}
