/*
 * Each event is a singleton object, so SettingsViewModel.onEvent matches them by identity in one
 * when that covers all sixteen.
 */
package common

/** The settings screen's clicks, as its fragment sends them. */
sealed class SettingsViewEvent {
    object MgmClicked : SettingsViewEvent()
    object ClaimsClicked : SettingsViewEvent()
    object RoadAssistanceClicked : SettingsViewEvent()
    object BodyShopsClicked : SettingsViewEvent()
    object ArchivedInsurancesClicked : SettingsViewEvent()
    object HiddenSavesClicked : SettingsViewEvent()
    object ProfileClicked : SettingsViewEvent()
    object ConditionsClicked : SettingsViewEvent()
    object CookiesClicked : SettingsViewEvent()
    object LicensesClicked : SettingsViewEvent()
    object PrivacyClicked : SettingsViewEvent()
    object TermsClicked : SettingsViewEvent()
    /**
     * This only asks for the logout confirmation; the session ends on LogoutConfirmed, after which
     * the view model recomputes its state.
     */
    object LogoutClicked : SettingsViewEvent()
    object LogoutConfirmed : SettingsViewEvent()
    object PromoClicked : SettingsViewEvent()
    object DesignSystemClicked : SettingsViewEvent()
}
