/*
 * Builds quotation Intents: a plain one, one for an Insurance, and a non-suspending one for a Save
 * with a SaveCallback.
 */
package o

import android.content.Intent
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.motor.save.model.Save

interface QuotationIntentFactory {
    suspend fun createIntent(): Intent
    suspend fun createInsuranceIntent(insurance: Insurance): Intent
    fun createSaveIntent(save: Save, callback: QuotationRouter.SaveCallback): Intent
}
