/*
 * Turns user events on a list of insurance actions into UI state. The state starts with the
 * provider's actions, and each event updates it. A click runs the processor in a coroutine while a
 * busy flag is set, then stores a navigation target, a message dialog or a cleared dialog.
 * Navigation and dialog act once: the screen sends DestinationReached, ExternalLinkError or
 * SnackbarDismissed back so they are cleared or replaced.
 */
package it.prima.feature.insurance.action

import common.InsuranceActionProcessor
import common.InsuranceActionsProvider
import shared.ActionDialog
import shared.ActionFailure
import shared.ActionNavigation
import shared.ActionOutcome
import shared.InsuranceActionsEvent
import shared.InsuranceActionsUiState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import o.Tracker
import o.track

@HiltViewModel
open class InsuranceActionsViewModel @Inject constructor(
  private val actionProcessor: InsuranceActionProcessor,
  private val tracker: Tracker,
  source: InsuranceActionsProvider,
) : ViewModel() {

  /**
   * The action list is read from the provider once, at construction; later events never reload it.
   */
  private val state = MutableStateFlow(InsuranceActionsUiState(actions = source.actions().toPersistentList()))
  /**
   * Exposed read-only, so only onEvent changes the state.
   */
  val uiState: StateFlow<InsuranceActionsUiState> get() = state
  /**
   * Holds the most recently launched processing coroutine so ProgressDismissed can cancel it.
   */
  private var job: Job? = null

  open fun onEvent(event: InsuranceActionsEvent) {
    when (event) {
      InsuranceActionsEvent.DestinationReached -> state.update { it.copy(navigation = null) }
      InsuranceActionsEvent.ExternalLinkError -> state.update { it.copy(dialog = ActionDialog.GenericError) }
      is InsuranceActionsEvent.ActionClicked -> {
        // Tracking comes before processing, so a click is recorded even if processing fails or is
        // cancelled.
        tracker.track("action_list", event.action.trackingName())
        job = viewModelScope.launch {
          try {
            state.setBusy(true)
            when (val result = actionProcessor.process(event.action)) {
              is Either.Right -> state.update { it.applyOutcome(result.value) }
              is Either.Left -> state.update { it.applyFailure(result.value) }
            }
          } finally {
            // In finally, so the busy flag is cleared after success, failure, an exception or
            // cancellation through ProgressDismissed.
            state.setBusy(false)
          }
        }
      }

      // Cancelling stops the coroutine, and the finally block above then resets isChangeLoading.
      InsuranceActionsEvent.ProgressDismissed -> job?.cancel()
      // Clears both one-shot fields, so a dismissed snackbar leaves no pending navigation behind.
      InsuranceActionsEvent.SnackbarDismissed -> state.update { it.copy(dialog = ActionDialog.None, navigation = null) }
    }
  }

  companion object {
    /**
     * A NotHandled failure only removes any shown dialog and keeps navigation as it is.
     */
    private fun InsuranceActionsUiState.applyFailure(failure: ActionFailure) = when (failure) {
      ActionFailure.NotHandled -> copy(dialog = ActionDialog.None)
    }

    /**
     * Screen and Link outcomes set navigation and Message sets the dialog; copy keeps every other
     * field.
     */
    private fun InsuranceActionsUiState.applyOutcome(outcome: ActionOutcome) = when (outcome) {
      is ActionOutcome.Screen -> copy(navigation = ActionNavigation.Screen(outcome.intent))
      is ActionOutcome.Link -> copy(navigation = ActionNavigation.Link(outcome.link))
      is ActionOutcome.Message -> copy(dialog = ActionDialog.Message(outcome.text))
    }

    private fun MutableStateFlow<InsuranceActionsUiState>.setBusy(value: Boolean) {
      update { it.copy(isChangeLoading = value) }
    }

    /**
     * Uses the simple class name of the wrapped action, so a Motor wrapping an instance of class X
     * is tracked as "X"; an anonymous class has no simple name and gives an empty string.
     */
    private fun o.InsuranceDetailAction.trackingName(): String = when (this) {
      is o.InsuranceDetailAction.Motor -> action::class.simpleName.orEmpty()
      is o.InsuranceDetailAction.Home -> action::class.simpleName.orEmpty()
    }
  }
}
