/*
 * Non-null converter that hands both directions to OwnerDataNullableParceler, so it uses the same
 * length-prefixed byte layout and the same -1 null marker.
 */
package o

import android.os.Parcel
import it.prima.feature.welralin.owner.OwnerData

internal object OwnerDataParceler : ParcelConverter<OwnerData> {

    private val nullableParceler = OwnerDataNullableParceler()

    override fun writeToParcel2(value: OwnerData, parcel: Parcel, flags: Int) {
        nullableParceler.writeToParcel2(value, parcel, flags)
    }

    override fun readFromParcel(parcel: Parcel): OwnerData =
        nullableParceler.readFromParcel(parcel)
}
