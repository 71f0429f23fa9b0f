package it.prima.feature.settings

/** What the settings screen shows: nothing while logged out, else the optional rows and cards. */
sealed class ViewState {
    object Hidden : ViewState()

    data class Loaded(
        val showMgmCard: Boolean,
        val showPromoCard: Boolean,
        val revision: String,
        val showRoadAssistance: Boolean,
        val showArchivedInsurances: Boolean,
        val showBodyShops: Boolean,
        val showClaims: Boolean,
        val showHiddenSaves: Boolean,
        val showDesignSystem: Boolean,
    ) : ViewState()
}
