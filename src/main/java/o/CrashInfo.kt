/*
 * Carries a name and a mutable flag and writes them to a Parcel and reads them back in the same
 * order: the name as a string, then the flag as a single byte.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class CrashInfo(
    @JvmField val name: String,
    @JvmField var flag: Boolean
) : Parcelable {
    /**
     * A null string reads back as an empty name, and only a positive byte reads as true.
     */
    protected constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readByte() > 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeByte((if (flag) 1 else 0).toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable machinery looks
         * up by that name.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<CrashInfo> {
            override fun createFromParcel(parcel: Parcel): CrashInfo {
                return CrashInfo(parcel)
            }

            override fun newArray(size: Int): Array<CrashInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
