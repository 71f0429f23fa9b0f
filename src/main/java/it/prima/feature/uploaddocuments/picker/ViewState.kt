/*
 * Holds the ordered list of picker entries as parcelable state by writing the entry count and then
 * each entry, so the list is rebuilt in the same order.
 */
package it.prima.feature.uploaddocuments.picker

import android.os.Parcel
import android.os.Parcelable

data class ViewState(internal val items: List<Item>) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items.size)
        // Each entry's concrete class is recorded, so a mixed list such as TopMessage,
        // CategoryHeader, WithFiles reads back as those same types.
        items.forEach { parcel.writeParcelable(it, flags) }
    }

    companion object {

        @JvmStatic
        fun of(items: List<Item>) = ViewState(items)

        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<ViewState> {

            override fun createFromParcel(parcel: Parcel): ViewState {
                val size = parcel.readInt()
                @Suppress("UNCHECKED_CAST")
                val items = (0 until size).map { parcel.readParcelable<Item>(ViewState::class.java.classLoader) } as List<Item>
                return ViewState(items)
            }

            override fun newArray(size: Int): Array<ViewState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
