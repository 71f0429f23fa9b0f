/*
 * Carries the result of an intent-based flow as a Parcelable that is either an IntentHolder
 * wrapping an Intent or the stateless Marker singleton. Each subtype has its own CREATOR and
 * writes no tag saying which subtype it is, so a reader must already know the concrete type to
 * unparcel it.
 */
package app

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

sealed class IntentResult: Parcelable {
    class IntentHolder (val intent: Intent): IntentResult() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only the intent is written, and createFromParcel reads it back with this class's
            // class loader.
            parcel.writeParcelable(intent, flags)
        }

        override fun toString(): String = "onActivityLayout(onActivityLayout=$intent)"

        /**
         * The hash and equality both depend only on the wrapped intent, so they stay consistent
         * with each other.
         */
        override fun hashCode(): Int = intent.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is IntentHolder) {
                return false
            }
            return intent == other.intent
        }

        override fun describeContents(): Int =0

        companion object CREATOR : Parcelable.Creator<IntentHolder> {
            override fun createFromParcel(parcel: Parcel): IntentHolder =
                IntentHolder(parcel.readParcelable<Intent>(IntentHolder::class.java.classLoader)!!)

            override fun newArray(size: Int): Array<IntentHolder?> =
                arrayOfNulls(size)
        }
    }

    object Marker : IntentResult() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Marker has no state. The 1 is written so that createFromParcel has a matching int to
            // read and discard.
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR = object : Parcelable.Creator<Marker> {
            override fun createFromParcel(parcel: Parcel): Marker {
                parcel.readInt()
                return Marker

            }

            override fun newArray(size: Int) = arrayOfNulls<Marker>(size)
        }
    }
}
