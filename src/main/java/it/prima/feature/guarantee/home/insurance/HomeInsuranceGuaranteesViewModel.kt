/*
 * Drives the home-insurance guarantees screen by building guarantee rows from the insurance's
 * selected packages and turning UI events into a navigation destination held in a state flow.
 * State comes from the SavedStateHandle when one was saved there, and is written back there on
 * every change. The screen must send NavigationHandled after acting on a destination, so the
 * destination is cleared and not acted on again.
 */
package it.prima.feature.guarantee.home.insurance

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.reportError
import dagger.hilt.android.lifecycle.HiltViewModel
import it.prima.feature.guarantee.GuaranteeType
import it.prima.feature.insurance.home.HomeInsurance
import it.prima.feature.quotation.home.save.HomeGuarantee
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

import o.GuaranteeIntentFactory

@HiltViewModel
open class HomeInsuranceGuaranteesViewModel @Inject constructor(
    private val homeInsurance: HomeInsurance,
    private val savedState: SavedStateHandle,
    private val intentProvider: GuaranteeIntentFactory,
    private val tracker: GuaranteesTracker
) : ViewModel() {
    /**
     * Each selected guarantee across all packages becomes one row, in package order. This state is
     * used only when nothing was saved before.
     */
    private val initialViewState = ViewState(
        guaranteesOf(homeInsurance).map { guarantee ->
            HomeGuaranteeViewData(guarantee.slug, guarantee.label)
        }.toImmutableList()
    )
    internal val viewState = MutableStateFlow(
        savedState.get<ViewState>(VIEW_STATE_KEY) ?: initialViewState
    )

    init {
        // Persist every state change so it can be restored after process death.
        viewState.onEach { savedState[VIEW_STATE_KEY] = it }.launchIn(viewModelScope)
    }

    open fun onEvent(event: HomeGuaranteesEvent) {
        when (event) {
            is HomeGuaranteesEvent.GuaranteeClicked -> {
                // Looks the clicked slug up again in the insurance rather than trusting the row.
                // An unknown slug is reported and the event is dropped: nothing is tracked and the
                // state stays unchanged.
                val guarantee = guaranteesOf(homeInsurance).firstOrNull {
                    it.slug == event.guaranteeId
                } ?: run {
                    reportError(
                        IllegalStateException("HomeInsurance doesn't have the guarantee clicked.")
                    )
                    return
                }
                tracker.trackGuaranteeClicked(event.guaranteeId)
                viewState.update {
                    it.copy(
                        destination = intentProvider.homeGuaranteeIntent(
                            guarantee,
                            GuaranteeType.HOME_INSURANCE
                        ).let(Destination::Intent)
                    )
                }
            }
            HomeGuaranteesEvent.BackClicked -> viewState.update { it.copy(destination = Destination.Back) }
            // Clearing the destination after navigation stops a restored or re-collected state
            // from triggering the same navigation twice.
            HomeGuaranteesEvent.NavigationHandled -> viewState.update { it.copy(destination = null) }
        }
    }

    companion object {
        private const val VIEW_STATE_KEY = "view_state"

        /**
         * Flattens the guarantees of every package and keeps duplicates, so in onEvent the first
         * matching slug wins.
         */
        private fun guaranteesOf(homeInsurance: HomeInsurance): List<HomeGuarantee> =
            homeInsurance.selection.packages.flatMap {
                it.selectedGuarantees
            }
    }
}
