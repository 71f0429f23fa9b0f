/*
 * Drives a screen that lists the user's insurances with an mgm action, lets the user pick one,
 * share its link or open a quote, and shows an obtained-discount dialog when opened from an
 * earned-discount notification. Insurances are loaded and ordered once at creation, then
 * everything is exposed through one state flow that the UI changes only by sending events to
 * onEvent. A saved state handle keeps the selected id, the page-view flag and the dialog-shown
 * flag so they survive restoration. Navigation is a one-shot value the UI must clear with
 * NavigationHandled.
 */
package it.prima.feature.insurance.mgm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.WelraLinConfigurationProvider
import common.MgmDetailEvent
import common.MgmDetailNavigation
import common.MgmDetailState
import common.MgmDetailTracker
import common.Outcome
import common.mgmAction
import common.reportError
import dagger.hilt.android.lifecycle.HiltViewModel
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.insurance.motor.model.InsuranceAction
import it.prima.feature.insurance.navigation.MgmDetailRouter
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import o.InsuranceStore

@HiltViewModel
internal open class MgmDetailViewModel @Inject constructor(
    private val insuranceRepository: InsuranceStore,
    private val welraLinConfigurationProvider: WelraLinConfigurationProvider,
    private val tracker: MgmDetailTracker,
    private val source: MgmDetailRouter.Source,
    @Named("pre_selected_insurance_id") private val defaultInsuranceId: String?,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Holds the running quote-config load so BackClicked can cancel it; loadWelraLin clears it
     * when that same job ends.
     */
    private var previewJob: Job? = null

    private val initialState = MgmDetailState(
        insurances = emptyList(),
        selectedInsurance = null,
        isLoading = false,
        navigation = null,
        isDialogVisible = false,
        isEnabled = false,
        obtainedDiscountDialogData = null
    )

    /**
     * Until loadInsurances finishes, insurances is empty and selectedInsurance is null, so
     * QuoteClicked and ShareClicked only report an error and return.
     */
    val state = MutableStateFlow(initialState)

    init {
        // The flag lives in the saved state, so a restored screen does not send the page view a
        // second time.
        if (savedStateHandle.get<Boolean>("has_tracked_page_view") != true) {
            tracker.trackPageView()
            savedStateHandle["has_tracked_page_view"] = true
        }

        // Keeps the id of the selected insurance in the saved state
        state
            .mapNotNull { it.selectedInsurance?.id }
            .onEach { savedStateHandle["selected_insurance_id"] = it }
            .launchIn(viewModelScope)

        // Loading runs asynchronously, so init returns before the list is filled.
        viewModelScope.launch {
            loadInsurances()
        }
    }

    /**
     * Keeps only insurances with an mgm action, newest effectiveDate first, and restores the
     * selection from the saved id or, failing that, the injected default id.
     */
    private suspend fun loadInsurances() {
        val sortedInsurances = insuranceRepository
            .getAll()
            .filter { it.mgmAction() != null }
            .sortedWith(compareByDescending<Insurance> { it.effectiveDate })

        // With nothing to show the screen closes itself at once instead of rendering an empty
        // list.
        if (sortedInsurances.isEmpty()) {
            reportError(IllegalStateException("This screen should not be opened when there are no insurances with MGM."))
            state.update { it.copy(navigation = MgmDetailNavigation.Close, isEnabled = true) }
            return
        }

        // A saved id wins over defaultInsuranceId, so a selection made before restoration is kept.
        val lastSelectedId = savedStateHandle.get<String>("selected_insurance_id") ?: defaultInsuranceId

        // An id not in the list gives index -1, which becomes null: no selection and the order
        // stays as sorted.
        val selectedIndex = sortedInsurances.indexOfFirst { it.id == lastSelectedId }.takeIf { it >= 0 }
        val selectedInsurance = selectedIndex?.let { sortedInsurances[it] }

        // The selected insurance is moved to the top of the list
        val insurances = buildList {
            addAll(sortedInsurances)
            // Example: sorted [A, B, C] with C selected gives index 2, and the list becomes [C, A,
            // B].
            selectedIndex?.let { index ->
                removeAt(index)
                add(0, sortedInsurances[index])
            }
        }

        // Set once the dialog is confirmed or dismissed, so a restored screen does not show it
        // again.
        val discountIsObtainedAlreadyShown = savedStateHandle.get<Boolean>("is_obtained_discount_already_shown") ?: false

        // Only the two earned-discount notification sources produce dialog data; any other source,
        // or a dialog already shown, yields null.
        val discountData = when (source) {
            is MgmDetailRouter.Source.Notification.EarnedDiscount.Partial -> MgmObtainedDiscountDialogData.Partial(
                source.secret, source.firstValue, source.secondValue, source.thirdValue
            )
            is MgmDetailRouter.Source.Notification.EarnedDiscount.Total -> MgmObtainedDiscountDialogData.Total(
                source.secret, source.firstValue, source.secondValue
            )
            else -> null
        }.takeIf { !discountIsObtainedAlreadyShown }

        state.update {
            it.copy(
                insurances = insurances,
                selectedInsurance = selectedInsurance,
                isLoading = false,
                obtainedDiscountDialogData = discountData
            )
        }
    }

    /**
     * Handles every UI event by updating state or starting work; an event type not listed here
     * throws NoWhenBranchMatchedException.
     */
    open fun onEvent(event: MgmDetailEvent) {
        when {
            event == MgmDetailEvent.QuoteClicked -> {
                val selected = state.value.selectedInsurance ?: run {
                    reportError(IllegalStateException("An Insurance must be selected before enabling the quote button."))
                    return
                }

                // loadInsurances keeps only insurances with an mgm action, so a selection taken
                // from that list passes this check.
                val mgmAction: InsuranceAction.Mgm = selected.mgmAction() ?: throw IllegalArgumentException("Insurance must have an mgm action. This means we are showing insurances without mgm discount.")
                val mgmLink = mgmAction.code
                // The code is dropped once the invite cap is reached: with invitedInsurancesCount
                // 5 and maxInvites 5 the link is null and the quote opens without it.
                val eligibleMgmLink = mgmLink.takeUnless { mgmAction.invitedInsurancesCount >= mgmAction.maxInvites }

                previewJob = viewModelScope.launch {
                    loadWelraLin(eligibleMgmLink)
                }
                // Tracked as soon as the load starts, whatever its outcome.
                tracker.trackQuoteClick()
            }

            event == MgmDetailEvent.ShareClicked -> {
                val selected = state.value.selectedInsurance ?: run {
                    reportError(IllegalStateException("An Insurance must be selected before enabling the share button."))
                    return
                }

                // Sharing uses the website link url, not the code that the quote flow passes on.
                val mgmLink = selected.mgmAction()?.websiteLink?.url ?: throw IllegalArgumentException("Insurance must have mgm discount. This means we are showing insurances without mgm discount.")
                state.update { it.copy(navigation = MgmDetailNavigation.ShareLink(mgmLink)) }
                tracker.trackShareClick()
            }

            event == MgmDetailEvent.BackClicked -> {
                // While a fast quote is loading, back cancels that load instead of closing the
                // screen. loadWelraLin catches the cancellation and turns loading off, so the
                // next back press closes.
                if (state.value.isLoading) {
                    previewJob?.cancel()
                } else {
                    tracker.trackBackClick()
                    state.update { it.copy(navigation = MgmDetailNavigation.Close) }
                }
            }

            // Clearing navigation stops the UI from acting on the same navigation twice.
            event == MgmDetailEvent.NavigationHandled -> state.update { it.copy(navigation = null) }
            event == MgmDetailEvent.ErrorDismissed -> state.update { it.copy(isDialogVisible = false) }
            // Changing the selection does not reorder the list; only the initial load puts the
            // selection first.
            event is MgmDetailEvent.InsuranceSelected -> state.update { it.copy(selectedInsurance = event.insurance) }

            event == MgmDetailEvent.DiscountDialogConfirmed -> {
                // For a partial discount the insurance whose id equals source.code is selected, or
                // null if none matches; other sources keep the current selection.
                val obtainedDiscountInsurance = when (source) {
                    is MgmDetailRouter.Source.Notification.EarnedDiscount.Partial -> state.value.insurances.firstOrNull { it.id == source.code }
                    else -> state.value.selectedInsurance
                }
                state.update {
                    it.copy(
                        selectedInsurance = obtainedDiscountInsurance, obtainedDiscountDialogData = null
                    )
                }
                savedStateHandle["is_obtained_discount_already_shown"] = true
            }

            event == MgmDetailEvent.DiscountDialogDismissed -> {
                state.update { it.copy(obtainedDiscountDialogData = null) }
                savedStateHandle["is_obtained_discount_already_shown"] = true
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Sets loading, fetches the config, then on success sets a navigation that carries the value
     * and the possibly null link, and on failure shows the error dialog.
     */
    private suspend fun loadWelraLin(mgmLink: String?) {
        try {
            state.update { it.copy(isLoading = true) }
            val result = welraLinConfigurationProvider.load()
            state.update {
                when (result) {
                    is Outcome.Success -> it.copy(
                        isLoading = false,
                        navigation = MgmDetailNavigation.WelraLin(result.value, mgmLink)
                    )
                    is Outcome.Failure -> it.copy(isLoading = false, isDialogVisible = true)
                }
            }
        } catch (e: CancellationException) {
            // Loading was cancelled with the back button
            state.update { it.copy(isLoading = false) }
        } finally {
            // Runs after success, failure or cancellation, so no finished job stays referenced. A
            // later load that is still running keeps its job.
            if (previewJob == coroutineContext[Job]) previewJob = null
        }
    }

    companion object
}
