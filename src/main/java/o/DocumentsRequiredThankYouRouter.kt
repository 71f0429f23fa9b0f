package o

import android.content.Context
import android.content.Intent
import it.prima.feature.quotation.motor.save.model.Save

/** Opens the thank-you screen of a save whose documents are required before it is issued. */
interface DocumentsRequiredThankYouRouter {
    fun createIntent(context: Context, save: Save, origin: Origin): Intent

    /** Where the screen is opened from: a pre-authorized payment, or the guarantees selection of a save that needs documents. */
    enum class Origin { PAYMENT_PRE_AUTHORIZED, GUARANTEES_SELECTION_DOCUMENTS_REQUIRED }
}
