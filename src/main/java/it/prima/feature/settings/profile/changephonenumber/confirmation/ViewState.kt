package it.prima.feature.settings.profile.changephonenumber.confirmation

import android.os.Parcel
import android.os.Parcelable
import common.ConfirmationStatus

internal data class ViewState(
    val code: String,
    val status: ConfirmationStatus?,
    val isVisible: Boolean,
) : Parcelable {

    override fun describeContents() = 0

    override fun toString(): String =
        "ViewState(dispatchDisplayHint=$code, startPreview=$status, cancel=$isVisible)"

    /**
     * Write order must match createFromParcel exactly: code, status presence flag, status name,
     * then visibility flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(code)
            // A 0/1 flag before the status lets null round-trip. The enum is stored by name, so
            // renaming a constant makes valueOf throw when older saved state is read.
            if (status != null) {
                writeInt(1)
                writeString(status.name)
            } else {
                writeInt(0)
            }
            writeInt(if (isVisible) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ViewState> {
        override fun createFromParcel(parcel: Parcel): ViewState {
            with(parcel) {
                // The non-null assertion holds because writeToParcel always writes the non-null
                // code.
                val code = readString()!!
                val status = if (readInt() != 0) {
                    ConfirmationStatus.valueOf(readString()!!)
                } else {
                    null
                }
                val isVisible = readInt() != 0

                return ViewState(
                    code = code,
                    status = status,
                    isVisible = isVisible,
                )
            }
        }

        override fun newArray(size: Int): Array<ViewState?> {
            return arrayOfNulls(size)
        }
    }
}
