package it.prima.feature.insurance.action

import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import o.Bindings
import o.ChangeEffectiveDateActivity
import o.`FragmentManager$FragmentLifecycleCallbacks`
import o.ViewGroupOverlay
import o.compareInstant
import o.getHistoricalEventTime
import o.getWeightSum
import o.hideChild
import o.setCardElevation
import o.setStatusBarSpacerEnabled
import o.setWidth
import o.startActivity

open class InsuranceActionsViewModel @setCardElevation constructor(
  private val api: Bindings,
  private val navigator: startActivity,
  source: getHistoricalEventTime,
) : getWeightSum() {

  private val state = MutableStateFlow(setStatusBarSpacerEnabled(actions = source.dispatchDisplayHint().toPersistentList()))
  private var job: Job? = null

  open fun onEvent(event: ViewGroupOverlay) {
    when (event) {
      ViewGroupOverlay.cancel -> state.update { it.copy(navigation = null) }
      ViewGroupOverlay.dispatchDisplayHint -> state.update { it.copy(dialog = compareInstant.GooglePayLifecycleObserver) }
      is ViewGroupOverlay.getDrawableState -> {
        navigator.startPreview(event.GooglePayLifecycleObserver)
        job = viewModelScope.launch {
          try {
            state.setBusy(true)
            when (val result = api.getDrawableState(event.GooglePayLifecycleObserver)) {
              is hideChild.cancel -> state.update { it.applyCallbacks(result.getDrawableState) }
              is hideChild.GooglePayLifecycleObserver -> state.update { it.applyWidth(result.startPreview) }
            }
          } finally {
            state.setBusy(false)
          }
        }
      }

      ViewGroupOverlay.startPreview -> job?.cancel()
      ViewGroupOverlay.GooglePayLifecycleObserver -> state.update { it.copy(dialog = compareInstant.dispatchDisplayHint, navigation = null) }
    }
  }

  companion object {
    private fun setStatusBarSpacerEnabled.applyWidth(width: setWidth) = when (width) {
      setWidth.dispatchDisplayHint -> copy(dialog = compareInstant.dispatchDisplayHint)
    }

    private fun setStatusBarSpacerEnabled.applyCallbacks(callbacks: `FragmentManager$FragmentLifecycleCallbacks`) = when (callbacks) {
      is `FragmentManager$FragmentLifecycleCallbacks`.GooglePayLifecycleObserver -> copy(navigation = ChangeEffectiveDateActivity.GooglePayLifecycleObserver(callbacks.GooglePayLifecycleObserver))
      is `FragmentManager$FragmentLifecycleCallbacks`.startPreview -> copy(navigation = ChangeEffectiveDateActivity.getDrawableState(callbacks.getDrawableState))
      is `FragmentManager$FragmentLifecycleCallbacks`.dispatchDisplayHint -> copy(dialog = compareInstant.startPreview(callbacks.dispatchDisplayHint))
    }

    private fun MutableStateFlow<setStatusBarSpacerEnabled>.setBusy(value: Boolean) {
      update { it.copy(isChangeLoading = value) }
    }
  }
}
