package o

import android.content.res.Resources
import androidx.annotation.DrawableRes
import it.prima.R
import it.prima.feature.quotation.motor.vehicle.Vehicle
import o.SubstitutionFormIds.DateId
import o.SubstitutionFormIds.ProceedId
import o.SubstitutionFormIds.TextId
import o.SubstitutionFormIds.TimeId

/**
 * Builds the parts of the substitution form that each branch shares: the fields that every substitution asks
 * (effective date and time, the new plate number) and the summary that ends the form with its proceed button.
 */
class SubstitutionFormNodesBuilder(val resources: Resources, val formData: SubstitutionFormData) {

    val summaryBuilder = SummaryBuilder()

    fun commonFields(): List<SubstitutionFormField> = listOf(
        DateField(DateId.EFFECTIVE_DATE.nodeId, resources.getString(R.string.substitution_form_field_label_effective_date)),
        TimeField(TimeId.EFFECTIVE_TIME.nodeId, resources.getString(R.string.substitution_form_field_label_effective_time)),
        TextField(
            TextId.VEHICLE_PLATE_NUMBER.nodeId,
            resources.getString(R.string.substitution_form_field_label_plate_number),
            resources.getString(R.string.substitution_form_field_hint_plate_number),
        ),
    )

    /**
     * The form's last step: a new vehicle or plate number asks for the substitution quote; without either the
     * insurance can add guarantees, where its substitution offers that.
     */
    inner class SummaryBuilder {
        fun build(data: SubstitutionFormData): SubstitutionFormNode {
            val substitutes = data.values.isVehicleSubstituted == true || data.values.isPlateNumberSubstituted == true
            val button = when {
                substitutes -> ProceedField(
                    ProceedId.SUBSTITUTE_INSURANCE.nodeId,
                    resources.getString(R.string.substitution_form_proceed_substitute),
                )
                data.configuration.isAddGuaranteesAvailable -> ProceedField(
                    ProceedId.ADD_GUARANTEES.nodeId,
                    resources.getString(R.string.substitution_form_proceed_add_guarantees),
                )
                else -> null
            }
            return FieldsStep(listOfNotNull(button), null)
        }
    }

    companion object {
        @DrawableRes
        fun vehicleIconRes(type: Vehicle.Type): Int = when (type) {
            Vehicle.Type.Car -> R.drawable.car_dark
            is Vehicle.Type.Motorcycle -> R.drawable.motorcycle_dark
            Vehicle.Type.Van -> R.drawable.van_dark
        }
    }
}
