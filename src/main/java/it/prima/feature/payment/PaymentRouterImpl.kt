/*
 * Chooses the screen that follows a save and builds its intent. A motor save goes to the
 * substitution flow when its effective date can still change, and otherwise to PaymentActivity
 * with a payment processor token. A home save goes to PaymentActivity when its date is fixed, or
 * to the date-selection screen when the date is a range. Every path that opens PaymentActivity
 * first fetches the token through clientToken and returns null if that fails.
 */
package it.prima.feature.payment

import android.content.Context
import android.content.Intent
import common.BraintreeClientTokenSource
import common.PaymentRouter
import common.Result
import it.prima.feature.payment.home.effectivedateselection.HomeEffectiveDateSelectionActivity
import it.prima.feature.payment.home.effectivedateselection.HomeEffectiveDateSelectionData
import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.home.save.HomeSave
import it.prima.feature.quotation.home.save.HomeSaveEffectiveDate
import it.prima.feature.quotation.motor.save.model.Save
import it.prima.feature.quotation.motor.save.model.SaveAction
import app.SubstitutionIntentFactory
import javax.inject.Inject

/**
 * Opens the payment of a save with the user's payment processor token; null when the token can't
 * be had. A home save whose effective date is still to be chosen goes to that step first, and so does a
 * motor substitution save whose effective date can still change (the change of the effective date).
 */
class PaymentRouterImpl @Inject constructor(
    private val tokenSource: BraintreeClientTokenSource,
    private val substitutionIntentFactory: SubstitutionIntentFactory,
) : PaymentRouter {
    override suspend fun createPaymentIntent(
        context: Context,
        save: Save,
        source: QuotationRouter.Origin?,
        isRenewalByCallCenter: Boolean,
    ): Intent? {
        // The date check comes before the token, so this branch needs no token and cannot return
        // null for lack of one.
        if (changesEffectiveDate(save)) return substitutionIntentFactory.createSaveIntent(save, QuotationRouter.SaveSource.SAVE)
        val token = clientToken() ?: return null
        // A call-center renewal and an ordinary save differ only in the funnel; the payment source
        // is SAVE either way.
        val funnel = if (isRenewalByCallCenter) PaymentRouter.Funnel.RENEWAL else PaymentRouter.Funnel.SAVE
        return PaymentActivity.createMotorIntent(context, save, token, PaymentSource.SAVE, source, funnel)
    }

    /**
     * When the date is fixed, its value is passed as a LocalDate and a missing token gives null.
     * When the user must pick the date, the range's start and end go to the selection screen
     * without fetching a token.
     */
    override suspend fun createPaymentIntent(context: Context, save: HomeSave, source: QuotationRouter.Origin?): Intent? =
        when (val date = save.effectiveDate) {
            is HomeSaveEffectiveDate.OrderEffectiveDate -> clientToken()?.let { token ->
                PaymentActivity.createHomeIntent(
                    context, save, date.value.toLocalDate(), token, PaymentSource.SAVE, source, PaymentRouter.Funnel.SAVE,
                )
            }
            is HomeSaveEffectiveDate.SelectEffectiveDate -> HomeEffectiveDateSelectionActivity.createIntent(
                context,
                HomeEffectiveDateSelectionData(
                    save, date.startDate.toLocalDate(), date.endDate.toLocalDate(), PaymentSource.SAVE, source, PaymentRouter.Funnel.SAVE,
                ),
            )
        }

    override suspend fun route(context: Context, save: Save, saveSource: QuotationRouter.SaveSource, local: Boolean): Intent? {
        // With local set, a substitution that could change its date still goes straight to
        // payment.
        if (changesEffectiveDate(save) && !local) return substitutionIntentFactory.createSaveIntent(save, saveSource)
        val token = clientToken() ?: return null
        return PaymentActivity.createMotorIntent(context, save, token, PaymentSource.SAVE, null, PaymentRouter.Funnel.SAVE)
    }

    /** A substitution whose effective date can still change. */
    private fun changesEffectiveDate(save: Save): Boolean =
        save.isSubstitution && save.actions.any { it is SaveAction.ChangeEffectiveDate }

    private suspend fun clientToken(): String? = when (val result = tokenSource.getClientToken()) {
        is Result.Success -> result.value
        is Result.Failure -> null
    }
}
