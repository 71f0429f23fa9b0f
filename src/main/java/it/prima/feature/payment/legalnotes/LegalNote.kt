/*
 * Holds an optional title and text so they can pass through an Android Parcel. writeToParcel and
 * Creator.createFromParcel must keep the same field order. Equality, hashing and the string form
 * are written out by hand over both fields.
 */
package it.prima.feature.payment.legalnotes

import android.os.Parcel
import android.os.Parcelable

class LegalNote(
    val title: String?,
    val text: String?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeString(text)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LegalNote> = Creator()
    }

    class Creator : Parcelable.Creator<LegalNote> {
        /**
         * Reads title and then text, the same order writeToParcel uses. A string written as null
         * reads back as null.
         */
        override fun createFromParcel(parcel: Parcel) = LegalNote(
            parcel.readString(),
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<LegalNote?> = arrayOfNulls(size)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LegalNote) return false

        if (title != other.title) return false
        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field counts as 0, so a note with both fields null hashes to 0.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (text?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LegalNote(dispatchDisplayHint=$title, getDrawableState=$text)"
    }
}
