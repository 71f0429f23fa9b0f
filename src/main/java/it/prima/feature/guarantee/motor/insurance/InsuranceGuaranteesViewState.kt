/*
 * Holds the guarantee list and vehicle type as parcelable screen state, with Vehicle.Type written
 * and read through VehicleTypeParceler.
 */
package it.prima.feature.guarantee.motor.insurance

import android.os.Parcelable
import it.prima.domain.motor.insurance.model.Vehicle
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@Parcelize
@TypeParceler<Vehicle.Type, VehicleTypeParceler>()
data class InsuranceGuaranteesViewState(
    val guarantees: List<InsuranceGuaranteeViewData>,
    val vehicleType: Vehicle.Type
) : Parcelable
