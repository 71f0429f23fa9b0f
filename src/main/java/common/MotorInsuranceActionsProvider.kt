/*
 * Lists a motor insurance's actions for its detail, each wrapped as InsuranceDetailAction.Motor
 * and kept in the insurance's order. The assisted Factory supplies the insurance.
 */
package common

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.insurance.motor.model.InsuranceAction
import o.InsuranceDetailAction

/** A motor insurance's actions, less those that its detail shows in their own rows. */
class MotorInsuranceActionsProvider @AssistedInject constructor(
    @Assisted private val insurance: Insurance,
) : InsuranceActionsProvider {

    @AssistedFactory
    interface Factory {
        fun create(insurance: Insurance): MotorInsuranceActionsProvider
    }

    /**
     * Invite-friends and both monthly payment-method fixes are dropped and every other action
     * passes through, so an insurance with no actions gives an empty list.
     */
    override fun actions(): List<InsuranceDetailAction> = insurance.actions
        .filterNot { it is InsuranceAction.Mgm || it is InsuranceAction.FixPaymentMethodMonthly || it is InsuranceAction.FixPaymentMethodMonthlyOverdue }
        .map { InsuranceDetailAction.Motor(it) }
}
