/*
 * Turns a motor save into the detail screen's two sections: a save section with its code and
 * effective date, then the vehicle section that the insurance detail also builds through
 * vehicleSection.
 */
package o

import android.content.Context
import app.DateFormatter
import dagger.hilt.android.qualifiers.ApplicationContext
import it.prima.R
import it.prima.feature.detail.Section
import it.prima.feature.quotation.motor.save.model.Save
import javax.inject.Inject

/** The generic detail's sections of a motor save (DetailRouterImpl's caller): the save, then its vehicle. */
class MotorSaveDetailMapper @Inject constructor(@ApplicationContext private val context: Context) {
    /**
     * item and vehicleSection come from MotorInsuranceDetailMapper.kt, so labels and the vehicle
     * layout match the insurance detail.
     */
    fun map(save: Save): List<Section> = listOf(
        Section(
            context.getString(R.string.section_save),
            listOf(
                context.item(R.string.label_save_code, save.code.value),
                context.item(R.string.label_effective_date, DateFormatter.format(save.effectiveDate)),
            )
        ),
        vehicleSection(context, save.vehicle),
    )
}
