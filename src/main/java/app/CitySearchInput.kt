/*
 * Carries an optional date and two city filters, both None by default, through a Parcel.
 * writeToParcel and createFromParcel must keep the same field order: first the date as a
 * Serializable, then first, then second.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

data class CitySearchInput(val date: LocalDate?, val first: CityFilter = CityFilter.None, val second: CityFilter = CityFilter.None) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(date)
        parcel.writeParcelable(first, flags)
        parcel.writeParcelable(second, flags)
    }

    companion object CREATOR : Parcelable.Creator<CitySearchInput> {
        override fun createFromParcel(parcel: Parcel): CitySearchInput {
            // The class loader lets the CityFilter subclasses be resolved. Each !! fails if a
            // filter comes back null, and the non-null fields keep null from being written.
            return CitySearchInput(parcel.readSerializable() as LocalDate?, parcel.readParcelable(CitySearchInput::class.java.classLoader)!!, parcel.readParcelable(CitySearchInput::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<CitySearchInput?> {
            return arrayOfNulls(size)
        }
    }
}
