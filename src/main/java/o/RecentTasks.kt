/*
 * Carries a secret string, an optional dispatcher and a flag across a Parcel, writing and reading
 * the fields in one fixed order. writeToParcel emits the secret through SecretStringParceler, then
 * a 0/1 presence marker followed by the dispatcher's enum name, then the flag as an int.
 * Creator.createFromParcel reads them back in exactly that order, so both sides must change
 * together. hashCode mixes the fields with the usual 31 multiplier and takes the flag's share from
 * a method resolved by reflection.
 */
package o

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.view.KeyEvent
import it.prima.secret.SecretString
import java.lang.reflect.Method

/**
 * Parcelable holder of a [SecretString], an optional [BackDispatcher] and a flag.
 *
 * @see SecretString
 *
 * @see BackDispatcher
 */
data class RecentTasks(
    val secret: SecretString,
    val dispatcher: BackDispatcher?,
    val enabled: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        SecretStringParceler.writeSecret(secret, parcel)
        if (dispatcher == null) {
            // A lone 0 marker stands for a null dispatcher, and no string follows it, which is why
            // the reader checks the marker before reading a string.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Storing the constant's name lets the reader rebuild it with valueOf; a stored name
            // that matches no constant makes valueOf throw on read.
            parcel.writeString(dispatcher.name)
        }
        parcel.writeInt(if (enabled) 1 else 0)
    }

    override fun toString(): String =
        "getRecentTasks(onActivityLayout=$secret, onActivityResized=$dispatcher, extraCallbackWithResult=$enabled)"

    override fun hashCode(): Int {
        val result = (secret.hashCode() * 31 + (dispatcher?.hashCode() ?: 0)) * 31
        // The hash of the flag is computed by a method resolved reflectively and cached.
        val enabledHash: Int = try {
            val args = arrayOf<Any?>(enabled)
            // The Method is kept in a shared cache under a fixed key, so the reflective lookup
            // runs only on a call that finds no cached entry.
            var method = ContactCounterpartThankYouActivity.methodCache[180614218]
            if (method == null) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                method = (ContactCounterpartThankYouActivity.resolveClass(
                    Color.green(0) + 4974,
                    21 - (KeyEvent.getMaxKeyCode() shr 16),
                    ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 44951).toChar()
                ) as Class<*>).getMethod("extraCallbackWithResult", Boolean::class.javaPrimitiveType)
                ContactCounterpartThankYouActivity.methodCache[180614218] = method
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            // Rethrows the cause when there is one, so an exception raised inside the invoked
            // method reaches the caller as itself and not wrapped by reflection.
            throw e.cause ?: e
        }
        return result + enabledHash
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<RecentTasks> {
        override fun createFromParcel(parcel: Parcel): RecentTasks {
            val secret = SecretStringParceler.readSecret(parcel)
            // The string is read only after a nonzero marker, and the !! throws if that read
            // yields null.
            val dispatcher = if (parcel.readInt() == 0) null else BackDispatcher.valueOf(parcel.readString()!!)
            val enabled = parcel.readInt() != 0
            return RecentTasks(secret, dispatcher, enabled)
        }

        override fun newArray(size: Int): Array<RecentTasks?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecentTasks> = Creator()
    }
}
