package app

import android.content.Intent
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.motor.save.model.Save

/** The intents of the vehicle substitution flow ([SubstitutionRouter]). */
interface SubstitutionIntentFactory {
    /** The effective-date change of a substitution save. */
    fun createSaveIntent(save: Save, source: QuotationRouter.SaveSource): Intent

    /** The substitution form of [insurance]; null when its configuration can't be fetched. */
    suspend fun createSubstitutionFormIntent(insurance: Insurance): Intent?

    /** The choice among the insurances that can be substituted; null when there is none. */
    suspend fun createVehicleSelectionIntent(): Intent?
}
