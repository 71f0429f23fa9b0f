/*
 * Holds the confirmation screen's entered code, optional error and loading flag, and flattens them
 * into a Parcel and back by hand. writeToParcel and createFromParcel must keep the same order:
 * code, then an error presence int followed by the enum name, then loading as an int.
 */
package it.prima.feature.settings.profile.changephonenumber.confirmation

import android.os.Parcel
import android.os.Parcelable

internal data class ViewState(
    val code: String,
    val error: ChangePhoneNumberConfirmationContract.Error?,
    val isLoading: Boolean,
) : Parcelable {

    override fun describeContents() = 0

    override fun toString(): String =
        "ViewState(dispatchDisplayHint=$code, startPreview=$error, cancel=$isLoading)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(code)
            // A 1/0 marker comes before the error so the reader knows whether a name string
            // follows. For example, a null error writes only 0.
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
                // The !! holds because code is non-null, so writeToParcel always writes a string
                // here.
                val code = readString()!!
                val error = if (readInt() != 0) {
                    // valueOf throws IllegalArgumentException if the stored name matches no Error
                    // constant.
                    ChangePhoneNumberConfirmationContract.Error.valueOf(readString()!!)
                } else {
                    null
                }
                val isLoading = readInt() != 0

                return ViewState(
                    code = code,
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
