/*
 * Serializes StringPair as a JSON object with two named string fields. The first value comes from
 * StringPair.dispatch and the second from value.second. Both field names are produced at run time
 * by decode. Reading always ends in IllegalStateException. Shared mutable counters are updated on
 * each call, and decode depends on reflected helper methods that are cached in
 * ReflectCache.methodCache under integer keys.
 */
package o

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

object StringPairAdapter : JsonValueAdapter<StringPair> {
    /**
     * These counters are shared by all calls; each update reduces them with % 128, and in decode
     * the parity of decodeTick picks the branch.
     */
    private var decodeTick = 0
    private var decodeTock = 1
    private var cipherKey = 0L
    private var callTick = 1
    private var callTock = 0

    init {
        // The key is set here, before any decode call uses it in the divide or XOR step.
        initCipherKey()
        val tick = callTick + 11
        callTock = tick % 128
        if (tick % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun write(writer: JsonOutput, adapters: ScalarAdapters, value: StringPair) {
        val tick = callTock + 87
        callTick = tick % 128
        val parity = tick % 2
        writePair(writer, adapters, value)
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    override fun read(reader: JsonInput, adapters: ScalarAdapters): StringPair {
        val tick = callTick + 125
        callTock = tick % 128
        val parity = tick % 2
        val pair = readPair(reader, adapters)
        if (parity != 0) {
            throw ArithmeticException("/ by zero")
        }
        return pair
    }

    // Reading is not supported; always fails with a decoded message.
    private fun readPair(reader: JsonInput, adapters: ScalarAdapters): StringPair {
        val seed = 31013 - ((Process.getThreadPriority(0) + 20) shr 6)
        val out = arrayOfNulls<Any>(1)
        decode(seed, charArrayOf(), out)
        // intern returns the canonical instance of the decoded text.
        val message = (out[0] as String).intern()
        throw IllegalStateException(message)
    }

    private fun writePair(writer: JsonOutput, adapters: ScalarAdapters, value: StringPair) {
        val tick = callTock + 3
        callTick = tick % 128
        val firstSeed = 22613 - (Process.myPid() shr 22)
        val firstName = arrayOfNulls<Any>(1)
        decode(firstSeed, charArrayOf(), firstName)
        // Each name call is followed directly by its value, keeping the two name and value pairs
        // in order.
        writer.name((firstName[0] as String).intern())
        // The value is wrapped in an array along with fixed keys and its identity hash; a
        // non-String result fails the cast with ClassCastException.
        CoreAdapters.StringValue.write(writer, adapters,
            StringPair.dispatch(arrayOf<Any?>(value), -22910943, 22910943, System.identityHashCode(value)) as String)
        val secondSeed = TextUtils.indexOf("", "", 0) + 3187
        val secondName = arrayOfNulls<Any>(1)
        decode(secondSeed, charArrayOf(), secondName)
        writer.name((secondName[0] as String).intern())
        // The second field is written from value.second as it stands.
        CoreAdapters.StringValue.write(writer, adapters, value.second)
        val end = callTick + 107
        callTock = end % 128
        if (end % 2 != 0) {
            throw NullPointerException()
        }
    }

    // Decodes an obfuscated string and stores it in out[0].
    private fun decode(seed: Int, chars: CharArray, out: Array<Any?>) {
        val cursor = DecodeCursor()
        cursor.seed = seed
        val length = chars.size
        val decoded = LongArray(length)
        cursor.index = 0
        // The loop never increments cursor.index itself, so it ends only through the reflected
        // calls that receive the cursor.
        while (cursor.index < chars.size) {
            val tick = decodeTick + 61
            decodeTock = tick % 128
            // Both branches use the same cached methods and differ only in how the Long is
            // combined with cipherKey: integer division in one, XOR in the other.
            if (tick % 2 == 0) {
                val position = cursor.index
                val c = chars[cursor.index]
                val longValue = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = cursor
                    args[1] = cursor
                    args[0] = c.code
                    // On a cache miss the class is loaded with computed arguments and the method
                    // is stored, so later iterations reuse it without another lookup.
                    var method = ReflectCache.methodCache.get(-159215931)
                    if (method == null) {
                        val classSeed = TextUtils.indexOf("", '0', 0) + 2894
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ReflectCache.loadClass(classSeed,
                            18 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                            (53548 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()) as Class<*>)
                            .getMethod("", Integer.TYPE, Any::class.java, Any::class.java)
                        ReflectCache.methodCache.put(-159215931, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown exceptions in InvocationTargetException, so
                    // rethrowing its cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                // Long division truncates toward zero in both steps.
                decoded[position] = longValue / (cipherKey / -886979029487599944L)
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectCache.methodCache.get(822150362)
                    if (method == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        method = (ReflectCache.loadClass(
                            47 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 35,
                            (Process.myPid() shr 22).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectCache.methodCache.put(822150362, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                val position = cursor.index
                val c = chars[cursor.index]
                val longValue = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = cursor
                    args[1] = cursor
                    args[0] = c.code
                    var method = ReflectCache.methodCache.get(-159215931)
                    if (method == null) {
                        method = (ReflectCache.loadClass(
                            2893 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            Color.rgb(0, 0, 0) + 16777235,
                            (View.getDefaultSize(0, 0) + 53548).toChar()) as Class<*>)
                            .getMethod("", Integer.TYPE, Any::class.java, Any::class.java)
                        ReflectCache.methodCache.put(-159215931, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // XOR uses cipherKey mixed with a fixed 64-bit constant.
                decoded[position] = longValue xor (cipherKey xor 0xf3b0d145a82bbeb8UL.toLong())
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectCache.methodCache.get(822150362)
                    if (method == null) {
                        val classSeed = Process.getGidForName("") + 47
                        val nameSeed = (Process.myPid() shr 22) + 35
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ReflectCache.loadClass(classSeed, nameSeed,
                            (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectCache.methodCache.put(822150362, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        val result = CharArray(length)
        cursor.index = 0
        while (cursor.index < chars.size) {
            // toInt().toChar() keeps only the low 16 bits of each Long.
            result[cursor.index] = decoded[cursor.index].toInt().toChar()
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                var method = ReflectCache.methodCache.get(822150362)
                if (method == null) {
                    method = (ReflectCache.loadClass(
                        46 - (ViewConfiguration.getTouchSlop() shr 8),
                        35 - View.MeasureSpec.getSize(0),
                        View.MeasureSpec.getMode(0).toChar()) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectCache.methodCache.put(822150362, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val tock = decodeTock + 55
            decodeTick = tock % 128
        }
        // Callers read out[0] and cast it to String.
        out[0] = String(result)
    }

    @JvmStatic
    fun initCipherKey() {
        cipherKey = 8207535636283868075L
    }
}
