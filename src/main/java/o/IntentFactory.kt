/*
 * Declares a factory that turns a Wrapper extra into an Intent, where Wrapper is a sealed
 * Parcelable whose shown case carries one Insurance. That case writes itself by passing the
 * Insurance to InsuranceParcel, and its Creator reads it back through the same object, so both
 * directions share InsuranceCodec's length-prefixed format.
 */
package o

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import it.prima.feature.insurance.motor.model.Insurance

interface IntentFactory {
    fun createIntent(extra: Wrapper): Intent

    sealed class Wrapper : Parcelable {
        data class InsuranceWrapper(
            val insurance: Insurance,
        ) : Wrapper() {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                InsuranceParcel.writeToParcel(insurance, parcel, flags)
            }

            override fun describeContents(): Int = 0

            override fun toString(): String = "ICustomTabsCallback(ICustomTabsCallback=$insurance)"

            class Creator : Parcelable.Creator<InsuranceWrapper> {
                override fun createFromParcel(parcel: Parcel): InsuranceWrapper {
                    // Throws NullPointerException if the parcel holds the null marker, because
                    // InsuranceCodec never returns null on read.
                    val insurance = InsuranceParcel.readFromParcel(parcel)
                    return InsuranceWrapper(insurance)
                }

                override fun newArray(size: Int): Array<InsuranceWrapper?> = arrayOfNulls(size)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<InsuranceWrapper> = Creator()
            }
        }

        /**
         * The cast to a non-null codec fits reads, since InsuranceCodec throws on the null marker
         * instead of yielding null.
         */
        @Suppress("UNCHECKED_CAST")
        internal object InsuranceParcel : ParcelCodec<Insurance> by (InsuranceCodec() as ParcelCodec<Insurance>)
    }
}
