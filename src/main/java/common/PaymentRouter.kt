package common

import android.content.Context
import android.content.Intent
import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.home.save.HomeSave
import it.prima.feature.quotation.motor.save.model.Save

/**
 * Opens the payment of a save, from the save screens' pay buttons; null when the payment can't be
 * prepared.
 */
interface PaymentRouter {
    suspend fun createPaymentIntent(
        context: Context,
        save: Save,
        source: QuotationRouter.Origin?,
        isRenewalByCallCenter: Boolean,
    ): Intent?

    suspend fun createPaymentIntent(context: Context, save: HomeSave, source: QuotationRouter.Origin?): Intent?

    /**
     * Opens what comes before the payment of a motor save: a substitution whose effective date can still
     * change opens the change of the effective date first, unless [local] (that screen itself pays).
     */
    suspend fun route(context: Context, save: Save, saveSource: QuotationRouter.SaveSource, local: Boolean): Intent?

    /** The journey that led to a payment, sent with the payment screens' events by its name or value. */
    enum class Funnel(val value: String) {
        SAVE("save"),
        RENEWAL("renewal"),
    }
}
