package o

import android.os.Parcel
import it.prima.feature.guarantee.home.insurance.HomeGuaranteeViewData
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.parcelize.Parceler

/** Writes the guarantee list as its size followed by each item, and reads it back immutable. */
object ImmutableListParceler : Parceler<ImmutableList<HomeGuaranteeViewData>> {

    override fun create(parcel: Parcel): ImmutableList<HomeGuaranteeViewData> =
        List(parcel.readInt()) {
            parcel.readParcelable<HomeGuaranteeViewData>(HomeGuaranteeViewData::class.java.classLoader)!!
        }.toImmutableList()

    override fun ImmutableList<HomeGuaranteeViewData>.write(parcel: Parcel, flags: Int) {
        parcel.writeInt(size)
        forEach { parcel.writeParcelable(it, flags) }
    }
}
