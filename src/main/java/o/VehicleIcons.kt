package o

import androidx.annotation.DrawableRes
import it.prima.R
import it.prima.feature.quotation.motor.vehicle.Vehicle

/** The small icon that goes beside a motor save's title, by vehicle type. */
internal object VehicleIcons {
    @DrawableRes
    fun iconFor(type: Vehicle.Type): Int = when (type) {
        Vehicle.Type.Car -> R.drawable.ic_car_dark_20dp
        is Vehicle.Type.Motorcycle -> R.drawable.ic_motorcycle_dark_20dp
        Vehicle.Type.Van -> R.drawable.ic_van_dark_20dp
    }
}
