package app

import android.os.Parcel

/** Reads a value from a parcel and writes it back in the same form. */
interface ParcelConverter<T> {
    fun readFromParcel(parcel: Parcel): T

    fun writeToParcel(value: T, parcel: Parcel, flags: Int)
}
