package o

import android.content.Intent
import it.prima.feature.insurance.home.HomeInsurance
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.quotation.home.save.HomeSave
import it.prima.feature.quotation.motor.save.model.Save
import kotlinx.serialization.Serializable

/** Opens the generic detail (it.prima.feature.detail.DetailActivity) of an insurance or a save. */
interface DetailRouter {
    fun createMotorInsuranceIntent(insurance: Insurance): Intent

    fun createMotorSaveIntent(save: Save, source: Source): Intent

    fun createHomeInsuranceIntent(homeInsurance: HomeInsurance): Intent

    fun createHomeSaveIntent(homeSave: HomeSave, source: Source): Intent

    /** Where a save's detail is opened from (the payment screen passes PAYMENT). */
    @Serializable
    enum class Source { PAYMENT }
}
