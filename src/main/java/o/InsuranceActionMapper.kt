/*
 * Converts one Insurance's actions into ActionItemBase entries, adds two flag items, and returns
 * the list ordered by priority. Nine action kinds map one-to-one to items, and the other listed
 * kinds are dropped. PolicyAllowed is added when the ActionPolicy allows the insurance, and
 * NotLocked is added when its status is not Locked.
 */
package o

import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.insurance.motor.model.InsuranceAction
import it.prima.feature.insurance.motor.model.InsuranceStatus

class InsuranceActionMapper(
    private val insurance: Insurance,
    private val policy: ActionPolicy,
) : ActionMapper {
    /**
     * Creates one mapper per insurance; the implementation of create supplies the ActionPolicy.
     */
    interface Factory {
        fun create(insurance: Insurance): InsuranceActionMapper
    }

    /**
     * Example: for actions [Suspend, Reactivate] on an unlocked insurance that the policy allows,
     * the result is [Reactivate, Suspend, PolicyAllowed, NotLocked], with priorities 0, 4, 6 and
     * 7.
     */
    override fun toActionItems(): List<ActionItemBase> {
        return insurance.actions.mapNotNull { action ->
            when (action) {
                // This when is an expression and must be exhaustive, so a new InsuranceAction
                // subtype won't compile until it is mapped to an item or to null.
                InsuranceAction.AddGuarantees -> ActionItem.AddGuarantees
                is InsuranceAction.CancelReactivation -> ActionItem.CancelReactivation
                is InsuranceAction.CancelSuspension -> ActionItem.CancelSuspension
                is InsuranceAction.ChangeMonthlyScheduling -> ActionItem.ChangeMonthlyScheduling
                is InsuranceAction.Interrupt -> ActionItem.Interrupt
                is InsuranceAction.Reactivate -> ActionItem.Reactivate
                InsuranceAction.ReportClaim -> ActionItem.ReportClaim
                InsuranceAction.Substitute -> ActionItem.Substitute
                is InsuranceAction.Suspend -> ActionItem.Suspend
                is InsuranceAction.ChangePaymentMethod,
                is InsuranceAction.CreateFamilyStandaloneHomeSave,
                is InsuranceAction.FixPaymentMethodMonthly,
                is InsuranceAction.FixPaymentMethodMonthlyOverdue,
                is InsuranceAction.Mgm,
                is InsuranceAction.PurchaseRenewal,
                is InsuranceAction.PurchaseMiniIC,
                is InsuranceAction.Unlock,
                -> null
            }
        }
            .plus(
                listOfNotNull(
                    policy.allows(insurance, true).takeIf { it }?.run { ActionItem.PolicyAllowed },
                    (insurance.status !is InsuranceStatus.Locked).takeIf { it }?.run { ActionItem.NotLocked },
                ),
            )
            .sortedBy(::priority)
    }

    companion object {
        // Sort key of an action item; lower values come first.
        fun priority(action: ActionItemBase) = when (action) {
            // These three share priority 0. Because sortedBy is stable, they keep their order from
            // insurance.actions.
            ActionItem.CancelReactivation,
            ActionItem.CancelSuspension,
            ActionItem.Reactivate,
            -> 0
            ActionItem.Substitute -> 1
            ActionItem.AddGuarantees -> 2
            ActionItem.ChangeMonthlyScheduling -> 3
            ActionItem.Suspend -> 4
            ActionItem.ReportClaim -> 5
            ActionItem.PolicyAllowed -> 6
            ActionItem.NotLocked -> 7
            // Any ActionItemFallback gets Int.MIN_VALUE, so it sorts ahead of every known item.
            ActionItem.Interrupt -> 8
            is ActionItemFallback -> Int.MIN_VALUE
        }
    }
}
