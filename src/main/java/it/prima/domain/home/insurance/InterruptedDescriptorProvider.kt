/*
 * Builds the KSerializer for HomeInsuranceStatus.Interrupted with a serial name decoded at run
 * time. invoke steps two counters and calls buildDescriptor, which decodes the name with
 * decryptString, interns it and pairs it with the Interrupted instance in an InstanceSerializer.
 * decryptString first rewrites the key table through a reflectively found static Int-to-Char
 * method, then obtains an offset through another static method, and decodes along the path
 * selected by primaryFlag, then reverseFlag, else the indices array. Reflected methods live in
 * ReflectionCache.methodCache under fixed keys, so each resolution happens once. The init block
 * calls initKeys so the flags, table and offset exist before any decode.
 */
package it.prima.domain.home.insurance

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlinx.serialization.KSerializer

import support.AbstractLambda
import support.DecodeState
import support.InstanceSerializer
import support.Invokable
import support.ReflectionCache

internal object InterruptedDescriptorProvider : AbstractLambda(0), Invokable {

    @JvmField
    val encodedBytes = byteArrayOf()

    @JvmField
    val encodedSeed: Int = 206

    /**
     * offsetKey is mapped through a reflective Int method; the result is subtracted from each
     * decoded char.
     */
    private var offsetKey = 0
    /**
     * A null keyChars means no remapping; otherwise a remapped copy is built on every decode.
     */
    private var keyChars: CharArray? = null
    /**
     * primaryFlag wins over reverseFlag because it is tested first.
     */
    private var primaryFlag = false
    private var reverseFlag = false
    /**
     * The index counters are updated only as (counter + constant) % 128, so they stay in 0..127.
     */
    private var indexA = 0
    private var indexB = 1
    private var counterA = 0
    private var counterB = 1

    init {
        // Must precede any decode, since decryptString reads what initKeys assigns.
        initKeys()
        val step = counterA + 31
        counterB = step % 128
        val unusedParity = step % 2
    }

    private fun buildDescriptor(): KSerializer<Any> {
        val unusedMod = 2 % 2
        val buffer = byteArrayOf()
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        // A packed child position has the child type in its top bit, so it is negative. Its sign
        // is -1, and shiftAmount becomes -1 + 128 = 127.
        val shiftAmount = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 128
        val results = arrayOfNulls<Any>(1)
        // The null altData and indices are never dereferenced, because primaryFlag sends decoding
        // down the data path.
        decryptString(buffer, null, shiftAmount, null, results)
        // intern gives one shared String instance per distinct name across calls.
        val name = (results[0] as String).intern()
        val interrupted = HomeInsuranceStatus.Interrupted
        val annotations = arrayOf<Annotation>()
        val serializer: KSerializer<Any> = InstanceSerializer(name, interrupted, annotations)
        val step = counterB + 17
        counterA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return serializer
    }

    override fun invoke(): Any {
        val unusedMod = 2 % 2
        val step = counterA + 85
        counterB = step % 128
        val unusedParity = step % 2
        // A new serializer is built and the name decoded afresh on each invoke.
        val serializer = buildDescriptor()
        val nextStep = counterB + 47
        counterA = nextStep % 128
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
        return serializer
    }

    // Decodes an obfuscated string into results[0], resolving its helper methods reflectively.
    private fun decryptString(
        data: ByteArray,
        altData: CharArray?,
        shift: Int,
        indices: IntArray?,
        results: Array<Any?>
    ) {
        val unusedMod = 2 % 2
        // The shared DecodeState lets the reflective helper advance state.index; it gets the same
        // object for both parameters.
        val state = DecodeState()
        var table = keyChars
        if (table != null) {
            val length = table.size
            val converted = CharArray(length)
            // Every table char is replaced with the char returned by the reflective method for its
            // code. The result replaces table locally only.
            for (position in 0 until length) {
                val c = table[position]
                val charValue = try {
                    val args = arrayOf<Any?>(c.code)
                    // The first lookup resolves the class and builds the method name with
                    // buildName, then caches the Method. Later chars and later calls reuse it.
                    var method = ReflectionCache.methodCache[-1415014066]
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val cls = ReflectionCache.resolveClass(
                            717 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                            TextUtils.lastIndexOf("", '0') + 4,
                            ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 25428).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val copy: Byte = zero
                        val nameHolder = arrayOfNulls<Any>(1)
                        // Passing zeros makes buildName return a one-byte name without reading
                        // encodedBytes.
                        buildName(zero, copy.toShort(), copy.toShort(), nameHolder)
                        method = cls.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-1415014066] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Unwraps InvocationTargetException so the callee's own exception propagates;
                    // an exception without a cause is rethrown as is.
                    throw e.cause ?: e
                }
                converted[position] = charValue
            }
            table = converted
        }
        val offset = offsetKey
        // The offset is fetched once per decode and reused for all output chars.
        val offsetValue = try {
            val args = arrayOf<Any?>(offset)
            var method = ReflectionCache.methodCache[207104026]
            if (method == null) {
                method = (ReflectionCache.resolveClass(
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 2581,
                    (ViewConfiguration.getScrollBarSize() shr 8) + 35,
                    (Process.myTid() shr 22).toChar()
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                ReflectionCache.methodCache[207104026] = method
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (primaryFlag) {
            // The data path sizes output to data and walks it back to front.
            state.length = data.size
            val output = CharArray(state.length)
            state.index = 0
            val step = indexA + 33
            indexB = step % 128
            val unusedParity = step % 2
            while (state.index < state.length) {
                val innerStep = indexB + 25
                indexA = innerStep % 128
                if (innerStep % 2 != 0) {
                    output[state.index] =
                        (table!![data[(state.length / 0) ushr state.index].toInt() ushr shift].code ushr offsetValue).toChar()
                    // The resolved helper advances state.index.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache[-869451159]
                        if (method == null) {
                            val classId = 1323 - ExpandableListView.getPackedPositionGroup(0L)
                            val classGroup = KeyEvent.getDeadChar(0, 0) + 61
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (ReflectionCache.resolveClass(
                                classId,
                                classGroup,
                                (-1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-869451159] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    continue
                }
                // Each signed byte plus shift indexes the table, then offsetValue is subtracted.
                // With size 4 and shift 127, output[0] uses data[3], and a byte of 0 reads
                // table[127].
                output[state.index] = (table!![data[state.length - 1 - state.index] + shift].code - offsetValue).toChar()
                // state.index advances only inside this helper, so the loop relies on it to
                // terminate.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache[-869451159]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            1323 - (KeyEvent.getMaxKeyCode() shr 16),
                            61 - Color.alpha(0),
                            (ExpandableListView.getPackedPositionChild(0L) + 1).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-869451159] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            results[0] = String(output)
            return
        }
        if (reverseFlag) {
            // The reverse path requires non-null altData. Each char code minus shift gives the
            // table index, read back to front.
            state.length = altData!!.size
            val output = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                val step = indexA + 83
                indexB = step % 128
                if (step % 2 == 0) {
                    output[state.index] =
                        (table!![altData[state.length shr state.index].code shr shift].code * offsetValue).toChar()
                    // The resolved helper advances state.index.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache[-869451159]
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                TextUtils.lastIndexOf("", '0') + 1324,
                                61 - View.combineMeasuredStates(0, 0),
                                Color.red(0).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-869451159] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    continue
                }
                // With size 2, output[0] uses altData[1] and output[1] uses altData[0].
                output[state.index] = (table!![altData[state.length - 1 - state.index].code - shift].code - offsetValue).toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache[-869451159]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            KeyEvent.getDeadChar(0, 0) + 1323,
                            61 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            (KeyEvent.getMaxKeyCode() shr 16).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-869451159] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            results[0] = String(output)
            return
        }
        // For the fallback indices path, position mirrors state.index, which is reassigned at the
        // top of each pass.
        var position = 0
        state.length = indices!!.size
        val output = CharArray(state.length)
        while (true) {
            state.index = position
            if (state.index >= state.length) {
                break
            }
            // Indices are read back to front; each entry minus shift selects the table char.
            output[state.index] = (table!![indices[state.length - 1 - state.index] - shift].code - offsetValue).toChar()
            position = state.index + 1
        }
        results[0] = String(output)
    }

    /**
     * Both flags are set, but the primary path always runs first because no shown code clears
     * primaryFlag.
     */
    internal fun initKeys() {
        primaryFlag = true
        keyChars = charArrayOf()
        offsetKey = 2037784543
        reverseFlag = true
    }

    // Builds a short name from encodedBytes into results[0].
    private fun buildName(first: Byte, second: Short, start: Short, results: Array<Any?>) {
        // The call site passes 0, 0, 0. This gives last 0, value 0 * 3 + 120 = 120, position 3 and
        // a one-byte output.
        val last = first * 2
        val source = encodedBytes
        var value = start * 3 + 120
        var position = 3 - second * 3
        val output = ByteArray(last + 1)
        // count starts at -1 so the pre-increment makes the first write land at index 0.
        var count = -1
        if (source == null) {
            value = position + -last
        }
        while (true) {
            count++
            output[count] = value.toByte()
            // With last 0, the routine returns after the first byte, before any source byte is
            // read.
            if (count == last) {
                // The String(bytes, hibyte) constructor turns each byte into a char with high byte
                // 0.
                results[0] = java.lang.String(output, 0).toString()
                return
            }
            // For longer outputs, each next value is the previous one minus the next source byte.
            position++
            value += -source[position]
        }
    }
}
