/*
 * Holds the settings screen state and turns user taps into analytics events and one-shot effects.
 * Four repository streams are combined into updateViewState, which builds a ViewState.Content. It
 * starts from the previous content, or from initialState on the first run, sets each section flag
 * and publishes the result unless logout has already happened. A second collector watches the
 * published content to send the hidden-save-section event once. onEvent maps each SettingsEvent to
 * an effect on a buffered shared flow, except logout, which runs the logout use case and then sets
 * ViewState.LoggedOut so no later content overwrites it.
 */
package it.prima.feature.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.AnalyticsTracker
import common.FeatureFlags
import common.GracePeriodFilter
import common.HomeSaveRepository
import common.InsuranceRepository
import common.LinkedInsurancesRepository
import common.LogoutUseCase
import common.PastPoliciesFilter
import common.SaveRepository
import common.SettingsEffect
import common.SettingsEvent
import common.ShowcaseSavingRepository
import common.UrlProvider
import common.ViewState
import common.WebLinks
import common.earnedMgmDiscount
import it.prima.domain.home.save.HomeSave
import it.prima.domain.motor.insurance.model.Insurance
import it.prima.domain.motor.save.SaveSummary
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The four repositories and featureFlags are plain constructor parameters, not properties, so they
 * are only used inside init.
 */
class SettingsViewModel @Inject constructor(
    private val logoutUseCase: LogoutUseCase,
    private val urlProvider: UrlProvider,
    private val analytics: AnalyticsTracker,
    private val gracePeriod: GracePeriodFilter,
    private val pastPoliciesFilter: PastPoliciesFilter,
    insuranceRepository: InsuranceRepository,
    saveRepository: SaveRepository,
    homeSaveRepository: HomeSaveRepository,
    showcaseSavingRepository: ShowcaseSavingRepository,
    featureFlags: FeatureFlags,
    private val linkedInsurancesRepository: LinkedInsurancesRepository
) : ViewModel() {

    /**
     * Makes sure the hidden-save-section event is sent at most once for each instance of this
     * ViewModel.
     */
    private var hiddenSavesButtonTracked: Boolean = false
    /**
     * Base content used while viewState is still null. hideSaveSection is read from the feature
     * flag once, at construction, and is carried forward by every later copy.
     */
    private val initialState: ViewState.Content
    /**
     * Stays null until the combined streams first produce content. After that it holds a Content
     * or LoggedOut.
     */
    internal val viewState: MutableStateFlow<ViewState?>
    /**
     * With extra buffer capacity and DROP_OLDEST, tryEmit never fails. With no active collector,
     * though, a SharedFlow without replay drops the value, so effects sent while nothing collects
     * are lost.
     */
    internal val effects: MutableSharedFlow<SettingsEffect> = MutableSharedFlow(
        extraBufferCapacity = 100, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    init {
        // Both initialState and viewState must be assigned before the collectors below start,
        // because updateViewState reads both as soon as the flows emit.
        initialState = ViewState.Content(
            hideSaveSection = !featureFlags.saveSectionEnabled
        )
        viewState = MutableStateFlow(null)
        analytics.track("view_setting_page")

        // Nothing is computed until every one of the four flows has emitted at least once. After
        // that, any new emission reruns updateViewState with the latest value of each flow. The
        // first three flows skip equal consecutive lists, but the showcase ids flow is not
        // deduplicated here.
        combine(
            insuranceRepository.insurances.observe().distinctUntilChanged(),
            saveRepository.saves.observe().distinctUntilChanged(),
            homeSaveRepository.homeSaves.observeAll().distinctUntilChanged(),
            showcaseSavingRepository.observeIds(),
            ::updateViewState
        ).launchIn(viewModelScope)

        // Skips the initial null and passes on each distinct content that is published, since
        // StateFlow does not re-emit a value equal to the current one.
        viewState.filterIsInstance<ViewState.Content>()
            .onEach(::trackViewHiddenSavesButton)
            .launchIn(viewModelScope)
    }

    private suspend fun updateViewState(
        insuranceForSaves: List<Insurance>,
        activeSaves: List<SaveSummary>,
        homeSaves: List<HomeSave>,
        showcaseCoreperkSaving: Set<String>
    ) {
        // Builds on the last published content, so fields not recomputed below keep their earlier
        // values.
        var content =
            (viewState.value
                ?: initialState)
        if (content !is ViewState.Content) {
            return
        }

        // savePolicy is true when the grace-period filter keeps at least one insurance.
        content = content.copy(
            savePolicy = gracePeriod.filter(insuranceForSaves, false).isNotEmpty()
        )

        // For example, three insurances where only one has a non-null earned discount still give
        // activeMgm = true.
        content = content.copy(
            activeMgm = insuranceForSaves.any { it.earnedMgmDiscount() != null }
        )

        // This call suspends, so logout can finish in the meantime. That is why viewState is
        // checked again below.
        content = content.withLinkExpiredSaves(insuranceForSaves)

        // For example, saves with ids a and b plus a showcase set containing b give true. An empty
        // showcase set always gives false.
        content = content
            .copy(
                activeSavings = activeSaves.any { showcaseCoreperkSaving.contains(it.id) }
                        || homeSaves.any { showcaseCoreperkSaving.contains(it.id) }
            )
            .copy(
                pastPolicies = pastPoliciesFilter.filter(insuranceForSaves).isNotEmpty()
            )

        // Logout may have completed while the linked ids were being fetched.
        if (viewState.value == ViewState.LoggedOut) {
            return
        }
        // Assigning content equal to the current value does not notify collectors.
        viewState.value = content
    }

    // Flags the state when an insurance's id is missing from the linked insurance ids.
    private suspend fun ViewState.Content.withLinkExpiredSaves(
        insuranceForSaves: List<Insurance>
    ): ViewState.Content {
        // The linked ids are fetched again on every update, not cached.
        val linkedIds = linkedInsurancesRepository.getLinkedInsuranceIds()
        // No insurances gives false. For example, insurances 1 and 2 with linked ids containing
        // only 1 give true.
        val hasLinkExpired = insuranceForSaves.any {
            !linkedIds.contains(it.id)
        }
        return copy(hasLinkExpiredSaves = hasLinkExpired)
    }

    /**
     * hideSaveSection is never changed by updateViewState, so when the flag is off this fires on
     * the first published content and never again.
     */
    private fun trackViewHiddenSavesButton(content: ViewState.Content) {
        if (hiddenSavesButtonTracked.not() && content.hideSaveSection) {
            analytics.track("view_hide_save_section")
            this.hiddenSavesButtonTracked = true
        }
    }

    /**
     * Every branch except logout sends exactly one effect with tryEmit. Most branches track an
     * analytics event first.
     */
    fun onEvent(event: SettingsEvent) {
        var effect: SettingsEffect
        when (event) {
            SettingsEvent.LinkExpiredInsuranceClicked -> {
                analytics.track(
                    "tap_link_expired_insurance",
                    "source" to "setting_page"
                )
                effect = SettingsEffect.OpenLinkExpiredInsurance
                effects.tryEmit(effect)
            }

            SettingsEvent.EarnedDiscountClicked -> {

                analytics.track("tap_earned_discount_mgm_page")

                effect = SettingsEffect.OpenEarnedDiscount
                effects.tryEmit(effect)
            }

            SettingsEvent.ProfileClicked -> {
                effect = SettingsEffect.OpenProfile
                effects.tryEmit(effect)
            }

            // The URL is resolved at the moment of the click, not cached.
            SettingsEvent.FaqClicked -> {
                effect =
                    SettingsEffect.OpenUrl(
                        urlProvider.getUrl(
                            WebLinks.Page.FAQ
                        )
                    )
                effects.tryEmit(effect)
            }

            SettingsEvent.MgmCardClicked -> {
                analytics.track(
                    "tap_mgm_card_setting_page"
                )
                effect =
                    SettingsEffect.OpenUrl(
                        urlProvider.getUrl(
                            WebLinks.Page.MGM
                        )
                    )
                effects.tryEmit(effect)
            }

            SettingsEvent.ClaimsOnboardingCardClicked -> {
                analytics.track(
                    "tap_claims_onboarding_card_setting_page"
                )

                effect = SettingsEffect.OpenClaimsOnboarding
                effects.tryEmit(effect)
            }

            SettingsEvent.NotificationsClicked -> {

                effect = SettingsEffect.OpenNotifications
                effects.tryEmit(effect)
            }

            SettingsEvent.ContactUsClicked -> {
                effect =
                    SettingsEffect.OpenUrl(
                        urlProvider.getUrl(
                            WebLinks.Page.CONTACT_US
                        )
                    )
                effects.tryEmit(effect)
            }

            SettingsEvent.PrivacyPolicyClicked -> {
                effect =
                    SettingsEffect.OpenUrl(
                        urlProvider.getUrl(
                            WebLinks.Page.PRIVACY_POLICY
                        )
                    )
                effects.tryEmit(effect)
            }

            SettingsEvent.DocumentsClicked -> {
                effect = SettingsEffect.OpenDocuments
                effects.tryEmit(effect)
            }

            SettingsEvent.TermsClicked -> {
                effect =
                    SettingsEffect.OpenUrl(
                        urlProvider.getUrl(
                            WebLinks.Page.TERMS_AND_CONDITIONS
                        )
                    )
                effects.tryEmit(effect)
            }

            SettingsEvent.CookiePolicyClicked -> {
                effect =
                    SettingsEffect.OpenUrl(
                        urlProvider.getUrl(
                            WebLinks.Page.COOKIE_POLICY
                        )
                    )
                effects.tryEmit(effect)
            }

            SettingsEvent.PersonalDataClicked -> {
                effect = SettingsEffect.OpenPersonalData
                effects.tryEmit(effect)
            }

            // No effect is sent. The UI learns about logout only through viewState. If logout
            // throws, LoggedOut is never set.
            SettingsEvent.LogoutClicked -> {
                analytics.track("tap_logout")
                viewModelScope.launch {
                    logoutUseCase.logout()
                    // From here on, updateViewState finds this state and stops writing content.
                    viewState.value = ViewState.LoggedOut
                }
            }

            SettingsEvent.PaymentMethodsClicked -> {
                effect = SettingsEffect.OpenPaymentMethods
                effects.tryEmit(effect)
            }

            SettingsEvent.BackClicked -> {
                effect = SettingsEffect.NavigateBack
                effects.tryEmit(effect)
            }
        }
    }

    companion object
}
