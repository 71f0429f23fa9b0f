package common

import it.prima.feature.dashboard.calltoaction.UiDashboardCallToAction

/**
 * What the dashboard's call-to-action pager shows for the selected product: the cards (Available),
 * nothing because there are none at all (Hidden), or nothing because this product has none left
 * while the other one still has some (Empty).
 */
sealed class CallToActionsState {
    data class Available(val callToActions: List<UiDashboardCallToAction>) : CallToActionsState()

    data object Hidden : CallToActionsState()

    data object Empty : CallToActionsState()
}
