/*
 * Supplies vehicle resources for the UI: a companion function that maps a vehicle type to a
 * drawable, and a form-field list whose label and hint come from string resources through the
 * injected Context.
 */
package o

import android.content.Context
import androidx.annotation.DrawableRes
import it.prima.R
import it.prima.feature.quotation.motor.vehicle.Vehicle

internal open class VehicleLabels @Inject constructor(
    private val context: Context,
    private val configuration: ConfigurationSource,
    private val launchBounds: LaunchBoundsSource
) {
    companion object {
        @DrawableRes
        internal fun drawableFor(type: Vehicle.Type): Int {
            // Motorcycle is matched with "is", so every instance of it maps to the moto drawable,
            // and because when is used as an expression it must cover every type.
            return when (type) {
                Vehicle.Type.Car -> R.drawable.ic_boxsost_car
                is Vehicle.Type.Motorcycle -> R.drawable.ic_boxsost_moto
                Vehicle.Type.Van -> R.drawable.ic_boxsost_van
            }
        }
    }

    internal fun plateLabels(): List<FormField> {
        return listOf(
            PlateLabel(
                SubstitutionForm.Field.VEHICLE_PLATE_NUMBER.key,
                context.getString(R.string.substitution_form_field_label_plate_number),
                context.getString(R.string.plate_number_hint),
            )
        )
    }
}
