/*
 * Holds the birth-date screen state and writes it to and reads it from a Parcel by hand. The state
 * is the chosen date, the suggested month text and the minimum-age flag. `CREATOR` must read the
 * fields in the same order that `writeToParcel` writes them.
 */
package it.prima.feature.welralin.birthdate

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

data class ViewState(
    val selectedDate: LocalDate? = null,
    val suggestedBirthMonth: String? = null,
    val showMinimumAgeError: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The nullable `LocalDate` is written as a `Serializable`, and `createFromParcel` casts it
        // back.
        dest.writeSerializable(selectedDate)
        dest.writeString(suggestedBirthMonth)
        // The boolean is written as 1 or 0, and any nonzero int reads back as true.
        dest.writeInt(if (showMinimumAgeError) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ViewState> {

            // Keep this read order in step with `writeToParcel`, or the fields will be read into
            // the wrong slots.
            override fun createFromParcel(source: Parcel): ViewState =
                ViewState(
                    selectedDate = source.readSerializable() as LocalDate?,
                    suggestedBirthMonth = source.readString(),
                    showMinimumAgeError = source.readInt() != 0
                )

            override fun newArray(size: Int): Array<ViewState?> =
                arrayOfNulls(size)
        }
    }
}
