/*
 * Carries a SecretString, a flag, an optional Mode and an optional ExtraInfo across an Android
 * Parcel. writeToParcel and the Parcel constructor must keep the same field order, and the CREATOR
 * companion routes reads to that constructor. Equality stays data-class generated over all four
 * properties. hashCode mixes them with the factor 31, taking the flag's hash from the same
 * reflective method cache as CancelHomeInsurance.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import it.prima.secret.SecretString
import java.lang.reflect.Method

data class SecretPayload(
    val secret: SecretString,
    val flag: Boolean,
    val mode: Mode?,
    val extra: ExtraInfo?
) : Parcelable {

    /**
     * Reads in write order: secret, then flag as an int, then a mode marker followed by its name,
     * then extra. Mode.valueOf throws on a name that no constant has.
     */
    constructor(parcel: Parcel) : this(
        secret = SecretParcel.readSecretString(parcel),
        flag = parcel.readInt() != 0,
        mode = if (parcel.readInt() != 0) Mode.valueOf(parcel.readString()!!) else null,
        extra = parcel.readParcelable(SecretPayload::class.java.classLoader)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        SecretParcel.writeSecretString(secret, dest)
        dest.writeInt(if (flag) 1 else 0)
        // A present mode writes 1 then its name, and a null mode writes only 0, which makes the
        // reader skip readString.
        if (mode != null) {
            dest.writeInt(1)
            dest.writeString(mode.name)
        } else {
            dest.writeInt(0)
        }
        dest.writeParcelable(extra, flags)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return StringBuilder("defaultor(onActivityLayout=").append(secret).append(", extraCallbackWithResult=")
            .append(flag).append(", onActivityResized=").append(mode)
            .append(", ICustomTabsCallback=").append(extra).append(")").toString()
    }

    override fun hashCode(): Int {
        // The flag's hash comes from a reflectively resolved method, cached after the first lookup
        val flagHash: Int = try {
            var method = ContactCounterpartThankYouActivity.methodCache[180614218]
            if (method == null) {
                method = (ContactCounterpartThankYouActivity.resolveClass(4974, 21, 44952.toChar()) as Class<*>)
                    .getMethod("extraCallbackWithResult", Boolean::class.javaPrimitiveType)
                ContactCounterpartThankYouActivity.methodCache[180614218] = method
            }
            (method as Method).invoke(null, flag) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // With s, f, m and e as the part hashes, the result is ((s*31+f)*31+m)*31+e, and a null
        // mode or extra adds 0 at its step.
        return ((secret.hashCode() * 31 + flagHash) * 31 + (mode?.hashCode() ?: 0)) * 31 + (extra?.hashCode() ?: 0)
    }

    /**
     * Android looks up the creator through the CREATOR name, and newArray returns a null-filled
     * array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<SecretPayload> {
        override fun createFromParcel(parcel: Parcel): SecretPayload {
            return SecretPayload(parcel)
        }
        override fun newArray(size: Int): Array<SecretPayload?> {
            return arrayOfNulls(size)
        }
    }
}
