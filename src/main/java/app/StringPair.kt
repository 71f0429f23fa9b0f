/*
 * Holds two non-null strings as a Parcelable value whose equality and hash use both fields in
 * order. The parcel stores first and then second, and CREATOR reads them back in that same order.
 */
package app

import android.os.Parcel
import android.os.Parcelable

class StringPair(val first: String, val second: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match createFromParcel, or the two fields would come back swapped.
        parcel.writeString(first)
        parcel.writeString(second)
    }

    override fun toString(): String =
        "ZoneIdExternalSyntheticBackport0(onActivityLayout=$first, ICustomTabsCallback=$second)"

    /**
     * Example: first "a" (97) and second "b" (98) give 97*31+98 = 3105, while the swapped pair
     * gives 98*31+97 = 3135, so field order changes the hash.
     */
    override fun hashCode(): Int = first.hashCode() * 31 + second.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StringPair) {
            return false
        }
        if (first != other.first) {
            return false
        }
        if (second != other.second) {
            return false
        }
        return true
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<StringPair> {
            override fun createFromParcel(parcel: Parcel): StringPair {
                // Arguments are evaluated left to right, so the first read fills first. A null
                // string makes the !! throw.
                return StringPair(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<StringPair?> {
                return arrayOfNulls(size)
            }
        }

    }

}
