/*
 * Serializes an input payload as three named fields and rejects reading. Every field name and
 * error message comes from unpackChars, which rebuilds a String from a seed using reflectively
 * looked-up helper methods kept in a shared cache. The writing path is write, then writeFields,
 * then the adapters for the nested value, the custom scalar and the wrapped details. The reading
 * path is read, then readPayload, which throws an IllegalStateException instead of building a
 * payload. The object holds mutable counters and a seed that the init block sets through resetSeed
 * before any call.
 */
package o

import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

object InputPayloadAdapter : ResponseAdapter {
    /**
     * The two counter pairs are updated modulo 128 at each step, so their values stay in the range
     * 0 to 127.
     */
    private var decodeMirror: Int = 0
    private var decodeCounter: Int = 1
    /**
     * Seed mixed into every decoded value. It is set only by resetSeed.
     */
    private var seedValue: Long = 0L
    private var flowMirror: Int = 0
    private var flowCounter: Int = 0

    /**
     * Runs once when the object is first used. It sets the counters and installs the seed before
     * unpackChars can run. With flowMirror at 0, the sum is 61, which is odd, so this throw is not
     * reached here.
     */
    init {
        flowCounter = 1
        resetSeed()
        val i = flowMirror + 61
        flowCounter = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Casts the value to InputPayload, so any other type fails with ClassCastException before
     * anything is written.
     */
    override fun write(writer: TokenWriter, context: AdapterContext, value: Any) {
        val i = 2 % 2
        val i1 = flowCounter + 79
        flowMirror = i1 % 128
        val i2 = i1 % 2
        writeFields(writer, context, value as InputPayload)
        val i3 = flowMirror + 13
        flowCounter = i3 % 128
        val i4 = i3 % 2
    }

    /**
     * Delegates to readPayload and returns its result if that call returns.
     */
    override fun read(reader: TokenReader, context: AdapterContext): Any {
        val i = 2 % 2
        val i1 = flowCounter + 85
        flowMirror = i1 % 128
        val i2 = i1 % 2
        val payload = readPayload(reader, context)
        val i3 = flowCounter + 31
        flowMirror = i3 % 128
        if (i3 % 2 != 0) {
            val i4 = 20 / 0
        }
        return payload
    }

    /**
     * Builds the exception message from a seed of 42390 plus the sign of the zoom-controls timeout
     * (-1, 0 or 1), then throws it, so this method never returns a payload.
     */
    private fun readPayload(reader: TokenReader, context: AdapterContext): InputPayload {
        val i = 2 % 2
        val zoomControlsTimeout: Long = ViewConfiguration.getZoomControlsTimeout()
        val i1 = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 42390
        val cs = CharArray(0)
        val os = arrayOfNulls<Any>(1)
        unpackChars(i1, cs, os)
        val s = (os[0] as String).intern()
        throw IllegalStateException(s)
    }

    /**
     * Writes three name/value pairs in a fixed order. Each name comes from unpackChars with a seed
     * derived from a platform query added to a constant.
     */
    private fun writeFields(writer: TokenWriter, context: AdapterContext, value: InputPayload) {
        val i = 2 % 2
        val i1 = flowCounter + 109
        flowMirror = i1 % 128
        val i2 = i1 % 2
        val i3 = (ViewConfiguration.getLongPressTimeout() shr 16) + 55127
        val cs = CharArray(0)
        val os = arrayOfNulls<Any>(1)
        unpackChars(i3, cs, os)
        writer.name((os[0] as String).intern())
        // First value: the nested object, written through NestedInputAdapter.
        NestedInputAdapter.writeValue(writer, context, value.nested())
        val i4 = KeyEvent.getModifierMetaStateMask().toByte() + 25578
        val cs1 = CharArray(0)
        val os1 = arrayOfNulls<Any>(1)
        unpackChars(i4, cs1, os1)
        writer.name((os1[0] as String).intern())
        // Second value: the scalar, written by whatever adapter the context supplies for the
        // CustomScalar descriptor.
        context.adapterFor(CustomScalar.descriptor())
            .write(writer, context, value.scalarValue())
        val i5 = 43237 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        val cs2 = CharArray(0)
        val os2 = arrayOfNulls<Any>(1)
        unpackChars(i5, cs2, os2)
        writer.name((os2[0] as String).intern())
        // Third value: the details object is pulled out of the payload through
        // InputPayload.dispatch and written by the wrapped InputDetailsAdapter.
        AdapterWrappers.wrap(InputDetailsAdapter)
            .write(
                writer,
                context,
                InputPayload.dispatch(
                    arrayOf<Any?>(value),
                    -32881644,
                    32881644,
                    System.identityHashCode(value)
                ) as InputDetails
            )
        val i6 = flowCounter + 63
        flowMirror = i6 % 128
        if (i6 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Decodes `other` into a String placed in grams[0]. The first pass turns each char into a long
     * through a cached helper method, strips the seed mask, and advances the shared module through
     * a second helper. The second pass narrows each long to a char, advancing the module again
     * after each one. If any helper throws, the loop exits and the error is rethrown.
     */
    private fun unpackChars(seed: Int, other: CharArray, grams: Array<Any?>) {
        val i = 2 % 2
        // Carries the seed and the current position; the reflected helpers receive this object and
        // work on it.
        val module = CymeLioVehicleSelectionViewModelModule()
        module.seed = seed
        val length = other.size
        val ls = LongArray(length)
        module.position = 0
        // The parity of these counter sums only decides which of two equivalent branches runs.
        // Both branches use the same cache keys and helper signatures.
        var i1 = decodeCounter + 65
        decodeMirror = i1 % 128
        var e: Throwable? = null
        outer@ while (true) {
            val i2 = i1 % 2
            if (module.position < other.size) {
                val i3 = decodeCounter + 33
                decodeMirror = i3 % 128
                if (i3 % 2 != 0) {
                    val i4 = module.position
                    val c = other[module.position]
                    val longValue: Long = try {
                        val os1 = arrayOfNulls<Any>(3)
                        os1[2] = module
                        os1[1] = module
                        os1[0] = c.code
                        // The Method is looked up once per cache key and then reused. The
                        // class-resolution arguments are computed from platform queries only on a
                        // cache miss.
                        var o1: Any? = ContactCounterpartThankYouActivity.methodCache.get(-159215931)
                        if (o1 == null) {
                            val i5 = 2892 - TextUtils.indexOf("", '0')
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            o1 = (ContactCounterpartThankYouActivity.resolveClass(
                                i5,
                                20 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                                (53548 - (if (convertQuartSecToDecDegrees > 0.0) 1
                                else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)).toChar()
                            ) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ContactCounterpartThankYouActivity.methodCache.put(-159215931, o1)
                        }
                        (o1 as Method).invoke(null, *os1) as Long
                    } catch (e1: Throwable) {
                        e = e1
                        break@outer
                    }
                    // This branch subtracts the mask (seedValue XOR the constant) from the
                    // helper's result, while the other branch XORs it.
                    ls[i4] = longValue - (seedValue xor 0xf3b0d145a82bbeb8UL.toLong())
                    try {
                        val os1 = arrayOf<Any?>(module, module)
                        var o1: Any? = ContactCounterpartThankYouActivity.methodCache.get(822150362)
                        if (o1 == null) {
                            o1 = (ContactCounterpartThankYouActivity.resolveClass(
                                46 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                35 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                View.resolveSizeAndState(0, 0, 0).toChar()
                            ) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ContactCounterpartThankYouActivity.methodCache.put(822150362, o1)
                        }
                        (o1 as Method).invoke(null, *os1)
                    } catch (e1: Throwable) {
                        e = e1
                        break@outer
                    }
                } else {
                    val i4 = module.position
                    val c = other[module.position]
                    val longValue: Long = try {
                        val os1 = arrayOfNulls<Any>(3)
                        os1[2] = module
                        os1[1] = module
                        os1[0] = c.code
                        var o1: Any? = ContactCounterpartThankYouActivity.methodCache.get(-159215931)
                        if (o1 == null) {
                            val i5 = 2893 - ExpandableListView.getPackedPositionGroup(0L)
                            val uptimeMillis = SystemClock.uptimeMillis()
                            o1 = (ContactCounterpartThankYouActivity.resolveClass(
                                i5,
                                20 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 53548).toChar()
                            ) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ContactCounterpartThankYouActivity.methodCache.put(-159215931, o1)
                        }
                        (o1 as Method).invoke(null, *os1) as Long
                    } catch (e1: Throwable) {
                        e = e1
                        break@outer
                    }
                    ls[i4] = longValue xor (seedValue xor 0xf3b0d145a82bbeb8UL.toLong())
                    try {
                        val os1 = arrayOf<Any?>(module, module)
                        var o1: Any? = ContactCounterpartThankYouActivity.methodCache.get(822150362)
                        if (o1 == null) {
                            val i5 = KeyEvent.getDeadChar(0, 0) + 46
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            o1 = (ContactCounterpartThankYouActivity.resolveClass(
                                i5,
                                (if (currentThreadTimeMillis < -1L) -1
                                else if (currentThreadTimeMillis == -1L) 0 else 1) + 34,
                                (-1 - android.os.Process.getGidForName("")).toChar()
                            ) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ContactCounterpartThankYouActivity.methodCache.put(822150362, o1)
                        }
                        (o1 as Method).invoke(null, *os1)
                    } catch (e1: Throwable) {
                        e = e1
                        break@outer
                    }
                }
                // Updates the counters and repeats until position reaches the input length.
                // Position is advanced only by the second helper call, not here.
                i1 = decodeMirror + 109
                decodeCounter = i1 % 128
                continue
            }
            // Second pass: reset position and convert each stored long to a char, keeping its low
            // 16 bits via toInt then toChar.
            val cs1 = CharArray(length)
            module.position = 0
            val i3 = decodeCounter + 87
            decodeMirror = i3 % 128
            val i4 = i3 % 2
            while (true) {
                if (module.position >= other.size) {
                    grams[0] = String(cs1)
                    return
                }
                val i5 = decodeMirror + 87
                decodeCounter = i5 % 128
                val i6 = i5 % 2
                cs1[module.position] = ls[module.position].toInt().toChar()
                try {
                    val os1 = arrayOf<Any?>(module, module)
                    var o1: Any? = ContactCounterpartThankYouActivity.methodCache.get(822150362)
                    if (o1 == null) {
                        o1 = (ContactCounterpartThankYouActivity.resolveClass(
                            46 - KeyEvent.getDeadChar(0, 0),
                            35 - (ViewConfiguration.getTouchSlop() shr 8),
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                        ) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ContactCounterpartThankYouActivity.methodCache.put(822150362, o1)
                    }
                    (o1 as Method).invoke(null, *os1)
                } catch (e1: Throwable) {
                    e = e1
                    break
                }
            }
            break
        }
        // Only reachable after a helper call fails. It rethrows the underlying cause when there is
        // one, such as the target exception wrapped by Method.invoke, and otherwise the caught
        // throwable.
        val error = e!!
        val cause = error.cause
        if (cause != null) {
            throw cause
        }
        throw error
    }

    /**
     * Restores the fixed seed used for decoding. The init block calls it, and it is internal so
     * that other code in the module can call it too.
     */
    @JvmStatic
    internal fun resetSeed() {
        seedValue = 4501972081194534660L
    }
}
