/*
 * Singleton serializer for stable lists of home guarantee view data that forwards every read and
 * write to one shared HomeGuaranteeListSerializer, so both directions share a format.
 */
package o

import android.os.Parcel

object HomeGuaranteeListParcelHelper : ParcelSerializer<StableList<HomeGuaranteeViewData>> {

  private val delegate: ParcelSerializer<StableList<HomeGuaranteeViewData>> = HomeGuaranteeListSerializer()

  override fun writeToParcel(value: StableList<HomeGuaranteeViewData>, parcel: Parcel, flags: Int) {
    delegate.writeToParcel(value, parcel, flags)
  }

  override fun readFromParcel(parcel: Parcel): StableList<HomeGuaranteeViewData> {
    return delegate.readFromParcel(parcel)
  }
}
