/*
 * Writes a stable list of home guarantee view data to a Parcel as a parcelable array and reads it
 * back as a stable list.
 */
package o

import android.os.Parcel
import android.os.Parcelable

class HomeGuaranteeListSerializer : ParcelSerializer<StableList<HomeGuaranteeViewData>> {
  override fun readFromParcel(parcel: Parcel): StableList<HomeGuaranteeViewData> {
    val homeGuaranteeViewDataList = ParcelArrays.readParcelableArray(
      parcel,
      HomeGuaranteeViewData::class.java.classLoader,
      HomeGuaranteeViewData::class.java
    )

    // A missing array reads as an empty list; a null element throws NullPointerException instead
    // of being dropped.
    return (homeGuaranteeViewDataList ?: emptyArray<Parcelable>())
      .map {
        (it ?: throw NullPointerException("null cannot be cast to non-null type it.prima.feature.guarantee.home.insurance.HomeGuaranteeViewData"))
          as HomeGuaranteeViewData
      }
      .toStableList()
  }

  override fun writeToParcel(value: StableList<HomeGuaranteeViewData>, parcel: Parcel, flags: Int) {
    parcel.writeParcelableArray(value.toList().toTypedArray(), flags)
  }
}
