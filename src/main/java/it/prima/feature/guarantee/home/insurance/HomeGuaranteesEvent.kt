package it.prima.feature.guarantee.home.insurance

/** What the home insurance's guarantees screen tells its view model. */
sealed class HomeGuaranteesEvent {
    data class GuaranteeClicked(val guaranteeId: String) : HomeGuaranteesEvent()
    data object BackClicked : HomeGuaranteesEvent()
    data object NavigationHandled : HomeGuaranteesEvent()
}
