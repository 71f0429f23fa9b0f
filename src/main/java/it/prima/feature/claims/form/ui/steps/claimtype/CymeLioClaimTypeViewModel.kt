/*
 * Holds the claim-type step's screen state, restores it from the saved-state handle as ProtoBuf
 * bytes and keeps writing it back there. It reacts to card taps and to the continue signal from
 * the step sink. Each tap replaces the whole state with one selected type and no errors, then
 * publishes that type as pending. When the sink emits for the CLAIM_TYPE step, an empty selection
 * becomes an error state, while a set selection is tracked in analytics and submitted. Both
 * coroutines run in viewModelScope, so they stop when the view model is cleared.
 */
package it.prima.feature.claims.form.ui.steps.claimtype

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import it.prima.feature.claims.form.AnalyticsTracker
import it.prima.feature.claims.form.CymeLioStepSink as ViewModelNavigator
import dagger.hilt.android.lifecycle.HiltViewModel
import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.model.CymeLioStepType
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.protobuf.ProtoBuf
import it.prima.feature.claims.form.ui.steps.claimtype.CymeLioClaimTypeAction as ViewEvent

@HiltViewModel
internal class CymeLioClaimTypeViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    claim: CymeLioStepData.ClaimType,
    private val navigator: ViewModelNavigator,
    private val analytics: AnalyticsTracker,
) : ViewModel() {

    /**
     * Restored bytes win over the injected claim; only when nothing is saved does the first
     * selection come from claim.type, with no errors shown.
     */
    val viewState = MutableStateFlow(
        savedState.get<ByteArray>(VIEW_STATE_KEY)?.let {
            ProtoBuf.decodeFromByteArray(ViewState.serializer(), it)
        } ?: ViewState(
            selectedClaimType = claim.type,
            claimTypesWithError = emptyList(),
            isErrorTextVisible = false,
        )
    )

    init {
        viewModelScope.launch {
            // StateFlow emits its current value first, so the starting state is saved at once;
            // assignments equal to the current value are skipped and not saved again.
            viewState.collect {
                savedState[VIEW_STATE_KEY] =
                    ProtoBuf.encodeToByteArray(ViewState.serializer(), it)
            }
        }

        viewModelScope.launch {
            // Collects for the life of the scope; each emission is one continue attempt for this
            // step.
            navigator.steps(CymeLioStepType.CLAIM_TYPE).collect {
                // True for any selection other than RCA, including null, though null never reaches
                // the tracking branch.
                val rcaSelected = viewState.value.selectedClaimType != CymeLioStepData.ClaimType.Type.RCA

                // Only when no card is selected does continuing mark every card as ERROR, show the
                // error and skip navigation.
                if (viewState.value.selectedClaimType == null) {
                    viewState.value = ViewState(
                        selectedClaimType = null,
                        claimTypesWithError = CymeLioStepData.ClaimType.Type.values().toList(),
                        isErrorTextVisible = true
                    )
                } else {
                    // Example: with RCA selected this sends "claim_crash"; with NATURAL_EVENTS or
                    // OTHER it sends "other_claim". Tracking runs before submit.
                    analytics.track(
                        if (rcaSelected) {
                            "other_claim"
                        } else {
                            "claim_crash"
                        }
                    )
                    // toClaimType() gives null when no card is selected, and then nothing is submitted.
                    viewState.value.toClaimType()?.let { navigator.submit(it) }
                }
            }
        }
    }

    /**
     * Each event assigns a fresh state rather than a copy, so a tap clears any earlier error
     * markers and error text.
     */
    fun onEvent(event: ViewEvent) {
        when (event) {
            ViewEvent.RcaSelected -> {
                viewState.value = ViewState(
                    selectedClaimType = CymeLioStepData.ClaimType.Type.RCA,
                    claimTypesWithError = emptyList(),
                    isErrorTextVisible = false
                )
                // Picking a card hands the choice on at once, as pending, without waiting for the
                // continue action.
                viewState.value.toClaimType()?.let { navigator.publish(it) }
            }
            ViewEvent.NaturalEventsSelected -> {
                viewState.value = ViewState(
                    selectedClaimType = CymeLioStepData.ClaimType.Type.NATURAL_EVENTS,
                    claimTypesWithError = emptyList(),
                    isErrorTextVisible = false
                )
                viewState.value.toClaimType()?.let { navigator.publish(it) }
            }
            ViewEvent.OtherSelected -> {
                viewState.value = ViewState(
                    selectedClaimType = CymeLioStepData.ClaimType.Type.OTHER,
                    claimTypesWithError = emptyList(),
                    isErrorTextVisible = false
                )
                viewState.value.toClaimType()?.let { navigator.publish(it) }
            }
        }
    }

    /** The selected card's claim type; null while no card is selected. */
    private fun ViewState.toClaimType(): CymeLioStepData.ClaimType? =
        selectedClaimType?.let { CymeLioStepData.ClaimType(it) }

    companion object {
        /**
         * Key for the serialized ViewState in SavedStateHandle; saving and restoring must both use
         * ViewState.serializer().
         */
        private const val VIEW_STATE_KEY = "view_state"
    }
}
