/*
 * Value type that pairs a name, an EntryType and a flag. equals compares name by value, type by
 * reference and flag by value. hashCode mixes the name and type hashes and adds a flag hash that
 * comes from a static method reached by reflection, with the Method kept in
 * HiddenCalls.methodCache.
 */
package o

import android.view.ViewConfiguration

import java.lang.reflect.Method

public class TypedEntry(
    @JvmField val name: String,
    @JvmField val type: EntryType,
    @JvmField val flag: Boolean = false,
) {
    /**
     * The three fields appear in the order name, type, flag, each after the literal label shown.
     */
    override fun toString(): String =
        StringBuilder("isMultipleAdvertisementSupported(extraCallback=").append(name)
            .append(", ICustomTabsCallback=").append(type).append(", extraCallbackWithResult=")
            .append(flag).append(")").toString()

    override fun hashCode(): Int {
        // This gives (name hash × 31 + type hash) × 31, and the flag's hash is added at the end.
        val result = (name.hashCode() * 31 + type.hashCode()) * 31
        val flagHash: Int
        // The flag's hash comes from a reflectively resolved method, cached under a fixed key.
        try {
            val args = arrayOf<Any?>(flag)
            var method: Any? = HiddenCalls.methodCache.get(180614218)
            // Only a cache miss resolves the class, using arguments computed from
            // ViewConfiguration values, and looks up a method that takes a primitive boolean.
            if (method == null) {
                method = (
                    HiddenCalls.resolveClass(
                        4974 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        21 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        (44952 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                    ) as Class<*>
                    ).getMethod("extraCallbackWithResult", Boolean::class.javaPrimitiveType)
                HiddenCalls.methodCache.put(180614218, method)
            }
            // The receiver is null, so the method must be static and return an Int.
            flagHash = (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions, so the cause is rethrown when present and the
            // original throwable is rethrown otherwise.
            throw e.cause ?: e
        }
        return result + flagHash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TypedEntry) {
            return false
        }
        if (name != other.name) {
            return false
        }
        // The type is compared by identity, not equals, so two distinct but equal EntryType
        // instances count as different.
        if (type !== other.type) {
            return false
        }
        return flag == other.flag
    }
}
