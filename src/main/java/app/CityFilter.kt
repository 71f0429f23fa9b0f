/*
 * Defines a filter that can be sent in a Parcel, with two cases: Value holds a string and None
 * holds nothing. Each case has its own CREATOR, which reads back exactly what its writeToParcel
 * wrote.
 */
package app

import android.os.Parcel
import android.os.Parcelable

sealed class CityFilter : Parcelable {
    data class Value(val value: String) : CityFilter() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(value)
        }

        companion object CREATOR : Parcelable.Creator<Value> {
            override fun createFromParcel(parcel: Parcel): Value {
                // The !! throws if the parcel gives back a null string. writeToParcel never writes
                // null, because value is non-null.
                return Value(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Value?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object None : CityFilter() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The object has no state; a marker value is written and skipped on read
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<None> = object : Parcelable.Creator<None> {
            override fun createFromParcel(parcel: Parcel): None {
                // This consumes the marker int so that later reads from the same parcel start at
                // the right offset.
                parcel.readInt()
                return None
            }

            override fun newArray(size: Int): Array<None?> {
                return arrayOfNulls(size)
            }
        }
    }
}
