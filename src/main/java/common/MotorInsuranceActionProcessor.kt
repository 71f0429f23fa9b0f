/*
 * Turns a detail action of one motor insurance, given through the assisted Factory, into an
 * outcome. The outcome is a screen intent, a website link, a retry message, or whatever the
 * cancel-suspension and cancel-reactivation use cases return. The suspend, interrupt, reactivate
 * and mini IC branches build their intents here from the insurance's fields. Unlock and substitute
 * ask injected helpers first and fall back to the retry message. Actions that aren't motor ones,
 * and motor actions without a branch, come back as Left(NotHandled).
 */
package common

import shared.ActionFailure
import shared.ActionOutcome
import android.content.Context
import android.content.Intent
import arrow.core.Either
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.insurance.motor.model.InsuranceAction
import it.prima.feature.insurance.interruption.InterruptionActivity
import it.prima.feature.insurance.reactivation.ReactivationActivity
import it.prima.feature.insurance.suspension.cancel.SuspensionActivity
import kotlinx.serialization.json.Json
import kotlinx.serialization.protobuf.ProtoBuf
import o.InsuranceDetailAction

/** Runs a motor insurance's actions: each leads to its screen or its website link. */
class MotorInsuranceActionProcessor @AssistedInject constructor(
    @Assisted private val insurance: Insurance,
    @ApplicationContext private val context: Context,
    private val claimsRouter: ClaimsRouter,
    private val suspensionCancellation: o.SuspensionCancellation,
    private val cancelReactivation: o.CancelReactivationUseCase,
    private val substitution: app.SubstitutionIntentFactory,
    private val unlocker: o.InsuranceUnlocker,
    private val quotationRouter: it.prima.feature.quotation.QuotationRouter,
) : InsuranceActionProcessor {

    /**
     * Hilt supplies the injected helpers; callers pass only the insurance, through create.
     */
    @AssistedFactory
    interface Factory {
        fun create(insurance: Insurance): MotorInsuranceActionProcessor
    }

    override suspend fun process(action: InsuranceDetailAction): Either<ActionFailure, ActionOutcome> {
        // Any action that isn't a Motor one returns NotHandled at once, before any helper is
        // called.
        val motor = (action as? InsuranceDetailAction.Motor)?.action ?: return Either.Left(ActionFailure.NotHandled)
        // Right carries an outcome to act on. Left comes only from the two cancel use cases or
        // from the else branch; FixPaymentMethodMonthly, for one, has no branch and gets
        // NotHandled.
        return when (motor) {
            is InsuranceAction.Suspend -> Either.Right(ActionOutcome.Screen(SuspensionActivity.createIntent(context, insurance.id, motor)))
            is InsuranceAction.Interrupt -> Either.Right(
                ActionOutcome.Screen(
                    InterruptionActivity.createIntent(
                        context,
                        app.InterruptionData(insurance.id, insurance.code, insurance.effectiveDate, motor.isIbanRequired, motor.reasons),
                    ),
                ),
            )
            is InsuranceAction.Reactivate -> Either.Right(
                ActionOutcome.Screen(ReactivationActivity.createIntent(context, insurance.id, motor, insurance.expirationDate)),
            )
            is InsuranceAction.CancelSuspension -> suspensionCancellation.cancelSuspension(insurance)
            is InsuranceAction.CancelReactivation -> cancelReactivation.cancel(insurance)
            // The claim report's intent comes from the router with no argument, so it is the same
            // for every insurance.
            InsuranceAction.ReportClaim -> Either.Right(ActionOutcome.Screen(claimsRouter.createIntent()))
            // The insurance's payment methods, to pay what is due; when they can't be read, the
            // retry message.
            is InsuranceAction.Unlock -> Either.Right(
                when (val outcome = unlocker.unlock(insurance)) {
                    is Result.Success -> when (val cta = outcome.value) {
                        is o.CtaOutcome.Launch -> ActionOutcome.Screen(cta.intent)
                    }
                    is Result.Failure -> ActionOutcome.Message(context.getString(it.prima.R.string.error_generic_retry))
                },
            )
            // The substitution form of this insurance; when its configuration can't be fetched,
            // the retry message.
            InsuranceAction.Substitute -> Either.Right(
                substitution.createSubstitutionFormIntent(insurance)?.let { ActionOutcome.Screen(it) }
                    ?: ActionOutcome.Message(context.getString(it.prima.R.string.error_generic_retry)),
            )
            is InsuranceAction.PurchaseRenewal -> Either.Right(ActionOutcome.Link(motor.websiteLink))
            is InsuranceAction.ChangeMonthlyScheduling -> Either.Right(ActionOutcome.Link(motor.websiteLink))
            is InsuranceAction.Mgm -> Either.Right(ActionOutcome.Link(motor.websiteLink))
            // o/FamilyQuotePreviewAction.java: the family home save offer opens its quote preview.
            is InsuranceAction.CreateFamilyStandaloneHomeSave -> Either.Right(ActionOutcome.Screen(quotationRouter.createIntent(motor)))
            // The mini IC's purchase, opened from the insurance.
            is InsuranceAction.PurchaseMiniIC -> Either.Right(
                ActionOutcome.Screen(
                    it.prima.feature.insurance.miniic.PurchaseMiniICActivity.createIntent(
                        context,
                        it.prima.feature.insurance.navigation.MiniIcRouter.Data.Default(
                            insurance, motor.miniICProposalUrl, motor.limit, motor.price, motor.expirationDate,
                            it.prima.feature.insurance.navigation.MiniIcRouter.Data.Source.INSURANCE,
                        ),
                    ),
                ),
            )
            else -> Either.Left(ActionFailure.NotHandled)
        }
    }

    private fun screen(className: String): Intent = Intent().setClassName(context, className)
}
