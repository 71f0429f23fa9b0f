/*
 * Creates a ValueRequestCallback from an EmptyClient, and returns a caller's name followed by text
 * decoded from a stored character table. decodeName derives the key, offset and length, then
 * passes a one-slot array for decode to fill. decode sends each stored char through three static
 * methods found by reflection. Each method is looked up once and then kept in
 * ReflectionCache.methodCache under a fixed id. All fields are object-wide mutable state, and the
 * init block fills encodedChars and cipherKey before any member runs.
 */
package it.prima.network.apollo

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration

import java.lang.reflect.Method

import common.CipherState
import common.ClientOptions
import common.EmptyClient
import common.ReflectionCache
import common.Scoped
import common.ValueRequestCallback

object NetworkingModule {

    // Control-flow counters; they only feed parity checks.
    private var decodeCounterIn = 0
    private var decodeCounterOut = 1
    private var callCounter = 1
    private var cipherKey = 0L
    /**
     * Must be filled by initCipherData before decode reads it, or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var encodedChars: CharArray
    private var callState = 0

    init {
        // Runs first so the table and key are set when the object becomes usable. With callCounter
        // at 1, next is 126, so callState starts at 126.
        initCipherData()
        val next = callCounter + 125
        callState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    @Scoped
    fun createListener(p: EmptyClient): ValueRequestCallback {
        val unusedModulo = 2 % 2
        val listener = p.createCallback(ClientOptions())
        val next = callState + 19
        callCounter = next % 128
        if (next % 2 == 0) {
            val unusedQuotient = 94 / 0
        }
        return listener
    }

    fun decodeName(name: String): String {
        val unusedModulo = 2 % 2
        val builder = StringBuilder().append(name)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // elapsedRealtime is positive on a running device, so compareTo gives 1 and the key is
        // char 2872.
        val key = (elapsedRealtime.compareTo(0L) + 2871).toChar()
        // normalizeMetaState(0) and argb(0,0,0,0) both give 0, so decode reads all 8 chars of
        // encodedChars from index 0. Offset plus length must not exceed that table.
        val offset = KeyEvent.normalizeMetaState(0)
        val length = 8 - Color.argb(0, 0, 0, 0)
        val result = arrayOfNulls<Any>(1)
        decode(key, offset, length, result)
        // decode leaves a String in result[0]; it is interned and appended after name, so the
        // output is name followed by the decoded text.
        val decoded = builder.append((result[0] as String).intern()).toString()
        val next = callCounter + 29
        callState = next % 128
        val parity = next % 2
        return decoded
    }

    // Decodes an encrypted string constant into out[0].
    private fun decode(key: Char, offset: Int, length: Int, out: Array<Any?>) {
        val unusedModulo = 2 % 2
        val state = CipherState()
        // Holds one decoded value per position; the chars are built only after every position is
        // filled.
        val values = LongArray(length)
        state.index = 0
        val entry = decodeCounterIn + 107
        decodeCounterOut = entry % 128
        val entryParity = entry % 2
        // Nothing shown here increments state.index. Each pass relies on the reflected k call,
        // which gets state as both arguments, to advance it.
        while (state.index < length) {
            val step = decodeCounterIn + 29
            decodeCounterOut = step % 128
            val stepParity = step % 2
            val position = state.index
            val encoded = encodedChars[offset + state.index]
            val mixed: Long
            try {
                val args = arrayOf<Any?>(encoded.code)
                var method = ReflectionCache.methodCache.get(2061541057)
                // On the first miss, the class comes from ReflectionCache.loadClass with three
                // arguments computed from platform values. The method is then stored so later
                // chars skip the lookup.
                if (method == null) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    method = (ReflectionCache.loadClass(
                        2666 - globalActionKeyTimeout.compareTo(0L),
                        29 - KeyEvent.getModifierMetaStateMask().toByte(),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                    ) as Class<*>).getMethod("m", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(2061541057, method)
                }
                mixed = (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                // Reflective invoke wraps a thrown exception, so rethrowing its cause lets callers
                // see the original exception.
                throw e.cause ?: e
            }
            val index = state.index.toLong()
            val currentKey = cipherKey
            val decoded: Long
            try {
                val args = arrayOfNulls<Any>(4)
                // Filled back to front, but by position the array holds mixed, index, cipherKey
                // and key code, which matches the parameter order of l.
                args[3] = key.code
                args[2] = currentKey
                args[1] = index
                args[0] = mixed
                var method = ReflectionCache.methodCache.get(1653910299)
                if (method == null) {
                    val classId = 4592 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    method = (ReflectionCache.loadClass(
                        classId,
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 30,
                        (46223 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                    ) as Class<*>).getMethod(
                        "l",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(1653910299, method)
                }
                decoded = (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // position was captured before k runs, so the value lands at the index being processed
            // even after state.index moves.
            values[position] = decoded
            try {
                val args = arrayOf<Any?>(state, state)
                var method = ReflectionCache.methodCache.get(-439467511)
                if (method == null) {
                    val classId = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 3986
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val uptimeMillis = SystemClock.uptimeMillis()
                    method = (ReflectionCache.loadClass(
                        classId,
                        (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 23,
                        (uptimeMillis.compareTo(0L) + 19895).toChar()
                    ) as Class<*>).getMethod("k", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-439467511, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val chars = CharArray(length)
        state.index = 0
        while (state.index < length) {
            // Converting Long to Int to Char keeps only the low 16 bits of each decoded value.
            chars[state.index] = values[state.index].toInt().toChar()
            try {
                val args = arrayOf<Any?>(state, state)
                // Uses the same cache id as the first pass, so k is normally cached already and
                // this loadClass call runs only if it is not.
                var method = ReflectionCache.methodCache.get(-439467511)
                if (method == null) {
                    val classId = 3986 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    method = (ReflectionCache.loadClass(
                        classId,
                        23 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                        ((KeyEvent.getMaxKeyCode() shr 16) + 19896).toChar()
                    ) as Class<*>).getMethod("k", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-439467511, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // decodeName casts out[0] to String, so this slot must be set before returning.
        out[0] = String(chars)
    }

    internal fun initCipherData() {
        // Eight entries, matching the length of 8 that decodeName passes.
        encodedChars = charArrayOf('\u3030', '\ubbe9', '\u274f', '\u92cd', '\u1e2b', '\u89a2', '\u7508', '\ue084')
        cipherKey = -8988610677068222282L
    }
}
