/*
 * Keeps the current Session as a string in SharedPreferences, with both preference key names
 * rebuilt at runtime from a byte table instead of written as literals. On first construction it
 * copies the session out of LegacySessionStore, clears that store and sets a boolean flag, so the
 * copy runs once per preferences file. getSession and setSession go through loadSession and
 * saveSession, which convert between Session and its string form with volumeHolder and
 * Session.serializer(). Key names come from decodeKeyName, which calls helper methods found by
 * reflection through invokeHelper.
 */
package app

import android.content.SharedPreferences
import it.prima.session.Session
import java.lang.reflect.Method
import o.createLocalApprovalIntent
import o.getStreamMaxVolume
import o.getStreamMinVolume
import o.startBluetoothSco

/**
 * adsVolumeFactory is a plain constructor parameter, not a property, so the legacy store is used
 * only by the init block and is not kept.
 */
internal class SessionStore @createLocalApprovalIntent constructor(
    adsVolumeFactory: LegacySessionStore,
    private val sharedPreferences: SharedPreferences
) : SessionStorage {

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this must stay
     * above init: the migration calls setSession, which needs volumeHolder.
     */
    private val volumeHolder: getStreamMaxVolume =
        startBluetoothSco.extraCallbackWithResult(getStreamMaxVolume.onActivityLayout) { markVolume(it) }

    init {
        // Takes over the session of the legacy store once and remembers that this was done
        if (!hasStoredSession()) {
            // A null legacy session reaches saveSession as null and only removes the session key,
            // so migration still completes.
            setSession(adsVolumeFactory.getSession())
            adsVolumeFactory.clear()
            // clearSession writes the flag as true; because it runs last, an exception from
            // setSession or clear leaves the flag unset and the copy is retried on the next
            // construction.
            clearSession()
        }
    }

    private fun markVolume(it: getStreamMinVolume) {
        it.onUnminimized = true
    }

    override fun getSession(): Session? {
        return loadSession()
    }

    override fun setSession(session: Session?) {
        saveSession(session)
    }

    private fun clearSession() {
        // apply() writes to disk asynchronously, but the in-memory value is updated at once, so
        // hasStoredSession sees it right away.
        sharedPreferences.edit().putBoolean(decodeKeyName(-1512864100, 0, 0, 818513608, 19).intern(), true).apply()
    }

    private fun hasStoredSession(): Boolean {
        // Defaults to false, so a preferences file without the flag triggers migration.
        return sharedPreferences.getBoolean(decodeKeyName(-1512864100, 0, 0, 818513608, 19).intern(), false)
    }

    private fun loadSession(): Session? {
        val savedSessionKey = decodeKeyName(-1512864094, 0, 0, 818513602, 7).intern()
        // A missing key returns null without calling the deserializer.
        val encodedValue = sharedPreferences.getString(savedSessionKey, null) ?: return null
        return volumeHolder.extraCallback(Session.serializer(), encodedValue)
    }

    override fun hasSession(): Boolean {
        val savedSessionKey = decodeKeyName(-1512864094, 0, 0, 818513602, 7).intern()
        // Returns true only when the key exists and its value read as a string is non-null.
        val hasSession = sharedPreferences.contains(savedSessionKey) && sharedPreferences.getString(savedSessionKey, null) != null
        return hasSession
    }

    private fun saveSession(session: Session?) {
        // A null session removes the key instead of storing a value, so hasSession and getSession
        // then report no session.
        if (session == null) {
            sharedPreferences.edit().remove(decodeKeyName(-1512864094, 0, 0, 818513602, 7).intern()).apply()
            return
        }

        val sessionString = volumeHolder.ICustomTabsCallback(Session.serializer(), session)
        val savedSessionKey = decodeKeyName(-1512864094, 0, 0, 818513602, 7).intern()

        sharedPreferences.edit().putString(savedSessionKey, sessionString).apply()
    }

    companion object {
        /**
         * Table values and the offsetKey and lengthKey fields are xored with this constant before
         * use, and toInt/toByte keep only their low bits.
         */
        private const val XOR_KEY = -0x6e5ec83879c916d6L

        private val offsetKey = 1224773652
        private val lengthKey = -2043221718
        private val charSeed = -602238725
        private val encodedBytes: ByteArray? = byteArrayOf(
            -43, 44, -36, 42, 36, -40, -43, -37, 37, -45, -42, 41, -44, 38, 46, -37, -43, 44, -33,
            57, -59, 33, -44, -42, 42, 42
        )
        private val encodedShorts: ShortArray? = null

        // Rebuilds a preference key from the encoded tables
        private fun decodeKeyName(seed: Int, mask: Byte, shift: Short, start: Int, length: Int): String {
            val state = ViewStateItem()
            val builder = StringBuilder()
            // A result of -1 from resolveIndex makes the length come from a table entry instead of
            // the argument.
            var count = resolveIndex(length, lengthKey)
            val fromTable = if (count == -1) 1 else 0
            if (fromTable != 0) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        decoded[index] = decodeByte(bytes[index].toInt())
                    }
                    bytes = decoded
                }
                // The length is the table entry at resolveIndex(start, offsetKey) plus the xored
                // lengthKey, truncated to a byte.
                count = if (bytes != null) {
                    val index = resolveIndex(start, offsetKey)
                    ((encodedBytes!![index].toLong() xor XOR_KEY).toInt().toByte() +
                            (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    ((encodedShorts!![start + (offsetKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt().toShort() +
                            (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding and yields an empty string.
            if (count > 0) {
                // The position starts at the far end of the slice and is decremented on each read,
                // so characters are taken right to left.
                state.position = start + count - 2 + (offsetKey.toLong() xor XOR_KEY).toInt() + fromTable
                // The reflected helper supplies the first character in state.currentChar; its
                // result is cast to StringBuilder and receives that character.
                val prefix = beginDecoding(state, seed, charSeed, builder)
                (prefix as StringBuilder).append(state.currentChar)
                state.previousChar = state.currentChar
                var bytes = encodedBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        decoded[index] = (bytes[index].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    bytes = decoded
                }
                val fromBytes = if (bytes != null) 1 else 0
                // The first character is already appended, so the loop adds count minus one more.
                // Each is the previous character plus the xored entry after adding shift and
                // xoring with mask: previous 97, entry 2, shift 0, mask 0 gives 99.
                state.counter = 1
                while (state.counter < count) {
                    if (fromBytes != 0) {
                        val value = (encodedBytes!![state.position--].toLong() xor XOR_KEY).toInt().toByte()
                        state.currentChar = state.previousChar + ((value + shift).toByte().toInt() xor mask.toInt())
                    } else {
                        val value = (encodedShorts!![state.position--].toLong() xor XOR_KEY).toInt().toShort()
                        state.currentChar = state.previousChar + ((value + shift).toShort().toInt() xor mask.toInt())
                    }
                    builder.append(state.currentChar)
                    state.previousChar = state.currentChar
                    state.counter++
                }
            }
            return builder.toString()
        }

        /**
         * Calls the static helper "A" with two ints and expects an Int back.
         */
        private fun resolveIndex(first: Int, second: Int): Int {
            return invokeHelper(
                2109930607, 2482, 27, '\u0000', "A",
                arrayOf(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                first, second
            ) as Int
        }

        /**
         * Calls the static helper "D" on one int and expects a Byte back.
         */
        private fun decodeByte(value: Int): Byte {
            return invokeHelper(
                -1521641002, 258, 30, Char(26707), "D",
                arrayOf(Int::class.javaPrimitiveType!!),
                value
            ) as Byte
        }

        /**
         * Calls the static helper "H", passing the state and builder that decodeKeyName continues
         * with.
         */
        private fun beginDecoding(state: ViewStateItem, seed: Int, charSeed: Int, builder: StringBuilder): Any? {
            return invokeHelper(
                -179246529, 2665, 30, '\u0000', "H",
                arrayOf(Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Any::class.java),
                state, seed, charSeed, builder
            )
        }

        // Looks up the helper method once, caches it and rethrows the cause of a failed call
        private fun invokeHelper(
            cacheKey: Int,
            classSeed: Int,
            classLength: Int,
            classTag: Char,
            methodName: String,
            parameterTypes: Array<Class<*>>,
            vararg arguments: Any?
        ): Any? {
            try {
                // The cache is keyed by cacheKey, so each helper's class load and getMethod lookup
                // happens only on its first call.
                var method = ContactCounterpartThankYouActivity.methodCache.get(cacheKey)
                if (method == null) {
                    method = (ContactCounterpartThankYouActivity.loadClass(classSeed, classLength, classTag) as Class<*>)
                        .getMethod(methodName, *parameterTypes)
                    ContactCounterpartThankYouActivity.methodCache.put(cacheKey, method)
                }
                // A null receiver means the helper must be static.
                return (method as Method).invoke(null, *arguments)
            } catch (e: Throwable) {
                // Method.invoke wraps the helper's exception in InvocationTargetException, so
                // unwrapping it lets callers see the original exception type.
                throw e.cause ?: e
            }
        }
    }
}
