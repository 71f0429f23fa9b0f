/*
 * Acts as a JSON adapter for AlwaysOnVpnPackage. toJson writes a field name built by decodeString
 * and passes value.fieldValue() to FieldAdapters.valueAdapter. fromJson reaches readInput, which
 * always throws IllegalStateException with a decoded message. decodeString turns a slice of
 * encodedChars into text through three reflectively loaded methods, cached by integer id in
 * ReflectionCache.methods. loadData, run by the initializer, must set encodedChars and decodeKey
 * before any decoding.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

object StringDecoder : Adapter {

    /**
     * decodeCounter and decodeState are written only by decodeString and do not affect its output.
     */
    private var decodeCounter = 0
    private var decodeState = 1
    private var flowCounter = 0
    /**
     * Passed unchanged as the third argument of the per-character reflective call; set only by
     * loadData.
     */
    private var decodeKey = 0L
    /**
     * Read at offset + index in decodeString, so loadData must assign it before any decode.
     */
    private lateinit var encodedChars: CharArray
    private var flowState = 0

    init {
        flowState = 1
        loadData()
        // flowCounter is still 0 here, so flowState ends at 23.
        val next = flowCounter + 23
        flowState = next % 128
        val parity = next % 2
    }

    override fun toJson(writer: DismissTarget, adapters: AdapterContext, value: Any) {
        val zero = 2 % 2
        // Example: flowCounter 0 gives next 121, so flowState becomes 121 and parity is 1, which
        // skips the throw below.
        val next = flowCounter + 121
        flowState = next % 128
        val parity = next % 2
        writeInput(writer, adapters, value as AlwaysOnVpnPackage)
        if (parity == 0) {
            throw NullPointerException()
        }
        val following = flowCounter + 5
        flowState = following % 128
        val followingParity = following % 2
    }

    override fun fromJson(reader: JsonReader3, adapters: AdapterContext): Any {
        val zero = 2 % 2
        val next = flowState + 3
        flowCounter = next % 128
        val parity = next % 2
        // readInput always throws IllegalStateException, so fromJson propagates it from this call.
        val result: AlwaysOnVpnPackage = readInput(reader, adapters)
        val following = flowCounter + 91
        flowState = following % 128
        if (following % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    private fun readInput(reader: JsonReader3, adapters: AdapterContext): AlwaysOnVpnPackage {
        val zero = 2 % 2
        // key, offset and length select the slice that is decoded into the exception message.
        val key = TextUtils.getCapsMode("", 0, 0).toChar()
        val offset = ViewConfiguration.getFadingEdgeLength() shr 16
        val length = 34 - (ViewConfiguration.getJumpTapTimeout() shr 16)
        val out = arrayOfNulls<Any>(1)
        decodeString(key, offset, length, out)
        val message = (out[0] as String).intern()
        throw IllegalStateException(message)
    }

    private fun writeInput(writer: DismissTarget, adapters: AdapterContext, value: AlwaysOnVpnPackage) {
        val zero = 2 % 2
        val next = flowState + 77
        flowCounter = next % 128
        val parity = next % 2
        // The decoded text becomes the JSON field name, written before the value.
        val key = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
        val elapsedCpuTime = Process.getElapsedCpuTime()
        val offset = 35 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
        val length = KeyEvent.keyCodeFromString("") + 11
        val out = arrayOfNulls<Any>(1)
        decodeString(key, offset, length, out)
        writer.name((out[0] as String).intern())
        // The wrapped field value is serialized by the shared value adapter under that name.
        FieldAdapters.valueAdapter.toJson(writer, adapters, value.fieldValue())
        val following = flowCounter + 101
        flowState = following % 128
        val followingParity = following % 2
    }

    // Decodes `length` characters of encodedChars starting at `offset` through reflectively
    // loaded helpers and stores the resulting string in out[0].
    private fun decodeString(key: Char, offset: Int, length: Int, out: Array<Any?>) {
        val zero = 2 % 2
        val state = DecodeState()
        val values = LongArray(length)
        state.index = 0
        // The loop body never changes state.index itself, so progress depends on the third
        // reflective call, which is given state twice.
        while (state.index < length) {
            val next = decodeCounter + 69
            decodeState = next % 128
            val parity = next % 2
            val index = state.index
            // Reads encodedChars at offset + index, so offset + length must not exceed its size.
            val encoded = encodedChars[offset + state.index]
            val first = try {
                val args = arrayOf<Any?>(encoded.code)
                // Each helper Method is looked up once per id and then reused from
                // ReflectionCache.methods.
                var method = ReflectionCache.methods.get(2061541057)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        TextUtils.getCapsMode("", 0, 0) + 2665,
                        29 - TextUtils.lastIndexOf("", '0'),
                        (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(2061541057, method)
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                // Reflection wraps a thrown exception; rethrowing its cause surfaces the helper's
                // own exception.
                throw e.cause ?: e
            }
            val position = state.index.toLong()
            val currentKey = decodeKey
            val decoded = try {
                // Arguments in order: the first result, the character position, decodeKey and the
                // key's code.
                val args = arrayOfNulls<Any>(4)
                args[3] = key.code
                args[2] = currentKey
                args[1] = position
                args[0] = first
                var method = ReflectionCache.methods.get(1653910299)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        4592 - (Process.myTid() shr 22),
                        -16777186 - Color.rgb(0, 0, 0),
                        (ImageFormat.getBitsPerPixel(0) + 46224).toChar()
                    ) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(1653910299, method)
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            values[index] = decoded
            try {
                val args = arrayOf<Any?>(state, state)
                var method = ReflectionCache.methods.get(-439467511)
                if (method == null) {
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    method = (ReflectionCache.loadClass(
                        (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 3986,
                        23 - TextUtils.indexOf("", "", 0, 0),
                        (TextUtils.indexOf("", "", 0, 0) + 19896).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-439467511, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val chars = CharArray(length)
        state.index = 0
        // The second pass relies on the same state-advancing call, found under the same id and
        // usually already cached by the first pass.
        while (state.index < length) {
            // toChar keeps the low 16 bits, so a value of 0x10041 becomes 'A'.
            chars[state.index] = values[state.index].toInt().toChar()
            try {
                val args = arrayOf<Any?>(state, state)
                var method = ReflectionCache.methods.get(-439467511)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 3986,
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 23,
                        (19896 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-439467511, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val decodedString = String(chars)
        val next = decodeCounter + 31
        decodeState = next % 128
        val parity = next % 2
        out[0] = decodedString
    }

    internal fun loadData() {
        // Called from the object initializer; sets the character source and key that decodeString
        // reads.
        encodedChars = charArrayOf()
        decodeKey = 6439073401398396491L
    }
}
