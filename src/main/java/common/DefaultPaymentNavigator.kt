/*
 * Builds Android intents that open payment screens for a motor quotation save. Both payment paths
 * first load a client id from the injected result source and give back null when that load fails,
 * while the save path may hand off to the save intent factory instead. Bank transfer intents need
 * no client id.
 */
package common

import android.content.Context
import android.content.Intent
import it.prima.domain.payment.PaymentMethodConfiguration
import it.prima.feature.payment.PaymentActivity
import it.prima.feature.payment.banktransfer.BankTransferDetailsActivity
import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.motor.save.model.Save
import it.prima.feature.quotation.motor.save.model.SaveAction

class DefaultPaymentNavigator @InjectConstructor constructor(
    private val resultSource: ResultSource,
    private val saveIntentFactory: SaveIntentFactory
) : PaymentNavigator {

    override suspend fun createIntent(context: Context, save: Save, callback: PaymentNavigator.Callback): Intent? {
        // A failed client id load makes this return null, so the caller has no intent to launch.
        val clientId: String = loadClientId() ?: return null
        return PaymentActivity.createMotorIntent(
            context,
            save,
            clientId,
            PaymentFlow.GUARANTEES_SELECTION,
            null,
            callback
        )
    }

    override suspend fun createIntentForSave(context: Context, save: Save, resultCallback: QuotationRouter.ResultCallback, local: Boolean): Intent? {
        // One ChangeEffectiveDate action anywhere in the save's actions is enough to set this.
        val isEffectingDateChanged: Boolean = save.actions.any { it is SaveAction.ChangeEffectiveDate }
        // A substitution with a changed effective date goes through the save flow instead of payment
        if (isEffectingDateChanged && save.isSubstitution && !local) {
            return saveIntentFactory.createSaveIntent(save, resultCallback)
        }
        // The client id is loaded only after the redirect check, so the save-flow branch never
        // queries the result source.
        val clientId: String = loadClientId() ?: return null
        return PaymentActivity.createMotorIntent(
            context,
            save,
            clientId,
            PaymentFlow.SAVE,
            resultCallback,
            PaymentNavigator.Callback.SAVE
        )
    }

    override fun createBankTransferIntent(context: Context, transfer: PaymentMethodConfiguration.BankTransfer): Intent =
        BankTransferDetailsActivity.newIntent(context, transfer)

    /**
     * Success is mapped to its value and Failure to null.
     */
    private suspend fun loadClientId(): String? = resultSource.execute().let {
        when (it) {
            is Result.Success -> it.value
            is Result.Failure -> null
        }
    }
}
