/*
 * Carries an interruption's id, secret, date-time, flag and reasons between Android components
 * using hand-written Parcelable code. A Parcel is read back in sequence, so createFromParcel must
 * read fields in the same order that writeToParcel writes them. The secret, the date-time and each
 * reason go through shared helper objects. CREATOR is the static field Android uses to rebuild
 * instances.
 */
package it.prima.feature.insurance.interruption

import android.os.Parcel
import android.os.Parcelable
import common.InterruptionReasonParcel
import common.SecretStringParcel
import common.ZonedDateTimeParcel
import it.prima.domain.motor.interruption.InterruptionReason
import it.prima.secret.SecretString
import java.time.ZonedDateTime

data class InterruptionData(
    val id: String,
    val secret: SecretString,
    val dateTime: ZonedDateTime,
    val flag: Boolean,
    val reasons: List<InterruptionReason>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        SecretStringParcel.write(secret, parcel)
        ZonedDateTimeParcel.write(dateTime, parcel)
        // The Boolean is stored as an int, 1 or 0, and reading treats any non-zero value as true.
        parcel.writeInt(if (flag) 1 else 0)
        // The count is written before the elements so the reader knows how many to read: two
        // reasons give 2, then two entries.
        parcel.writeInt(reasons.size)
        reasons.forEach { reason -> InterruptionReasonParcel.delegate.write(reason, parcel, flags) }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<InterruptionData> {
        override fun createFromParcel(parcel: Parcel) =
            InterruptionData(
                id = parcel.readString()!!,
                secret = SecretStringParcel.read(parcel),
                dateTime = ZonedDateTimeParcel.read(parcel),
                flag = parcel.readInt() != 0,
                reasons = List(parcel.readInt()) {
                    InterruptionReasonParcel.delegate.read(parcel)
                }
            )

        override fun newArray(size: Int) = arrayOfNulls<InterruptionData>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InterruptionData> = Creator()
    }
}
