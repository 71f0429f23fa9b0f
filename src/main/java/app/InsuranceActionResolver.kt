/*
 * Turns an action request into an outcome for the one insurance given at construction; the nested
 * Factory builds one resolver per insurance. resolve dispatches each request in a when: some
 * branches hand the insurance to a handler or navigator, and others build an intent or link here.
 * Three branches first look for a matching entry in insurance.actions and return NotAvailable when
 * there is none, so the insurance's own data decides whether they are offered. When adding
 * guarantees, a failed network step comes back as a Success that carries an error message, not as
 * a Failure.
 */
package app

import android.content.Context
import it.prima.R
import it.prima.feature.insurance.interruption.InterruptionActivity
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.insurance.motor.model.InsuranceAction
import it.prima.feature.insurance.suspension.cancel.SuspensionActivity
import it.prima.feature.quotation.QuotationRouter

class InsuranceActionResolver(
    private val context: Context,
    private val insurance: Insurance,
    private val animation: AnimationIntentProvider,
    private val documentsNavigator: DocumentsNavigator,
    private val renewalHandler: RenewalHandler,
    private val paymentHandler: PaymentHandler,
    private val quotationRouter: QuotationRouter,
    private val quoteRepository: QuoteRepository,
    private val priceConfigurationRepository: PriceConfigurationRepository,
    private val claimNavigator: ClaimNavigator,
    private val vehicleChangeHandler: VehicleChangeHandler,
    private val ctaIntentProvider: CtaIntentProvider
) : ActionResolver {

    /**
     * Any OtherActionRequest gives NotAvailable, and the Renew, Pay and ChangeVehicle branches
     * return whatever outcome their handler gives.
     */
    override suspend fun resolve(
        request: ActionRequest
    ): Outcome<ActionError, ActionResult> = when (request) {
        InsuranceActionRequest.AddGuarantees -> addGuarantees()
        InsuranceActionRequest.Renew -> renewalHandler.renew(insurance)
        InsuranceActionRequest.Pay -> paymentHandler.pay(insurance)
        InsuranceActionRequest.ChangeMonthlyScheduling -> changeMonthlyScheduling()
        InsuranceActionRequest.Interrupt -> interrupt()
        InsuranceActionRequest.ChangeVehicle -> vehicleChangeHandler.changeVehicle(insurance)
        InsuranceActionRequest.OpenDocuments -> Outcome.Success(
            ActionResult.OpenIntent(
                documentsNavigator.createIntent(DocumentsNavigator.Destination.InsuranceDocuments(insurance))
            )
        )
        InsuranceActionRequest.OpenAnimation -> openAnimation()
        InsuranceActionRequest.OpenCta -> openCta()
        InsuranceActionRequest.Suspend -> suspendInsurance()
        InsuranceActionRequest.ReportClaim -> Outcome.Success(ActionResult.OpenIntent(claimNavigator.createIntent(insurance)))
        is OtherActionRequest -> Outcome.Failure(ActionError.NotAvailable)
    }

    // Creates a quote for the insurance and opens the guarantees selection for it;
    // a missing quote or price configuration is reported as a retry message.
    private suspend fun addGuarantees(): Outcome<ActionError, ActionResult> {
        // All six quote request fields are passed as null, so the quote is built from the
        // insurance id alone.
        val quoteRequest = QuoteRequest(null, null, null, null, null, null)
        val quoteId = quoteRepository.createQuote(insurance.id, quoteRequest).getOrNull()
            ?: return Outcome.Success(ActionResult.ShowError(context.getString(R.string.error_network_retry)))
        // This step needs the id returned by createQuote, so the two calls must run in this order,
        // and a failure at either one stops the flow.
        val priceConfiguration = priceConfigurationRepository.getPriceConfiguration(quoteId).getOrNull()
            ?: return Outcome.Success(ActionResult.ShowError(context.getString(R.string.error_network_retry)))
        val vehicleType = insurance.vehicle.vehicleType
        val source = QuotationRouter.Source.INSURANCE_ADD_GUARANTEES
        val data = QuotationRouter.GuaranteesSelectionData(quoteId, vehicleType, priceConfiguration, null, source)
        return Outcome.Success(ActionResult.OpenIntent(quotationRouter.createGuaranteesSelectionIntent(data)))
    }

    /**
     * Only the first ChangeMonthlyScheduling entry is used, and its websiteLink is returned as a
     * link to open, not as an intent; if the actions list has no such entry, the result is
     * NotAvailable.
     */
    private fun changeMonthlyScheduling(): Outcome<ActionError, ActionResult> =
        insurance.actions.filterIsInstance<InsuranceAction.ChangeMonthlyScheduling>().firstOrNull()?.let {
            Outcome.Success(ActionResult.OpenLink(it.websiteLink))
        } ?: Outcome.Failure(ActionError.NotAvailable)

    /**
     * The first Interrupt entry supplies isIbanRequired and reasons, and the insurance supplies
     * id, code and effectiveDate for the interruption screen.
     */
    private fun interrupt(): Outcome<ActionError, ActionResult> =
        insurance.actions.filterIsInstance<InsuranceAction.Interrupt>().firstOrNull()?.let {
            Outcome.Success(
                ActionResult.OpenIntent(
                    InterruptionActivity.createIntent(
                        context, InterruptionArgs(
                            insurance.id, insurance.code, insurance.effectiveDate, it.isIbanRequired, it.reasons
                        )
                    )
                )
            )
        } ?: Outcome.Failure(ActionError.NotAvailable)

    /**
     * The provider may return null for this insurance, and that case becomes NotAvailable instead
     * of an empty intent.
     */
    private suspend fun openAnimation(): Outcome<ActionError, ActionResult> =
        animation.createIntent(insurance)?.let { Outcome.Success(ActionResult.OpenIntent(it)) }
            ?: Outcome.Failure(ActionError.NotAvailable)

    /**
     * Origin and mode are fixed for this path; only the insurance id varies between calls.
     */
    private suspend fun openCta(): Outcome<ActionError, ActionResult> {
        val intent = ctaIntentProvider.createIntent(
            insurance.id,
            CtaIntentProvider.Origin.INSURANCE_CTA,
            CtaIntentProvider.Mode.Default
        )
        return if (intent != null) {
            Outcome.Success(ActionResult.OpenIntent(intent))
        } else {
            Outcome.Failure(ActionError.NotAvailable)
        }
    }

    /**
     * The matched Suspend entry itself is passed to the suspension screen together with the
     * insurance id.
     */
    private fun suspendInsurance(): Outcome<ActionError, ActionResult> =
        insurance.actions.filterIsInstance<InsuranceAction.Suspend>().firstOrNull()?.let {
            Outcome.Success(ActionResult.OpenIntent(SuspensionActivity.createIntent(context, insurance.id, it)))
        } ?: Outcome.Failure(ActionError.NotAvailable)

    /**
     * Because a resolver is tied to one insurance, callers get a new instance for each insurance
     * from this factory.
     */
    interface Factory {
        fun create(insurance: Insurance): InsuranceActionResolver
    }
}
