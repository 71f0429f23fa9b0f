/*
 * Holds a set of login flags and two secret strings and moves them across Android parcels in one
 * fixed field order, which writeToParcel and CREATOR.createFromParcel must both follow. Booleans
 * go out as the ints 1 or 0, and the secrets pass through SecretStringParcel. hashCode replaces
 * the data-class default: each boolean's hash comes from a static method named
 * extraCallbackWithResult, on a class that ContactCounterpartThankYouActivity.resolveClass
 * returns, and the Method found is cached so later calls skip the reflection.
 */
package o

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import it.prima.secret.SecretString
import java.lang.reflect.Method

data class Credentials(
    val enabled: Boolean,
    val remembered: Boolean,
    val username: SecretString,
    val password: SecretString,
    val biometric: Boolean
) : android.os.Parcelable {
    /**
     * Fields are written as enabled, remembered, username, password, biometric; createFromParcel
     * reads them in that same order, so moving one write without its matching read shifts every
     * later field. The flags argument is ignored.
     */
    override fun writeToParcel(parcel: android.os.Parcel, int: Int) {
        parcel.writeInt(if (this.enabled) 1 else 0)
        parcel.writeInt(if (this.remembered) 1 else 0)
        SecretStringParcel.writeSecretString(this.username, parcel)
        SecretStringParcel.writeSecretString(this.password, parcel)
        parcel.writeInt(if (this.biometric) 1 else 0)
    }

    override fun describeContents(): Int = 0

    /**
     * Username and password are added through SecretString's own toString, so what appears for
     * them depends on that class.
     */
    override fun toString(): String = "moveTaskToBack(onActivityLayout=" + this.enabled +
        ", onActivityResized=" + this.remembered + ", extraCallbackWithResult=" + this.username +
        ", ICustomTabsCallback=" + this.password + ", extraCallback=" + this.biometric + ")"

    // Boolean hashes come from a reflectively resolved helper whose Method is cached by key.
    override fun hashCode(): Int {
        // All three lookups use cache key 180614218. Once the first block has stored the Method,
        // the other two normally find it cached and skip resolveClass, so their differing
        // resolveClass arguments matter only on a cache miss.
        val enabledHash: Int = try {
            var hashMethod = ContactCounterpartThankYouActivity.methodCache.get(180614218)
            if (hashMethod == null) {
                hashMethod = (ContactCounterpartThankYouActivity.resolveClass(
                    TextUtils.indexOf("", '0', 0, 0) + 4975,
                    ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 21,
                    (TextUtils.indexOf("", "", 0, 0) + 44952).toChar()
                ) as Class<*>).getMethod("extraCallbackWithResult", Boolean::class.javaPrimitiveType)
                ContactCounterpartThankYouActivity.methodCache.put(180614218, hashMethod)
            }
            (hashMethod as Method).invoke(null, this.enabled) as Int
        } catch (e: Throwable) {
            // Reflection wraps an exception thrown by the helper in an InvocationTargetException;
            // rethrowing its cause gives the caller the helper's own exception.
            throw e.cause ?: e
        }
        val rememberedHash: Int = try {
            var hashMethod = ContactCounterpartThankYouActivity.methodCache.get(180614218)
            if (hashMethod == null) {
                val classKey = android.os.Process.getGidForName("") + 4975
                val threadTime = SystemClock.currentThreadTimeMillis()
                hashMethod = (ContactCounterpartThankYouActivity.resolveClass(
                    classKey,
                    (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 20,
                    (44952 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                ) as Class<*>).getMethod("extraCallbackWithResult", Boolean::class.javaPrimitiveType)
                ContactCounterpartThankYouActivity.methodCache.put(180614218, hashMethod)
            }
            (hashMethod as Method).invoke(null, this.remembered) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Uses the usual multiply-by-31 chain in declaration order. Example: enabledHash 1,
        // rememberedHash 0, both secret hashes 0 gives ((31·31)·31)·31 = 923521. Int arithmetic
        // wraps on overflow, which is harmless for a hash.
        val partial = (((enabledHash * 31 + rememberedHash) * 31 + this.username.hashCode()) * 31 +
            this.password.hashCode()) * 31
        val biometricHash: Int = try {
            var hashMethod = ContactCounterpartThankYouActivity.methodCache.get(180614218)
            if (hashMethod == null) {
                val classKey = 4974 - TextUtils.indexOf("", "", 0, 0)
                val length = (ViewConfiguration.getTapTimeout() shr 16) + 21
                val maxVolume = AudioTrack.getMaxVolume()
                hashMethod = (ContactCounterpartThankYouActivity.resolveClass(
                    classKey,
                    length,
                    (44953 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                ) as Class<*>).getMethod("extraCallbackWithResult", Boolean::class.javaPrimitiveType)
                ContactCounterpartThankYouActivity.methodCache.put(180614218, hashMethod)
            }
            (hashMethod as Method).invoke(null, this.biometric) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The biometric hash is added after the last multiplication, so it carries the smallest
        // weight; continuing the example with biometricHash 1 gives 923522.
        return partial + biometricHash
    }

    companion object CREATOR : android.os.Parcelable.Creator<o.Credentials> {
        /**
         * Reads the fields in writeToParcel's order; any non-zero int counts as true.
         */
        override fun createFromParcel(parcel: android.os.Parcel): o.Credentials = o.Credentials(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            SecretStringParcel.readSecretString(parcel),
            SecretStringParcel.readSecretString(parcel),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<o.Credentials?> = arrayOfNulls(size)
    }
}
