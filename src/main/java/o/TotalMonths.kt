/*
 * Carries two strings and an optional number across Android Parcels, so writeToParcel and CREATOR
 * must handle the fields in the same order.
 */
package o

import android.os.Parcel
import android.os.Parcelable

data class toTotalMonths(
    val extraCallback: String,
    val ICustomTabsCallback: String,
    val onActivityResized: Int?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(extraCallback)
        parcel.writeString(ICustomTabsCallback)
        // A presence flag precedes the optional number.
        parcel.writeInt(onActivityResized?.let { parcel.writeInt(1); it } ?: 0)
    }

    companion object CREATOR : Parcelable.Creator<toTotalMonths> {
        override fun newArray(size: Int): Array<toTotalMonths?> =
            arrayOfNulls(size)

        /**
         * Reads in the write order: two strings, then the flag. A zero flag gives null; otherwise
         * the next int is read, so a stored 0 comes back as 0. A null string fails the !! check.
         */
        override fun createFromParcel(parcel: Parcel): toTotalMonths {
            return toTotalMonths(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }
    }
}
