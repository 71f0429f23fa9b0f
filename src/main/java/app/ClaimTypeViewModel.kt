/*
 * Holds the claim type step's screen state and keeps it in line with the form repository. The
 * state is restored from ProtoBuf bytes in the saved state handle and written back on each change.
 * User events arrive through onEvent, and the selection is checked again whenever the repository
 * signals the claim type step.
 */
package app

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.model.CymeLioStepData.ClaimType.ClaimKind
import it.prima.feature.claims.form.ui.steps.claimtype.ViewState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.protobuf.ProtoBuf

class ClaimTypeViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val claimType: CymeLioStepData.ClaimType,
    private val repository: CymeLioRepository,
    private val analytics: ClaimsAnalytics,
) : ViewModel() {

    companion object {
        private const val VIEW_STATE_KEY = "view_state"
    }

    /**
     * Saved bytes take priority over the injected claim type. Without them, the screen starts from
     * claimType.type with no choices listed and no error shown.
     */
    val viewState = MutableStateFlow(
        savedStateHandle.get<ByteArray>(VIEW_STATE_KEY)?.let { ProtoBuf.decodeFromByteArray(ViewState.serializer(), it) }
            ?: ViewState(
                selectedClaimType = claimType.type,
                availableClaimTypes = emptyList(),
                showErrorLayout = false,
            )
    )

    init {
        // Persist every view state change so it survives process death.
        viewModelScope.launch {
            // A StateFlow emits its current value on collection, so the starting state is stored
            // right away; rapid changes may be conflated to the latest.
            viewState.collect { savedStateHandle[VIEW_STATE_KEY] = ProtoBuf.encodeToByteArray(ViewState.serializer(), it) }
        }

        viewModelScope.launch {
            // Each emission for the claim type step re-checks the current selection; the emitted
            // value itself is not used.
            repository.observe(FormStep.CLAIM_TYPE).collect { applyClaimType() }
        }
    }

    /**
     * Each event maps to exactly one kind, for example NaturalEvents becomes
     * ClaimKind.NATURAL_EVENTS.
     */
    fun onEvent(event: ClaimTypeEvent) = when (event) {
        ClaimTypeEvent.Rca -> selectClaimType(ClaimKind.RCA)
        ClaimTypeEvent.Other -> selectClaimType(ClaimKind.OTHER)
        ClaimTypeEvent.NaturalEvents -> selectClaimType(ClaimKind.NATURAL_EVENTS)
    }

    /**
     * A pick clears any error and the available list, then passes the chosen kind to the
     * repository through update rather than save.
     */
    private fun selectClaimType(type: ClaimKind) {
        viewState.value = ViewState(
            selectedClaimType = type,
            availableClaimTypes = emptyList(),
            showErrorLayout = false,
        )
        repository.update(claimType.copy(type = viewState.value.selectedClaimType))
    }

    private fun applyClaimType() {
        // The state is read once so that the null check and the smart cast in the when below both
        // use the same value.
        val viewState = viewState.value

        if (viewState.selectedClaimType == null) {
            // Nothing chosen yet: show the error state with every claim type to pick from.
            this.viewState.value = ViewState(
                selectedClaimType = null,
                availableClaimTypes = ClaimKind.values().toList(),
                showErrorLayout = true,
            )
        } else {
            // With a selection, the kind is reported under an analytics name (RCA tracks
            // claim_crash) and the claim type is then saved.
            analytics.track(
                when (viewState.selectedClaimType) {
                    ClaimKind.RCA -> "claim_crash"
                    ClaimKind.OTHER -> "other_claim"
                    ClaimKind.NATURAL_EVENTS -> "natural_event"
                }
            )

            repository.save(claimType.copy(type = this.viewState.value.selectedClaimType))
        }
    }
}
