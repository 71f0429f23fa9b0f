/*
 * Shows the member-get-member screen: it loads the user's insurances that have an MGM action,
 * turns them into list items, and publishes a single ViewState through a StateFlow. The
 * constructor's DiscountSource decides whether a discount banner appears. UI events go through
 * onEvent, which updates that state, launches the share-intent coroutine or sets one-shot effects
 * such as Close, Launch and ShareText. SavedStateHandle keeps three things across recreation:
 * whether the page view was tracked, the selected insurance id, and whether the discount banner
 * was already dismissed.
 */
package mgm

import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * defaultInsuranceId is used only as a fallback when SavedStateHandle holds no selected insurance
 * id. discountSource is read both for the initial banner and again when the discount is clicked.
 */
internal open class MgmViewModel @Inject constructor(
    private val insuranceRepository: InsuranceRepository,
    private val shareLinkProvider: ShareLinkProvider,
    private val analytics: MgmAnalytics,
    private val discountSource: DiscountSource,
    private val defaultInsuranceId: String?,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The screen starts with an empty list, no selection, no loading flag and no effect, error or
     * discount, until loadInsurances replaces these values.
     */
    private val initialState = ViewState(
        insurances = persistentListOf(),
        selectedInsurance = null,
        isLoading = false,
        effect = null,
        error = null,
        discount = null
    )

    private val _state = MutableStateFlow(initialState)
    /**
     * Only this read-only view is exposed, so every change goes through _state.update inside this
     * class.
     */
    val state: StateFlow<ViewState> get() = _state

    /**
     * Holds the running quote coroutine so CancelClicked can cancel it. The coroutine clears it in
     * its finally block.
     */
    private var quoteJob: Job? = null

    init {
        // The flag lives in SavedStateHandle, so a recreated ViewModel for the same screen does
        // not track the page view a second time.
        if (savedStateHandle.get<Boolean>(HAS_TRACKED_PAGE_VIEW_ARG) != true) {
            analytics.trackPageView()
            savedStateHandle[HAS_TRACKED_PAGE_VIEW_ARG] = true
        }

        viewModelScope.launch {
            // filterNotNull means a null selection never overwrites a previously saved id. Each
            // non-null selection, including the one set by loadInsurances, is written back for
            // later restoration.
            state.map { it.selectedInsurance?.id }.filterNotNull().collect {
                savedStateHandle[SELECTED_INSURANCE_ARG] = it
            }
        }

        viewModelScope.launch {
            loadInsurances()
        }
    }

    private suspend fun loadInsurances() {
        // Keeps only insurances with an MGM action and sorts them newest creation date first,
        // since b is compared before a. Each one is then mapped to a list item. The shareCode is
        // null once the invite limit is reached, for example 3 invited out of maxInvites 3.
        val insurances = insuranceRepository.getInsurances()
            .filter { it.mgmAction() != null }
            .sortedWith { a, b -> compareValues(b.creationDate, a.creationDate) }
            .map { it ->
                val discountAlreadyEarned = MgmInsuranceItem(
                    id = it.id,
                    brandName = it.vehicle.brandName,
                    modelName = it.vehicle.modelName,
                    plateNumber = it.vehicle.plateNumber,
                    totalEarnedDiscount = it.mgmAction()?.earnedDiscountAmount ?: 0,
                    invitedInsurancesCount = it.mgmAction()?.invitedInsurancesCount ?: 0,
                    maxInvites = it.mgmAction()?.maxInvites ?: 0,
                    mgmDiscountPercent = it.discountPercentage(),
                    isMgmDiscountAuto = it.discountPercentage() == DISCOUNT_PERCENT_MAX,
                    shareLink = requireNotNull(it.mgmAction()?.websiteLink) { "Insurance must have mgm discount. This means we are showing insurances without mgm discount." },
                    shareCode = requireNotNull(it.mgmAction()) { "Insurance must have an mgm action. This means we are showing insurances without mgm discount." }
                        .let { action ->
                            if (action.invitedInsurancesCount >= action.maxInvites) null
                            else action.code
                        }
                )

                discountAlreadyEarned
            }
        // With nothing to show, the failure is reported and the screen asks to close with a
        // generic error. The method returns with the list still empty and no selection.
        if (insurances.isEmpty()) {
            ErrorReporter.report(IllegalStateException("This screen should not be opened when there are no insurances with MGM."))
            _state.update {
                it.copy(
                    effect = ViewEffect.Close,
                    error = ErrorType.GENERIC
                )
            }
            return
        }

        // A selection restored from saved state takes precedence over the id passed to the
        // constructor.
        val defaultInsuranceId = savedStateHandle.get<String>(SELECTED_INSURANCE_ARG)
            ?: this@MgmViewModel.defaultInsuranceId
        // If no item matches, index is -1, so getOrNull gives null and the list keeps its sorted
        // order.
        val index = insurances.indexOfFirst { it.id == defaultInsuranceId }
        val selectedInsurance = insurances.getOrNull(index)
        // Moves the selected item to the front. For example, [A, B, C] with B selected becomes [B,
        // A, C].
        val orderedInsurances = selectedInsurance?.let {
            insurances.toMutableList().apply {
                removeAt(index)
                add(0, it)
            }
        } ?: insurances
        // Once the banner has been dismissed through DiscountClicked or InfoClicked, it stays
        // hidden after recreation.
        val areObtainedDiscountAlreadyShown = savedStateHandle.get<Boolean>(DISCOUNT_ALREADY_SHOWN_ARG) == true

        _state.update {
            it.copy(
                insurances = orderedInsurances.toImmutableList(),
                selectedInsurance = selectedInsurance,
                isLoading = false,
                discount = if (areObtainedDiscountAlreadyShown) null else when (val source = this@MgmViewModel.discountSource) {
                    is DiscountSource.Invited -> DiscountInfo.Invited(
                        discountCode = source.code,
                        totalEarnedDiscount = source.earned,
                        maxInvites = source.max
                    )

                    is DiscountSource.Earned -> DiscountInfo.Earned(
                        discountCode = source.code,
                        totalEarnedDiscount = source.earned,
                        invitedInsurances = source.invited,
                        maxInvites = source.max
                    )

                    else -> null
                }
            )
        }
    }

    /**
     * Dispatches every UI event to a state update. Effects and errors stay in the state until a
     * later event or a reload replaces them.
     */
    open fun onEvent(event: ViewEvent) {
        when (event) {
            ViewEvent.QuoteClicked -> {
                // The quote flow reads the selection at click time. With no selection it only
                // reports the problem and changes nothing.
                val selectedInsurance = _state.value.selectedInsurance
                if (selectedInsurance == null) {
                    ErrorReporter.report(IllegalStateException("An Insurance must be selected before enabling the quote button."))
                } else {
                    quoteJob = viewModelScope.launch {
                        try {
                            // The loading flag also makes CancelClicked cancel this job instead of
                            // closing the screen.
                            _state.update { it.copy(isLoading = true) }
                            val shareIntent = shareLinkProvider.createShareIntent(selectedInsurance.shareCode)
                            // A null intent from the provider is treated as a network failure and
                            // stops the spinner.
                            if (shareIntent == null) {
                                _state.update {
                                    it.copy(
                                        isLoading = false,
                                        error = ErrorType.NETWORK
                                    )
                                }
                            } else {
                                handleIntent(shareIntent)
                            }
                        } catch (e: CancellationException) {
                            // Cancellation, which CancelClicked triggers, only turns off loading
                            // and sets no error.
                            _state.update { it.copy(isLoading = false) }
                        } finally {
                            // The job is cleared only if it is still the stored one, so a newer
                            // click's job is not cleared by an older job finishing.
                            if (quoteJob == coroutineContext[Job]) quoteJob = null
                        }
                    }
                    // The analytics event is tracked as soon as the quote job is launched, not
                    // when it succeeds.
                    analytics.trackQuoteClicked()
                }
            }

            ViewEvent.ShareClicked -> {
                val selectedInsurance = _state.value.selectedInsurance
                if (selectedInsurance == null) {
                    ErrorReporter.report(IllegalStateException("An Insurance must be selected before enabling the share button."))
                } else {
                    // Emits the selected item's website link as the text to share.
                    _state.update {
                        it.copy(
                            effect = ViewEffect.ShareText(selectedInsurance.shareLink)
                        )
                    }
                    analytics.trackShareClicked()
                }
            }

            ViewEvent.CancelClicked -> {
                // While a quote is loading, CancelClicked does not track cancel analytics and does
                // not close the screen.
                if (_state.value.isLoading) {
                    // While a quote is loading, cancel it instead of closing the screen
                    quoteJob?.cancel()
                } else {
                    analytics.trackCancel()
                    _state.update {
                        it.copy(
                            effect = ViewEffect.Close
                        )
                    }
                }
            }

            ViewEvent.Retry -> {
                // Clears only the effect. Any error stays in the state.
                _state.update { it.copy(effect = null) }
            }

            is ViewEvent.InsuranceSelected -> {
                _state.update { it.copy(selectedInsurance = event.insurance) }
            }

            ViewEvent.DiscountClicked -> {
                // For an Earned source, the insurance whose id matches source.insuranceId becomes
                // the selection. If none matches, the selection becomes null. For other sources,
                // the current selection is kept.
                when (val source = discountSource) {
                    is DiscountSource.Invited -> _state.value.selectedInsurance
                    is DiscountSource.Earned -> _state.value.insurances.firstOrNull { it.id == source.insuranceId }
                    else -> _state.value.selectedInsurance
                }.let { selectedInsurance ->
                    _state.update {
                        it.copy(
                            selectedInsurance = selectedInsurance,
                            discount = null
                        )
                    }
                    // Hides the banner for the rest of this screen's saved state.
                    savedStateHandle[DISCOUNT_ALREADY_SHOWN_ARG] = true
                }
            }

            ViewEvent.InfoClicked -> {
                // hide the discount and remember that it was shown
                _state.update { it.copy(discount = null) }
                savedStateHandle[DISCOUNT_ALREADY_SHOWN_ARG] = true
            }

            ViewEvent.ExternalLinkClicked -> {
                // Reports that an external link could not be opened by setting a dedicated error
                // type.
                _state.update { it.copy(error = ErrorType.EXTERNAL_LINK_NOT_OPENED) }
            }

            // Unknown clears the current error.
            ViewEvent.Unknown ->
                _state.update { it.copy(error = null) }
        }
    }

    /**
     * Stops loading and hands the intent to the UI as a one-shot Launch effect.
     */
    private fun handleIntent(shareIntent: Intent) {
        _state.update {
            it.copy(
                isLoading = false,
                effect = ViewEffect.Launch(shareIntent)
            )
        }
    }

    companion object {
        private const val HAS_TRACKED_PAGE_VIEW_ARG = "has_tracked_page_view"
        private const val SELECTED_INSURANCE_ARG = "selected_insurance_id"
        private const val DISCOUNT_ALREADY_SHOWN_ARG = "is_obtained_discount_already_shown"
        /**
         * An insurance whose discountPercentage equals this value gets isMgmDiscountAuto set to
         * true.
         */
        private const val DISCOUNT_PERCENT_MAX = 100
    }
}
