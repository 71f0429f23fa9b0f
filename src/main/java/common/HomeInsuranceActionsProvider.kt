/*
 * Lists the detail actions of the one home insurance given when the factory creates the provider.
 */
package common

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import it.prima.feature.insurance.home.HomeInsurance
import o.InsuranceDetailAction

/** A home insurance's actions. */
class HomeInsuranceActionsProvider @AssistedInject constructor(
    @Assisted private val insurance: HomeInsurance,
) : InsuranceActionsProvider {

    @AssistedFactory
    interface Factory {
        fun create(insurance: HomeInsurance): HomeInsuranceActionsProvider
    }

    /**
     * Wraps each home action in the detail-screen action type and keeps their order; an insurance
     * with no actions gives an empty list.
     */
    override fun actions(): List<InsuranceDetailAction> = insurance.actions.map { InsuranceDetailAction.Home(it) }
}
