/*
 * Measures one method call and reports it. The start time comes from System.nanoTime at
 * construction. finish computes the elapsed nanoseconds, builds an ordered map of timing, method
 * name, caller class, success flag and metric type, and hands it to the reporter with
 * MethodCalledMessage. The map key for the method name is built at runtime by decrypt, which runs
 * each character through two static methods found by reflection and cached in ReflectionCache
 * under integer ids.
 */
package o

import android.graphics.Color
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.util.LinkedHashMap
import kotlin.math.sign

public class MethodCallMetric(
    public var report: MetricReporter,
    public var methodName: String,
    public var callerClass: String,
    public var startTime: Long = run {
        flowState = (flowSeed + 87) % 128
        val now = System.nanoTime()
        flowState = (flowSeed + 67) % 128
        now
    }
) : MethodCallTracker {
    // Each call logs a new entry measured from the same start, so a second call reports a longer
    // time.
    override fun finish(success: Boolean) {
        val nanoTime = System.nanoTime()
        val started = this.startTime
        // LinkedHashMap keeps insertion order, so the reported data lists execution_time first and
        // metric_type last.
        val data: MutableMap<String, Any> = LinkedHashMap()
        data["execution_time"] = nanoTime - started
        val keyArgs = arrayOfNulls<Any>(1)
        decrypt(39703 - Color.green(0), charArrayOf(), keyArgs)
        // decrypt returns its String through keyArgs[0], and intern returns the canonical instance
        // of that string.
        data[(keyArgs[0] as String).intern()] = methodName
        data["caller_class"] = callerClass
        data["is_successful"] = success
        data["metric_type"] = "method called"
        report.log(MethodCalledMessage, data, ReportScope.ALL.value)
        flowState = (flowSeed + 119) % 128
    }

    public companion object {
        private var decryptStep = 0
        private var decryptRound = 1
        /**
         * Assigned by initKeys from the companion init, which runs before decrypt can use it to
         * mask each decoded value.
         */
        private var decryptKey = 0L
        private var flowSeed = 1
        private var flowState = 0

        init {
            initKeys()
            flowState = (flowSeed + 43) % 128
        }

        /**
         * Calling this again only reassigns the same constant.
         */
        internal fun initKeys() {
            decryptKey = -5169759890721135503L
        }

        // Decodes an obfuscated string into out[0].
        private fun decrypt(seed: Int, encoded: CharArray, out: Array<Any?>) {
            // Works in two passes. The first turns each character into a masked Long through a
            // reflected transform. The second narrows each Long to a Char. state.index is never
            // incremented here; only the reflected advance call moves it, so both loops depend on
            // that call to end.
            val state = DecryptState()
            state.seed = seed
            val length = encoded.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                decryptStep = (decryptRound + 109) % 128
                val position = state.index
                val c = encoded[state.index]
                val value: Long
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // The Method is resolved once and cached under its id, so later characters and
                    // later calls skip the lookup.
                    var transform = ReflectionCache.methods.get(-159215931)
                    if (transform == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        // The class comes from ReflectionCache.loadClass with three computed
                        // arguments. The method is then fetched by name with an (int, Object,
                        // Object) signature and invoked statically with a null receiver.
                        transform = (ReflectionCache.loadClass(
                            View.resolveSize(0, 0) + 2893,
                            19 - ((Process.getThreadPriority(0) + 20) shr 6),
                            (53549 - zoomControlsTimeout.sign).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-159215931, transform)
                    }
                    value = (transform as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps the callee's exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the callee's own error.
                    throw e.cause ?: e
                }
                values[position] = value xor (decryptKey xor 0xf3b0d145a82bbeb8uL.toLong())
                try {
                    val stepArgs = arrayOf<Any?>(state, state)
                    // Both loops share id 822150362, so whichever loop resolves the advance method
                    // first caches it for the other.
                    var advance = ReflectionCache.methods.get(822150362)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass(
                            46 - TextUtils.getOffsetAfter("", 0),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 35,
                            (AndroidCharacter.getMirror('0').code - 48).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(822150362, advance)
                    }
                    (advance as Method).invoke(null, *stepArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decryptStep = (decryptRound + 115) % 128
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                decryptRound = (decryptStep + 59) % 128
                // toInt().toChar() keeps only the low 16 bits of each Long. For example, 0x10041
                // becomes 0x41, which is 'A'.
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    val stepArgs = arrayOf<Any?>(state, state)
                    var advance = ReflectionCache.methods.get(822150362)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass(
                            46 - ExpandableListView.getPackedPositionGroup(0L),
                            KeyEvent.keyCodeFromString("") + 35,
                            TextUtils.indexOf("", "", 0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(822150362, advance)
                    }
                    (advance as Method).invoke(null, *stepArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decryptRound = (decryptStep + 33) % 128
            }
            // The decoded text is returned through the out array rather than as a return value.
            out[0] = String(chars)
        }
    }
}
