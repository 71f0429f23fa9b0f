package common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.SessionStorage
import dagger.hilt.android.lifecycle.HiltViewModel
import it.prima.feature.settings.ViewEffect
import it.prima.feature.settings.ViewState
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import o.ExternalLinkDefaults.ExternalLinkType
import o.ExternalLinkProvider
import o.InsuranceStore
import o.RequestClaimInsurances
import o.InsuranceMgmUtils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach

/**
 * The settings tab's state and effects: hidden without a stored session, else the rows; clicks
 * become one-shot effects, and a confirmed logout ends the session (common.LogoutUseCase).
 */
@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val sessionStorage: SessionStorage,
    private val externalLinkProvider: ExternalLinkProvider,
    private val logoutUseCase: LogoutUseCase,
    insuranceStore: InsuranceStore,
    hiddenSavesRepository: HiddenSavesRepository,
    insuranceFilter: InsuranceFilter,
    requestClaimInsurances: RequestClaimInsurances,
) : ViewModel() {
    private val _state = MutableStateFlow<ViewState?>(null)
    val state: StateFlow<ViewState?> get() = _state

    private val _effects = MutableSharedFlow<ViewEffect>(
        extraBufferCapacity = 100, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val effects: Flow<ViewEffect> get() = _effects

    /**
     * The optional rows and cards as the stored data shows them: each opens a screen that has
     * something to list then. Body shops (known only once the router loads them), the promo card
     * and the design system (internal builds) stay hidden.
     */
    private var shown = ViewState.Loaded(
        showMgmCard = false,
        showPromoCard = false,
        revision = "",
        showRoadAssistance = false,
        showArchivedInsurances = false,
        showBodyShops = false,
        showClaims = false,
        showHiddenSaves = false,
        showDesignSystem = false,
    )

    init {
        _state.value = currentState()
        combine(insuranceStore.observeAll(), hiddenSavesRepository.observeHiddenSaveIds()) { insurances, hiddenIds ->
            shown.copy(
                // The invite-friends detail lists the insurances that offer invites.
                showMgmCard = insurances.any { it.mgmAction() != null },
                // The road assistance vehicles are the insurances that the flow's filter keeps.
                showRoadAssistance = insuranceFilter.filter(insurances, roadAssistance = true).isNotEmpty(),
                // The archived insurances are those no longer in force.
                showArchivedInsurances = insurances.any { !InsuranceMgmUtils.isInForce(it) },
                // The claims flow starts with the choice among the insurances a claim can be reported for.
                showClaims = requestClaimInsurances().isNotEmpty(),
                showHiddenSaves = hiddenIds.isNotEmpty(),
            )
        }
            .onEach { loaded ->
                shown = loaded
                if (_state.value is ViewState.Loaded) _state.value = loaded
            }
            .launchIn(viewModelScope)
    }

    private fun currentState(): ViewState = if (!sessionStorage.hasSession()) ViewState.Hidden else shown

    fun onEvent(event: SettingsViewEvent) {
        when (event) {
            SettingsViewEvent.MgmClicked -> send(ViewEffect.OpenMgm)
            SettingsViewEvent.ClaimsClicked -> send(ViewEffect.OpenClaims)
            SettingsViewEvent.RoadAssistanceClicked -> send(ViewEffect.OpenRoadAssistance)
            SettingsViewEvent.BodyShopsClicked -> send(ViewEffect.OpenBodyShops)
            SettingsViewEvent.ArchivedInsurancesClicked -> send(ViewEffect.OpenArchivedInsurances)
            SettingsViewEvent.HiddenSavesClicked -> send(ViewEffect.OpenHiddenSaves)
            SettingsViewEvent.ProfileClicked -> send(ViewEffect.OpenProfile)
            SettingsViewEvent.LicensesClicked -> send(ViewEffect.OpenLicenses)
            SettingsViewEvent.ConditionsClicked -> openLink(ExternalLinkType.TERMS)
            SettingsViewEvent.CookiesClicked -> openLink(ExternalLinkType.COOKIE_POLICY)
            SettingsViewEvent.PrivacyClicked -> openLink(ExternalLinkType.PRIVACY_POLICY)
            SettingsViewEvent.TermsClicked -> openLink(ExternalLinkType.LEGAL_NOTES)
            SettingsViewEvent.PromoClicked -> openLink(ExternalLinkType.APP_HOME_DISCOUNT_DETAILS)
            SettingsViewEvent.LogoutClicked -> send(ViewEffect.OpenLogout)
            SettingsViewEvent.LogoutConfirmed -> viewModelScope.launch {
                logoutUseCase.logout()
                _state.value = currentState()
            }
            SettingsViewEvent.DesignSystemClicked -> send(ViewEffect.OpenDesignSystem)
        }
    }

    private fun openLink(type: ExternalLinkType) {
        send(ViewEffect.OpenExternalLink(externalLinkProvider.getLink(type)))
    }

    private fun send(effect: ViewEffect) {
        _effects.tryEmit(effect)
    }
}
