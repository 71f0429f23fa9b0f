/*
 * Maps each insurance detail action, home or motor, to the string resource of its label. Because
 * both whens are expressions, they must cover every action type, so a new action does not compile
 * until it gets a label here. Some actions share a label, such as the two monthly payment fixes.
 */
package shared

import androidx.annotation.StringRes
import it.prima.R
import it.prima.feature.insurance.home.HomeInsuranceAction
import it.prima.feature.insurance.motor.model.InsuranceAction
import javax.inject.Inject
import o.InsuranceDetailAction

/** The label of each action in the actions screen's list. */
class ActionPresenter @Inject constructor() {
    @StringRes
    fun title(action: InsuranceDetailAction): Int = when (action) {
        is InsuranceDetailAction.Home -> when (action.action) {
            is HomeInsuranceAction.CancelRenewal -> R.string.action_cancel_renewal
        }
        is InsuranceDetailAction.Motor -> when (action.action) {
            is InsuranceAction.Interrupt -> R.string.action_interrupt
            // Substitute, ReportClaim and AddGuarantees are matched by equality rather than by
            // type, so each is a single value, while the other cases are matched as classes.
            InsuranceAction.Substitute -> R.string.action_substitute
            InsuranceAction.ReportClaim -> R.string.action_report_claim
            is InsuranceAction.ChangePaymentMethod -> R.string.action_change_payment_method
            is InsuranceAction.FixPaymentMethodMonthly, is InsuranceAction.FixPaymentMethodMonthlyOverdue -> R.string.cta_payment_issue_action
            is InsuranceAction.Suspend -> R.string.action_suspend
            is InsuranceAction.Reactivate -> R.string.action_reactivate
            InsuranceAction.AddGuarantees -> R.string.action_add_guarantees
            is InsuranceAction.CancelSuspension -> R.string.action_cancel_suspension
            is InsuranceAction.CancelReactivation -> R.string.action_cancel_reactivation
            is InsuranceAction.Unlock -> R.string.action_unlock
            is InsuranceAction.Mgm -> R.string.insurance_mgm_title
            is InsuranceAction.CreateFamilyStandaloneHomeSave -> R.string.action_home_save
            is InsuranceAction.ChangeMonthlyScheduling -> R.string.action_change_monthly_scheduling
            is InsuranceAction.PurchaseRenewal -> R.string.cta_renewal_action
            is InsuranceAction.PurchaseMiniIC -> R.string.action_purchase_mini_ic
        }
    }
}
