package o

import android.os.Parcel
import common.ParcelCodec
import it.prima.feature.quotation.motor.vehicle.Vehicle.Type

object VehicleTypeParcelHelper : ParcelCodec<Type> {

  private val delegate: ParcelCodec<Type?> = VehicleTypeSerializer()

  override fun writeToParcel(value: Type, parcel: Parcel, flags: Int) {
    delegate.writeToParcel(value, parcel, flags)
  }

  /**
   * Only non-null values are written here, so the delegate never reads the null marker and !!
   * only narrows the nullable signature.
   */
  override fun readFromParcel(parcel: Parcel): Type {
    return delegate.readFromParcel(parcel)!!
  }
}
