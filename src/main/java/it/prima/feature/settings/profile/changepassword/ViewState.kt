/*
 * Models the states of a password-change screen as a parcelable sealed hierarchy: a ThankYou
 * singleton and a Content snapshot holding the three password fields, the rule list, one optional
 * error per field and a loading flag. Each subtype writes itself to a Parcel, and its CREATOR
 * reads the same fields back in the same order, so any change to one side must be mirrored on the
 * other. Password values go through SecretStringParceler instead of being written as plain
 * strings.
 */
package it.prima.feature.settings.profile.changepassword

import android.os.Parcel
import android.os.Parcelable
import it.prima.secret.SecretString
import app.SecretStringParceler
import common.PasswordRule

sealed class ViewState : Parcelable {
    object ThankYou : ViewState(){
        @JvmField
        val CREATOR = object : Parcelable.Creator<ThankYou> {
            // Reads back the single int that writeToParcel writes and returns the existing object,
            // so restoring state never creates a second ThankYou.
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
        val oldPassword: SecretString,
        val newPassword: SecretString,
        val confirmPassword: SecretString,
        val passwordRules: List<PasswordRule>,
        val oldPasswordError: OldPasswordError?,
        val newPasswordError: NewPasswordError?,
        val confirmPasswordError: ConfirmPasswordError?,
        val isLoading: Boolean
    ) : ViewState() {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Content> {
                // Reads fields in exactly the order writeToParcel writes them. Enum values travel
                // as their names, so renaming an enum constant breaks restoring saved state,
                // because valueOf throws on a name it does not know.
                override fun createFromParcel(parcel: Parcel) = Content(
                    oldPassword = SecretStringParceler.create(parcel),
                    newPassword = SecretStringParceler.create(parcel),
                    confirmPassword = SecretStringParceler.create(parcel),
                    passwordRules = (0 until parcel.readInt()).map { PasswordRule.valueOf(parcel.readString()!!) },
                    oldPasswordError = if (parcel.readInt() == 0) null else OldPasswordError.valueOf(parcel.readString()!!),
                    newPasswordError = if (parcel.readInt() == 0) null else NewPasswordError.valueOf(parcel.readString()!!),
                    confirmPasswordError = if (parcel.readInt() == 0) null else ConfirmPasswordError.valueOf(parcel.readString()!!),
                    isLoading = parcel.readInt() != 0
                )

                override fun newArray(size: Int) = arrayOfNulls<Content>(size)
            }
        }


        // The printed labels do not match the property names
        override fun toString(): String =
            "Content(getSavePassword=" + oldPassword + ", startPreview=" + newPassword +
                ", getDrawableState=" + confirmPassword + ", indexOfChild=" + passwordRules +
                ", setIconSize=" + oldPasswordError + ", GooglePayLifecycleObserver=" + newPasswordError +
                ", dispatchDisplayHint=" + confirmPasswordError + ", cancel=" + isLoading + ")"

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Inside parcel.run, this@run is the parcel, which is passed explicitly to the
         * SecretStringParceler write extension.
         */
        override fun writeToParcel(parcel: Parcel, p1: Int) = parcel.run {
            with(SecretStringParceler) { oldPassword.write(this@run, p1) }
            with(SecretStringParceler) { newPassword.write(this@run, p1) }
            with(SecretStringParceler) { confirmPassword.write(this@run, p1) }
            writeInt(passwordRules.size)
            passwordRules.forEach { writeString(it.name) }
            if (oldPasswordError == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(oldPasswordError.name)
            }
            if (newPasswordError == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(newPasswordError.name)
            }
            if (confirmPasswordError == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(confirmPasswordError.name)
            }
            // The boolean is stored as an int, 1 for true; the reader treats any nonzero value as
            // true.
            writeInt(if (isLoading) 1 else 0)
            // Returns Unit so the expression body matches the return type of writeToParcel.
            Unit
        }
    }
}
