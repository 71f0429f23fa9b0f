package it.prima.feature.settings.profile.changepassword

import android.os.Parcel
import android.os.Parcelable
import it.prima.secret.SecretString
import o.ButtonState
import o.FocusTarget
import o.ParcelSecrets
import o.PasswordError
import o.Step

sealed class ViewState : Parcelable {
    object ThankYou : ViewState(){
        @JvmField
        val CREATOR = object : Parcelable.Creator<ThankYou> {
            // The marker int written by writeToParcel is consumed so the parcel position stays
            // aligned; the singleton itself is returned.
            override fun createFromParcel(parcel: Parcel) = ThankYou.apply { parcel.readInt() }
            override fun newArray(size: Int) = arrayOfNulls<ThankYou>(size)
        }
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, p1: Int) {
            parcel.writeInt(1)
        }
    }
    data class Content(
        val currentPassword: SecretString,
        val newPassword: SecretString,
        val confirmPassword: SecretString,
        val errors: List<PasswordError>,
        val focusTarget: FocusTarget?,
        val buttonState: ButtonState?,
        val step: Step?,
        val isLoading: Boolean
    ) : ViewState() {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Content> {
                // Fields are read in exactly the order writeToParcel writes them, so any change to
                // one side must be made to the other or every later field is misread.
                override fun createFromParcel(parcel: Parcel) = Content(
                    currentPassword = ParcelSecrets.readSecretString(parcel),
                    newPassword = ParcelSecrets.readSecretString(parcel),
                    confirmPassword = ParcelSecrets.readSecretString(parcel),
                    errors = (0 until parcel.readInt()).map { PasswordError.valueOf(parcel.readString()!!) },
                    focusTarget = if (parcel.readInt() == 0) null else FocusTarget.valueOf(parcel.readString()!!),
                    buttonState = if (parcel.readInt() == 0) null else ButtonState.valueOf(parcel.readString()!!),
                    step = if (parcel.readInt() == 0) null else Step.valueOf(parcel.readString()!!),
                    isLoading = parcel.readInt() != 0
                )

                override fun newArray(size: Int) = arrayOfNulls<Content>(size)
            }
        }

        // The printed labels do not match the property names
        override fun toString(): String =
            "Content(getSavePassword=" + currentPassword + ", startPreview=" + newPassword +
                ", getDrawableState=" + confirmPassword + ", indexOfChild=" + errors +
                ", setIconSize=" + focusTarget + ", GooglePayLifecycleObserver=" + buttonState +
                ", dispatchDisplayHint=" + step + ", cancel=" + isLoading + ")"

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, p1: Int) = parcel.run {
            ParcelSecrets.writeSecretString(currentPassword, this)
            ParcelSecrets.writeSecretString(newPassword, this)
            ParcelSecrets.writeSecretString(confirmPassword, this)
            writeInt(errors.size)
            errors.forEach { writeString(it.name) }
            if (focusTarget == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(focusTarget.name)
            }
            if (buttonState == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(buttonState.name)
            }
            if (step == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(step.name)
            }
            // Stored as 1 or 0 and read back as any non-zero value meaning true.
            writeInt(if (isLoading) 1 else 0)
            Unit
        }
    }
}
