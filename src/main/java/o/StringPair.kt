/*
 * An immutable Parcelable pair of two strings with value equality. writeToParcel writes first and
 * then second, and CREATOR reads them back in that same order, so the two must change together.
 */
package o

import android.os.Parcel
import android.os.Parcelable

class StringPair(val first: String, val second: String) : Parcelable {
    
    override fun describeContents(): Int {
        return 0
    }
    
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.first)
        parcel.writeString(this.second)
    }
    
    override fun toString(): String {
        return "dateNow(onActivityResized=" + this.first + ", extraCallbackWithResult=" + this.second + ")"
    }

    override fun hashCode(): Int {
        // For example, with first "a" (hash 97) and second "b" (hash 98), the result is 97*31+98 =
        // 3105.
        return (first.hashCode() * 31) + second.hashCode()
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is StringPair) {
            return false
        }
        val pair = obj
        if (first != pair.first) {
            return false
        }
        if (second != pair.second) {
            return false
        }
        return true
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<StringPair> = object : Parcelable.Creator<StringPair> {
            override fun createFromParcel(parcel: Parcel): StringPair {
                // The reads must follow the write order. A null string read from the parcel throws
                // through !!.
                return StringPair(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<StringPair?> {
                return arrayOfNulls(size)
            }
        }
    }
}
