package app

import android.os.Parcel
import it.prima.feature.insurance.motor.model.interruption.InterruptionReason

/** An interruption reason in a parcel: its slug, then its description. */
object InterruptionReasonParceler {
    @JvmField
    val reasonParcel = ReasonParcel()

    class ReasonParcel {
        fun readFromParcel(parcel: Parcel): InterruptionReason = InterruptionReason(parcel.readString()!!, parcel.readString()!!)

        fun writeToParcel(reason: InterruptionReason, parcel: Parcel, flags: Int) {
            parcel.writeString(reason.slug)
            parcel.writeString(reason.description)
        }
    }
}
