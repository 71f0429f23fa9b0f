/*
 * Holds the request screen's phone number, optional validation error and loading flag, and writes
 * them to a Parcel so the request view model can keep them in SavedStateHandle. The number goes
 * through SecretStringParceler, the error as a presence int and then its enum name, and loading as
 * 1 or 0. createFromParcel must read the fields in exactly this order.
 */
package it.prima.feature.settings.profile.changephonenumber.request

import android.os.Parcel
import android.os.Parcelable
import common.PhoneNumberError
import app.SecretStringParceler
import it.prima.secret.SecretString

internal data class ViewState(
    val phoneNumber: SecretString,
    val error: PhoneNumberError?,
    val isLoading: Boolean,
) : Parcelable {

    override fun describeContents() = 0

    override fun toString(): String =
        "ViewState(dispatchDisplayHint=$phoneNumber, cancel=$error, getDrawableState=$isLoading)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Both sides go through SecretStringParceler, so the number is written and read with
            // the same encoding.
            with(SecretStringParceler) { phoneNumber.write(parcel, flags) }
            // The 1/0 marker tells the reader whether an enum name follows. A null error writes
            // only 0.
            if (error != null) {
                writeInt(1)
                writeString(error.name)
            } else {
                writeInt(0)
            }
            writeInt(if (isLoading) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ViewState> {
        override fun createFromParcel(parcel: Parcel): ViewState {
            with(parcel) {
                val phoneNumber = SecretStringParceler.create(parcel)
                val error = if (readInt() != 0) {
                    // valueOf throws IllegalArgumentException if the stored name matches no
                    // PhoneNumberError constant.
                    PhoneNumberError.valueOf(readString()!!)
                } else {
                    null
                }
                // Any nonzero int reads as true, which matches the 1 written for a set loading
                // flag.
                val isLoading = readInt() != 0

                return ViewState(
                    phoneNumber = phoneNumber,
                    error = error,
                    isLoading = isLoading,
                )
            }
        }

        override fun newArray(size: Int): Array<ViewState?> {
            return arrayOfNulls(size)
        }
    }
}
