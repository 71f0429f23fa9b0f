package it.prima.feature.claims.form.ui.steps.claimtype

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.ui.ErrorAwareCardView.Model.CardState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import common.AnalyticsTracker
import common.NavigationKeys
import common.ViewEvent
import common.ViewModelNavigator
import o.yield_

internal class CymeLioClaimTypeViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    claim: CymeLioStepData.ClaimType,
    private val navigator: ViewModelNavigator,
    private val analytics: AnalyticsTracker,
) : ViewModel() {

    val viewState = MutableStateFlow(
        savedState.get<ByteArray>(VIEW_STATE_KEY)?.let {
            yield_.GooglePayLifecycleObserver.GooglePayLifecycleObserver(ViewState.serializer(), it)
        } ?: when (claim.type) {
            CymeLioStepData.ClaimType.Type.RCA ->
                ViewState(
                    rcaCardState = CardState.SELECTED,
                    otherCardState = CardState.UNSELECTED,
                    errorVisible = false,
                )
            CymeLioStepData.ClaimType.Type.OTHER ->
                ViewState(
                    rcaCardState = CardState.UNSELECTED,
                    otherCardState = CardState.SELECTED,
                    errorVisible = false,
                )
            null -> ViewState(
                rcaCardState = CardState.UNSELECTED,
                otherCardState = CardState.UNSELECTED,
                errorVisible = false,
            )
        }
    )

    init {
        viewModelScope.launch {
            // A StateFlow emits its current value first, so the initial state is saved too, and
            // every later change is written back to savedState.
            viewState.collect {
                savedState[VIEW_STATE_KEY] =
                    yield_.GooglePayLifecycleObserver.startPreview(ViewState.serializer(), it)
            }
        }

        viewModelScope.launch {
            navigator.observe<Unit>(NavigationKeys.CLAIM_TYPE).collect {
                val rcaSelected = viewState.value.rcaCardState == CardState.UNSELECTED
                val otherSelected = viewState.value.otherCardState == CardState.UNSELECTED

                // Only when both cards are UNSELECTED does continuing mark both as ERROR, show the
                // error and skip navigation.
                if (rcaSelected && otherSelected) {
                    viewState.value = ViewState(
                        rcaCardState = CardState.ERROR,
                        otherCardState = CardState.ERROR,
                        errorVisible = true
                    )
                } else {
                    analytics.trackEvent(
                        if (rcaSelected) {
                            "other_claim"
                        } else {
                            "claim_crash"
                        }
                    )
                    // toClaimType() gives null when no card is SELECTED, for example while both
                    // are in ERROR, and then nothing is selected.
                    viewState.value.toClaimType()?.let { navigator.select(it) }
                }
            }
        }
    }

    fun onEvent(event: ViewEvent) {
        when (event) {
            ViewEvent.RcaSelected -> {
                viewState.value = ViewState(
                    rcaCardState = CardState.SELECTED,
                    otherCardState = CardState.UNSELECTED,
                    errorVisible = false
                )
                // Picking a card navigates at once, without waiting for the continue action.
                viewState.value.toClaimType()?.let { navigator.navigateTo(it) }
            }
            ViewEvent.OtherSelected -> {
                viewState.value = ViewState(
                    rcaCardState = CardState.UNSELECTED,
                    otherCardState = CardState.SELECTED,
                    errorVisible = false
                )
                viewState.value.toClaimType()?.let { navigator.navigateTo(it) }
            }
        }
    }

    /**
     * RCA is checked first, so it wins if both cards are ever SELECTED; ERROR and UNSELECTED both
     * map to null.
     */
    private fun ViewState.toClaimType(): CymeLioStepData.ClaimType? {
        return when {
            rcaCardState == CardState.SELECTED ->
                CymeLioStepData.ClaimType(
                    CymeLioStepData.ClaimType.Type.RCA
                )
            otherCardState == CardState.SELECTED ->
                CymeLioStepData.ClaimType(
                    CymeLioStepData.ClaimType.Type.OTHER
                )
            else -> null
        }
    }

    companion object {
        private const val VIEW_STATE_KEY = "view_state"
    }
}
