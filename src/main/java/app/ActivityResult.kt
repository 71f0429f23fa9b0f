/*
 * Wraps an activity's result code and an optional Intent so they can pass through a Parcel.
 * writeToParcel writes the code, a 0 or 1 presence flag, then the Intent only if present; the
 * Parcel constructor reads the same fields in the same order, and CREATOR hands unparceling to
 * that constructor. toString shows the code by name through resultCodeToString.
 */
package app

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

class ActivityResult(val resultCode: Int, val data: Intent?) : Parcelable {

    /**
     * Reads in writeToParcel's order; a flag of 0 yields null data and no Intent is read from the
     * parcel.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), if (parcel.readInt() == 0) null else Intent.CREATOR.createFromParcel(parcel))

    override fun toString(): String {
        val sb = StringBuilder("ActivityResult{resultCode=")
        sb.append(resultCodeToString(this.resultCode))
        sb.append(", data=")
        sb.append(this.data)
        sb.append('}')
        return sb.toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.resultCode)
        // Without this flag the reader could not tell whether an Intent follows.
        parcel.writeInt(if (this.data == null) 0 else 1)
        val intent = this.data
        if (intent != null) {
            intent.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityResult> = object : Parcelable.Creator<ActivityResult> {
            override fun createFromParcel(parcel: Parcel): ActivityResult {
                return ActivityResult(parcel)
            }

            override fun newArray(size: Int): Array<ActivityResult?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun resultCodeToString(resultCode: Int): String {
            // Maps RESULT_CANCELED and RESULT_OK to their names. Any other code prints as its number,
            // for example 5 gives "5".
            if (resultCode == Activity.RESULT_CANCELED) {
                return "RESULT_CANCELED"
            }
            if (resultCode != Activity.RESULT_OK) {
                return resultCode.toString()
            }
            return "RESULT_OK"
        }
    }
}
