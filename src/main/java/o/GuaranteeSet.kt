/*
 * Parcels a vehicle type together with its list of guarantee items by hand. writeToParcel writes
 * the list size, then each item, then the vehicle type, and CREATOR reads them back in exactly
 * that order.
 */
package o

import android.os.Parcel
import android.os.Parcelable

import it.prima.feature.quotation.motor.vehicle.Vehicle

data class GuaranteeSet(
  val guarantees: List<GuaranteeItem>,
  val vehicleType: Vehicle.Type
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.run {
      writeInt(guarantees.size)
      guarantees.forEach { item -> item.writeToParcel(parcel, flags) }
      VehicleTypeParcelHelper.writeToParcel(vehicleType, parcel, flags)
    }
  }

  override fun toString(): String = "defaultgetEra(onActivityResized=$guarantees, extraCallback=$vehicleType)"

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GuaranteeSet> = object : Parcelable.Creator<GuaranteeSet> {
      override fun createFromParcel(parcel: Parcel): GuaranteeSet {
        return GuaranteeSet(
          guarantees = List(parcel.readInt()) { GuaranteeItem.CREATOR.createFromParcel(parcel) },
          vehicleType = VehicleTypeParcelHelper.readFromParcel(parcel)
        )
      }

      override fun newArray(size: Int): Array<GuaranteeSet?> {
        return arrayOfNulls(size)
      }
    }
  }
}
