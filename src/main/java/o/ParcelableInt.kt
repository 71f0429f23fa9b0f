/*
 * Wraps a single int so it can pass through an Android Parcel. writeToParcel writes exactly one
 * int and CREATOR reads exactly one back, so the two must stay in step.
 */
package o

import android.os.Parcel
import android.os.Parcelable

private class ParcelableInt(private val value: Int) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(value)
    }

    override fun toString(): String = "DraggableAnchorsElement(extraCallback=$value)"

    /**
     * Uses the wrapped int itself as the hash, which stays consistent with equals comparing only
     * value.
     */
    override fun hashCode(): Int = value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParcelableInt) return false

        return value == other.value
    }

    /**
     * Returns 0 because the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableInt> = object : Parcelable.Creator<ParcelableInt> {
            override fun createFromParcel(parcel: Parcel): ParcelableInt = ParcelableInt(parcel.readInt())

            override fun newArray(size: Int): Array<ParcelableInt?> = arrayOfNulls(size)
        }
    }
}
