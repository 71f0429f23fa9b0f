/*
 * Drives the guarantees screen for one insurance. Events passed to onEvent become copies of a
 * single ViewState held in a StateFlow, and the init block mirrors each state into the
 * SavedStateHandle so the screen survives recreation. The starting state comes from the saved
 * state when one exists, otherwise from the insurance's guarantees and actions. A one-shot
 * navigation or close is carried in the state's action field and stays there until the screen
 * sends ActionHandled. Only Load does asynchronous work, through a repository call whose job Stop
 * can cancel.
 */
package o

import android.content.Intent
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.reportError
import dagger.hilt.android.lifecycle.HiltViewModel
import it.prima.feature.guarantee.GuaranteeType
import it.prima.feature.guarantee.home.insurance.GuaranteesTracker
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.insurance.motor.model.InsuranceAction
import it.prima.feature.quotation.QuotationRouter
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

@HiltViewModel
open class GuaranteesViewModel @Inject constructor(
  private val insurance: Insurance,
  private val savedState: SavedStateHandle,
  private val repository: GuaranteeRepository,
  private val intents: GuaranteeIntentFactory,
  private val router: QuotationRouter,
  private val analytics: GuaranteesTracker
) : ViewModel() {
  /**
   * This is declared before state because state's initializer falls back to it, and it is always
   * computed, even when a saved state is restored.
   */
  private val initialState: ViewState = ViewState(
    selection = GuaranteeSet(
      guarantees = insurance.guarantees.map { slugAndName ->
        GuaranteeItem(
          slug = slugAndName.slug,
          name = slugAndName.name
        )
      },
      vehicleType = insurance.vehicle.vehicleType
    ),
    areGuaranteesAddable = insurance.actions.any {
      it is InsuranceAction.AddGuarantees
    },
    isLoading = false,
    action = null,
    error = null
  )
  private var loadJob: Job? = null

  val state: MutableStateFlow<ViewState> = MutableStateFlow(savedState.get<ViewState>(VIEW_STATE_TOKEN) ?: initialState)

  open fun onEvent(event: GuaranteeEvent) {
    when (event) {
      GuaranteeEvent.Load -> {
        val id = insurance.id
        val savedState = state.value
        // The result below is copied from the snapshot taken before this update. isLoading
        // therefore returns to its earlier value, and any state changes made while the fetch runs
        // are overwritten.
        state.update { it.copy(isLoading = true) }
        loadJob = viewModelScope.launch {
          state.value = when (val result = repository.fetchSelection(id)) {
            GuaranteeRepository.Result.Unavailable ->
              savedState.copy(error = ViewState.LoadError.NETWORK_ERROR)
            is GuaranteeRepository.Result.Ready ->
              savedState.copy(
                action = ViewAction.Navigate(
                  intent = router.createIntent(
                    QuotationRouter.GuaranteesSelectionData(
                      result.slug,
                      insurance.vehicle.vehicleType,
                      result.price,
                      null,
                      QuotationRouter.GuaranteeSelectionSource.INSURANCE_ADD_GUARANTEES
                    )
                  )
                )
              )
          }
        }
      }
      GuaranteeEvent.Stop -> {
        // Cancelling leaves loadJob pointing at the cancelled job. isLoading is reset here because
        // the cancelled job may not reach its own state write.
        loadJob?.cancel()
        state.update { it.copy(isLoading = false) }
      }
      GuaranteeEvent.Close -> {
        state.update { it.copy(action = ViewAction.Close) }
      }
      GuaranteeEvent.DismissError -> {
        state.update { it.copy(error = null) }
      }
      GuaranteeEvent.ActionHandled -> {
        state.update { it.copy(action = null) }
      }
      is GuaranteeEvent.GuaranteeClick -> {
        // A slug the insurance does not have is reported and leaves the state unchanged. Tracking
        // and navigation happen only when a guarantee matches.
        val guarantee = insurance.guarantees.firstOrNull { it.slug == event.slug }
        if (guarantee == null) {
          reportError(IllegalStateException("Insurance doesn't have the guarantee clicked."))
        } else {
          analytics.trackGuaranteeClicked(event.slug)
          state.update {
            it.copy(
              action = ViewAction.Navigate(
                intents.insuranceGuaranteeIntent(
                  guarantee,
                  insurance.vehicle.vehicleType,
                  GuaranteeType.INSURANCE
                )
              )
            )
          }
        }
      }
    }
  }

  /**
   * This runs after state is initialized because it is declared below it. Collection starts with
   * the current value, and the StateFlow skips values equal to the one it holds, so only distinct
   * states are written.
   */
  init {
    // Persist every state change so it can be restored from the saved state
    state.onEach {
      savedState[VIEW_STATE_TOKEN] = it
    }.launchIn(viewModelScope)
  }

  /** The screen's state, kept in the saved state. */
  @Parcelize
  data class ViewState(
    val selection: GuaranteeSet,
    val areGuaranteesAddable: Boolean,
    val isLoading: Boolean,
    val action: ViewAction?,
    val error: LoadError?
  ) : Parcelable {
    enum class LoadError { NETWORK_ERROR }
  }

  /** What the screen does once: open an intent or close. */
  sealed class ViewAction : Parcelable {
    @Parcelize
    data class Navigate(val intent: Intent) : ViewAction()

    @Parcelize
    data object Close : ViewAction()
  }

  companion object {
    private const val VIEW_STATE_TOKEN = "view_state"
  }
}
