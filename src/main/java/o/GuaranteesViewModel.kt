package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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

open class GuaranteesViewModel @Inject constructor(
  private val insurance: Insurance,
  private val savedState: SavedStateStore,
  private val repository: GuaranteeRepository,
  private val intents: GuaranteeIntents,
  private val router: QuotationRouter,
  private val analytics: Analytics
) : ViewModel() {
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
      // False when actions is empty.
      it is InsuranceAction.AddGuarantees
    },
    isLoading = false,
    action = null,
    error = null
  )
  private var loadJob: Job? = null

  /**
   * A restored state takes precedence, so initialState is used only when nothing was saved under
   * VIEW_STATE_TOKEN.
   */
  val state: MutableStateFlow<ViewState> = MutableStateFlow(savedState.get(VIEW_STATE_TOKEN) ?: initialState)

  open fun onEvent(event: GuaranteeEvent) {
    when (event) {
      GuaranteeEvent.Load -> {
        val id = insurance.id
        // Snapshot taken before isLoading is set, so the result state restores the pre-load
        // isLoading and drops any change made while loading.
        val savedState = state.value
        state.update { it.copy(isLoading = true) }
        loadJob = viewModelScope.launch {
          // Either outcome replaces the whole state; Unavailable sets only the network error,
          // Ready only the navigation action.
          state.value = when (val result = repository.fetchSelection(id)) {
            GuaranteeRepository.Result.Unavailable ->
              savedState.copy(error = ViewState.LoadError.NETWORK_ERROR)
            is GuaranteeRepository.Result.Ready ->
              savedState.copy(
                action = ViewAction.Navigate(
                  intent = router.guaranteesSelectionIntent(
                    QuotationRouter.GuaranteesSelectionData(
                      result.slug,
                      insurance.vehicle.vehicleType,
                      result.price,
                      null,
                      QuotationRouter.Destination.INSURANCE_ADD_GUARANTEES
                    )
                  )
                )
              )
          }
        }
      }
      GuaranteeEvent.Stop -> {
        // Cancelling after the result has been written leaves that result in place.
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
        // Clearing the action stops the same navigation or close from being handled again.
        state.update { it.copy(action = null) }
      }
      is GuaranteeEvent.GuaranteeClick -> {
        // A slug not found among the insurance guarantees is reported and leaves the state
        // unchanged.
        val guarantee = insurance.guarantees.firstOrNull { it.slug == event.slug }
        if (guarantee == null) {
          ErrorReporter.report(IllegalStateException("Insurance doesn't have the guarantee clicked."))
        } else {
          analytics.trackGuaranteeClick(event.slug)
          state.update {
            it.copy(
              action = ViewAction.Navigate(
                intents.insuranceGuaranteeIntent(
                  slugAndName = guarantee,
                  vehicleType = insurance.vehicle.vehicleType,
                  origin = IntentOrigin.INSURANCE
                )
              )
            )
          }
        }
      }
    }
  }

  init {
    // Persist every state change so it can be restored from the saved state
    state.onEach {
      // Runs for the initial value too, so the saved copy always matches the latest emitted state.
      savedState.set(VIEW_STATE_TOKEN, it)
    }.launchIn(viewModelScope)
  }

  companion object {
    private const val VIEW_STATE_TOKEN = "view_state"
  }
}
