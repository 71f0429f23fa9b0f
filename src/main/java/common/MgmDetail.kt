package common

import it.prima.feature.insurance.mgm.MgmObtainedDiscountDialogData
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.insurance.motor.model.InsuranceAction
import it.prima.feature.welralin.domain.WelraLinConfiguration
import javax.inject.Inject
import o.Tracker

/** The invite-friends detail's state: the insurances that offer invites, the selected one and what happens next. */
internal data class MgmDetailState(
    val insurances: List<Insurance>,
    val selectedInsurance: Insurance?,
    val isLoading: Boolean,
    val navigation: MgmDetailNavigation?,
    val isDialogVisible: Boolean,
    val isEnabled: Boolean,
    val obtainedDiscountDialogData: MgmObtainedDiscountDialogData?,
)

/** Where the invite-friends detail leads: closed, the share of the invite link, or the fast quote with the invite code. */
internal sealed class MgmDetailNavigation {
    object Close : MgmDetailNavigation()

    data class ShareLink(val link: String) : MgmDetailNavigation()

    data class WelraLin(val configuration: WelraLinConfiguration, val mgmDiscountCode: String?) : MgmDetailNavigation()
}

sealed class MgmDetailEvent {
    object QuoteClicked : MgmDetailEvent()
    object ShareClicked : MgmDetailEvent()
    object BackClicked : MgmDetailEvent()
    object NavigationHandled : MgmDetailEvent()
    object ErrorDismissed : MgmDetailEvent()
    data class InsuranceSelected(val insurance: Insurance) : MgmDetailEvent()
    object DiscountDialogConfirmed : MgmDetailEvent()
    object DiscountDialogDismissed : MgmDetailEvent()
}

/** The invite-friends detail's analytics events. */
class MgmDetailTracker @Inject constructor(private val tracker: Tracker) {
    fun trackPageView() = tracker.trackEvent("view_mgm_detail")

    fun trackQuoteClick() = tracker.trackEvent("tap_mgm_detail", "action" to "quote")

    fun trackShareClick() = tracker.trackEvent("tap_mgm_detail", "action" to "share")

    fun trackBackClick() = tracker.trackEvent("tap_mgm_detail", "action" to "back")
}

/** The insurance's invite-friends action, when it offers one. */
fun Insurance.mgmAction(): InsuranceAction.Mgm? = actions.filterIsInstance<InsuranceAction.Mgm>().firstOrNull()
