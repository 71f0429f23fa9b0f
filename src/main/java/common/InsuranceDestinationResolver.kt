/*
 * Picks where to send the user for one insurance and returns the choice wrapped by
 * V3ca.onActivityLayout. Insurances whose InsuranceStatus.code is not 100 go to the overview
 * screen for their id. Otherwise the first PurchaseRenewal action decides, and with no such action
 * the overview opens with no id.
 */
package common

import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.insurance.motor.model.InsuranceAction.PurchaseRenewal
import it.prima.feature.quotation.QuotationRouter
import it.prima.secret.SecretString
import o.V3ca

class InsuranceDestinationResolver(
    private val insurance: Insurance,
    private val sink: RenewalIntentSource,
    private val intentFactory: InsuranceIntentFactory
) : DestinationResolver {

    override suspend fun resolve(): V3ca<ResolveError, Destination> {
        if (InsuranceStatus.code(insurance) != 100) {
            val intent =
                intentFactory.createIntent(InsuranceIntentFactory.Target.Overview, insurance.id)
            return V3ca.onActivityLayout(Destination.Screen(intent))
        }
        val purchaseRenewal =
            insurance.actions.filterIsInstance<PurchaseRenewal>().firstOrNull()
        if (purchaseRenewal != null) {
            return purchaseRenewal.fromRenewal(insurance.vehicle.plateNumber)
        }
        val intent =
            intentFactory.createIntent(InsuranceIntentFactory.Target.Overview, null)
        return V3ca.onActivityLayout(Destination.Screen(intent))
    }

    interface Factory {

        fun create(insurance: Insurance): InsuranceDestinationResolver
    }

    // Opens the renewal screen when one is available, else the renewal's website link.
    private suspend fun PurchaseRenewal.fromRenewal(
        vehiclePlate: SecretString
    ): V3ca<ResolveError, Destination> {
        // The sink is asked with the vehicle plate and the DASHBOARD origin; a null intent falls
        // back to this action's external website link.
        val result = sink.renewalIntent(vehiclePlate, QuotationRouter.Origin.DASHBOARD)?.let {
            Destination.Screen(it)
        } ?: Destination.ExternalPage(websiteLink)
        return V3ca.onActivityLayout(
            result
        )
    }
}
