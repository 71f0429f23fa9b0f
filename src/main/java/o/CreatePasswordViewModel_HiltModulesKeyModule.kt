/*
 * Holds a view state of four Booleans, a secret and an optional Intent, and implements Parcelable
 * by hand. writeToParcel and createFromParcel must stay in step: each Boolean goes as an Int, the
 * secret goes through SecretStringParceler, and the Intent goes last. Reading the fields in any
 * other order would assign values to the wrong properties.
 */
package o

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import it.prima.secret.SecretString

/**
 * Holds the current state of the view.
 */
data class CreatePasswordViewModel_HiltModulesKeyModule(
    val isVisible: Boolean,
    val secret: SecretString,
    val isLocked: Boolean,
    val isValid: Boolean,
    val isFocused: Boolean,
    val intent: Intent?
) : Parcelable {
    /**
     * Each Boolean is written as 1 or 0; the reader treats any non-zero Int as true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isVisible) 1 else 0)
        SecretStringParceler.write(secret, parcel)
        parcel.writeInt(if (isLocked) 1 else 0)
        parcel.writeInt(if (isValid) 1 else 0)
        parcel.writeInt(if (isFocused) 1 else 0)
        // writeParcelable accepts a null intent, so a state without one still round-trips.
        parcel.writeParcelable(intent, flags)
    }

    override fun toString(): String {
        return "CreatePasswordViewModel_HiltModulesKeyModule(onActivityResized=" + isVisible +
            ", extraCallback=" + secret +
            ", onActivityLayout=" + isLocked +
            ", ICustomTabsCallback=" + isValid +
            ", extraCallbackWithResult=" + isFocused +
            ", onNavigationEvent=" + intent + ")"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR, so it becomes the static creator field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<CreatePasswordViewModel_HiltModulesKeyModule> {
        override fun createFromParcel(parcel: Parcel): CreatePasswordViewModel_HiltModulesKeyModule {
            val isVisible = parcel.readInt() != 0
            val secret = SecretStringParceler.read(parcel)
            val isLocked = parcel.readInt() != 0
            val isValid = parcel.readInt() != 0
            val isFocused = parcel.readInt() != 0
            // The Intent is read last, inside the constructor call, with this class's class
            // loader.
            return CreatePasswordViewModel_HiltModulesKeyModule(
                isVisible,
                secret,
                isLocked,
                isValid,
                isFocused,
                parcel.readParcelable(CreatePasswordViewModel_HiltModulesKeyModule::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<CreatePasswordViewModel_HiltModulesKeyModule?> {
            return arrayOfNulls(size)
        }
    }
}
