/*
 * Carries a code, a secret string, a timestamp, a flag and a list of reasons through Android
 * parcels. writeToParcel writes the fields in a fixed order and Creator.createFromParcel reads
 * them back in that same order, handing the secret, the timestamp and each reason to helper
 * parcelers, so the two sides must change together. Equality compares all five fields, and
 * hashCode combines them with the 31-multiplier scheme, taking the flag's share from a method
 * found at run time.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.ViewConfiguration
import common.ReflectionCache
import it.prima.feature.insurance.motor.model.interruption.InterruptionReason
import it.prima.secret.SecretString
import java.lang.reflect.Method
import java.time.ZonedDateTime
import kotlin.math.sign

class InterruptionData(
    @JvmField internal val code: String,
    @JvmField internal val secret: SecretString,
    @JvmField internal val time: ZonedDateTime,
    @JvmField internal val flag: Boolean,
    @JvmField internal val reasons: List<InterruptionReason>
) : Parcelable {

    /**
     * Rebuilds an instance from a parcel; each read mirrors a write in writeToParcel, so
     * reordering either side shifts every later field.
     */
    class Creator : Parcelable.Creator<InterruptionData> {
        override fun createFromParcel(parcel: Parcel): InterruptionData {
            // The code is written with writeString and is non-null in the constructor, so a null
            // read here fails at once with a NullPointerException.
            val string = parcel.readString()!!
            val secretString = ParcelHelper.readSecretString(parcel)
            val zonedDateTime = ZonedDateTimeParceler.parseZonedDateTime(parcel)
            // The boolean travels as an int; any non-zero value reads as true.
            val flag = parcel.readInt() != 0
            // The list is prefixed by its size, which presizes the ArrayList and bounds the loop;
            // a count of zero yields an empty list.
            val count = parcel.readInt()
            val reasons = ArrayList<InterruptionReason>(count)
            for (index in 0 until count) {
                reasons.add(InterruptionReasonParceler.reasonParcel.readFromParcel(parcel))
            }
            return InterruptionData(string, secretString, zonedDateTime, flag, reasons)
        }

        override fun newArray(size: Int): Array<InterruptionData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        ParcelHelper.writeSecretString(secret, out)
        ZonedDateTimeParceler.writeZonedDateTime(time, out)
        out.writeInt(if (flag) 1 else 0)
        out.writeInt(reasons.size)
        val iterator = reasons.iterator()
        while (iterator.hasNext()) {
            InterruptionReasonParceler.reasonParcel.writeToParcel(iterator.next(), out, flags)
        }
    }

    override fun toString(): String {
        return "WeekFields(ICustomTabsCallback=" + code + ", onActivityResized=" + secret + ", extraCallbackWithResult=" + time + ", extraCallback=" + flag + ", onActivityLayout=" + reasons + ")"
    }

    override fun hashCode(): Int {
        // Partial hash of the first three fields, already multiplied by 31 so the flag's hash can
        // be added next.
        val result = ((code.hashCode() * 31 + secret.hashCode()) * 31 + time.hashCode()) * 31
        val flagHash: Int
        try {
            // The flag's hash comes from a reflectively resolved method, cached after the first lookup.
            var method: Any? = ReflectionCache.methodCache[180614218]
            if (method == null) {
                val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val first = actionKeyTimeout.sign + 4973
                val second = TextUtils.lastIndexOf("", '0', 0, 0) + 22
                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                method = (ReflectionCache.loadClass(first, second, (zoomTimeout.sign + 44951).toChar()) as Class<*>)
                    .getMethod("extraCallbackWithResult", java.lang.Boolean.TYPE)
                ReflectionCache.methodCache[180614218] = method
            }
            flagHash = (method as Method).invoke(null, flag) as Int
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException;
            // rethrowing the cause surfaces the underlying error, while failures with no cause,
            // such as a failed lookup, are rethrown as they are.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        return (result + flagHash) * 31 + reasons.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is InterruptionData) {
            return false
        }
        if (code != other.code || secret != other.secret || time != other.time || flag != other.flag || reasons != other.reasons) {
            return false
        }
        return true
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InterruptionData> = Creator()
    }
}
