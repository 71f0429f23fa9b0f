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
import it.prima.feature.insurance.motor.model.InsuranceStatus
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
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
) : ViewModel() {
    private val _state = MutableStateFlow<ViewState?>(null)
    val state: StateFlow<ViewState?> get() = _state

    private val _effects = MutableSharedFlow<ViewEffect>(
        extraBufferCapacity = 100, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val effects: Flow<ViewEffect> get() = _effects

    /** Whether a stored motor insurance is no longer in force: the archived insurances' row shows then. */
    private var pastPolicies = false

    init {
        _state.value = currentState()
        insuranceStore.observeAll()
            .map { insurances -> insurances.any { it.status !is InsuranceStatus.Active } }
            .onEach { past ->
                pastPolicies = past
                (_state.value as? ViewState.Loaded)?.let { _state.value = it.copy(showArchivedInsurances = past) }
            }
            .launchIn(viewModelScope)
    }

    private fun currentState(): ViewState =
        if (!sessionStorage.hasSession()) {
            ViewState.Hidden
        } else {
            // The other optional shortcuts and cards depend on data that this tab does not receive
            // yet, so they stay hidden.
            ViewState.Loaded(
                showMgmCard = false,
                showPromoCard = false,
                revision = "",
                showRoadAssistance = false,
                showArchivedInsurances = pastPolicies,
                showBodyShops = false,
                showClaims = false,
                showHiddenSaves = false,
                showDesignSystem = false,
            )
        }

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
