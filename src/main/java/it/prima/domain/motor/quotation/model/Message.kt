/*
 * Message is a serializable pair of optional title and body whose toString wraps them in three
 * strings built at runtime by getString. getString maps every char of msgLoc through a static
 * method found by reflection, takes a window of the result, and can then transform each char
 * together with the char produced before it, rotate the window, reverse it and shift every char
 * down. Each reflected Method is cached in ContactCounterpartThankYouActivity.access000 under a
 * fixed integer key, so it is looked up at most once and later calls reuse it. decodeData builds
 * two of the method names from msgTable and msgBase.
 */
package it.prima.domain.motor.quotation.model

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlinx.serialization.Serializable
import o.CymeLioVehicleSelectionViewModel_HiltModulesKeyModule
import o.ContactCounterpartThankYouActivity

/**
 * The generated serializer covers title and body, and both may be null.
 */
@Serializable
data class Message(
    val title: String?,
    val body: String?,
) {
    /**
     * The order is prefix, title, middle part, body, suffix. A null title or body is appended as
     * the text null. intern returns the pooled instance of each built string.
     */
    override fun toString(): String = buildString {
        append(getString(intArrayOf(), byteArrayOf(), true).intern())
        append(title)
        append(getString(intArrayOf(), byteArrayOf(), false).intern())
        append(body)
        append(getString(intArrayOf(), null, true).intern())
    }

    companion object {
        /**
         * msgLoc is the source for the char table, msgTable holds the steps used by decodeData,
         * and msgBase is its starting value.
         */
        private var msgLoc = charArrayOf()
        private var msgTable = byteArrayOf()
        private var msgBase = 66

        /**
         * arrayOfInt holds the window start [0], window length [1], downward shift [2] and
         * rotation [3]. A non-null arrayOfByte turns on the per-char pass, and flag reverses the
         * result.
         */
        private fun getString(arrayOfInt: IntArray, arrayOfByte: ByteArray?, flag: Boolean): String {
            val module = CymeLioVehicleSelectionViewModel_HiltModulesKeyModule()
            // Every table char first goes through the runtime-loaded mapping
            val table = CharArray(msgLoc.size)
            for (i in msgLoc.indices) {
                table[i] = try {
                    // On a cache miss, the class is resolved from three computed arguments, its
                    // one-int method is fetched, and the method is stored under the same key.
                    var method = ContactCounterpartThankYouActivity.access000.get(469054353)
                    if (method == null) {
                        val clazz = ContactCounterpartThankYouActivity.extraCallbackWithResult(
                            AndroidCharacter.getMirror('0').code + 1988,
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 38,
                            (TextUtils.getTrimmedLength("") + 15396).toChar(),
                        ) as Class<*>
                        method = clazz.getMethod(decodeData(0, 0, 1), Int::class.javaPrimitiveType)
                        ContactCounterpartThankYouActivity.access000.put(469054353, method)
                    }
                    (method as Method).invoke(null, msgLoc[i].code) as Char
                } catch (e: Throwable) {
                    // This unwraps the reflective wrapper so the caller sees the underlying
                    // exception, or the original one if it has no cause.
                    throw e.cause ?: e
                }
            }
            val char = CharArray(arrayOfInt[1])
            // This copies the range [start, start + length) of the mapped table.
            table.copyInto(char, 0, arrayOfInt[0], (arrayOfInt[0] + arrayOfInt[1]))
            // Each output char depends on the input char and on the previous output char, so the
            // chars must be produced in order, starting from the zero char.
            val char1 = if (arrayOfByte != null) {
                val char3 = CharArray(arrayOfInt[1])
                module.index = 0
                var previous = '\u0000'
                while (module.index < arrayOfInt[1]) {
                    val index = module.index
                    // A byte equal to 1 selects one two-int method, and any other byte value
                    // selects the other.
                    char3[index] = if (arrayOfByte[index] == 1.toByte()) {
                        try {
                            var method = ContactCounterpartThankYouActivity.access000.get(-580188422)
                            if (method == null) {
                                method = (ContactCounterpartThankYouActivity.extraCallbackWithResult(
                                    4621 - ImageFormat.getBitsPerPixel(0),
                                    Color.rgb(0, 0, 0) + 16777233,
                                    KeyEvent.normalizeMetaState(0).toChar(),
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ContactCounterpartThankYouActivity.access000.put(-580188422, method)
                            }
                            (method as Method).invoke(null, char[index].code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        try {
                            var method = ContactCounterpartThankYouActivity.access000.get(-1348730312)
                            if (method == null) {
                                val length = PointF.length(0.0f, 0.0f)
                                method = (ContactCounterpartThankYouActivity.extraCallbackWithResult(
                                    5174 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                                    View.getDefaultSize(0, 0) + 26,
                                    (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 60141).toChar(),
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ContactCounterpartThankYouActivity.access000.put(-1348730312, method)
                            }
                            (method as Method).invoke(null, char[index].code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // previous takes the transformed char, not the input char, which chains each
                    // step to the last.
                    previous = char3[module.index]
                    // The runtime helper steps the module's position
                    try {
                        // Nothing else in the loop changes module.index, so the loop relies on
                        // this call to advance it.
                        var method = ContactCounterpartThankYouActivity.access000.get(-843453234)
                        if (method == null) {
                            val clazz = ContactCounterpartThankYouActivity.extraCallbackWithResult(
                                TextUtils.getTrimmedLength("") + 1733,
                                20 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                (Color.alpha(0) + 36038).toChar(),
                            ) as Class<*>
                            method = clazz.getMethod(decodeData(0, 0, 0), Any::class.java, Any::class.java)
                            ContactCounterpartThankYouActivity.access000.put(-843453234, method)
                        }
                        (method as Method).invoke(null, module, module)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                char3
            } else {
                char
            }
            // This rotates the window left by arrayOfInt[3]. For example, with length 5, rotation
            // 2 and abcde, num is 3: ab is copied to positions 3 and 4, then cde to positions 0 to
            // 2, giving cdeab.
            val char2 = if (arrayOfInt[3] > 0) {
                val char3: CharArray = CharArray(arrayOfInt[1])
                char1.copyInto(char3, 0, 0)
                val num = arrayOfInt[1] - arrayOfInt[3]
                char3.copyInto(char1, num, 0, arrayOfInt[3])
                char3.copyInto(char1, 0, arrayOfInt[3], (num + arrayOfInt[3]))
                char1
            } else {
                char1
            }
            // Reversal happens after rotation and before the shift.
            val char4 = if (flag) {
                char2.reversedArray()
            } else {
                char2
            }
            if (arrayOfInt[2] > 0) {
                for (i in char4.indices) {
                    // Int.toChar keeps the low 16 bits, so a code that goes below zero wraps
                    // around.
                    char4[i] = (char4[i].code - arrayOfInt[2]).toChar()
                }
            }
            return String(char4)
        }

        /**
         * The output holds 1 + 4 * j bytes. The first byte is 51 * short + msgBase, for example
         * 117 when short is 1 and msgBase is 66. Each later byte is the previous one minus the
         * next msgTable entry, reading from index 4 - 3 * i.
         */
        private fun decodeData(i: Int, j: Int, short: Short): String {
            val k = 3 * i
            var num2 = 51 * short + msgBase
            var num = (4 - k)
            val arrayOfByte = ByteArray(1 + 4 * j)
            var b = 0
            // toByte keeps only the low 8 bits of num2.
            arrayOfByte[b++] = num2.toByte()
            // When j is 0 the array holds one byte, so msgTable is never read.
            if (b < arrayOfByte.size) {
                var num3 = msgTable[num].toInt()
                while (true) {
                    num++
                    num2 -= num3
                    arrayOfByte[b++] = num2.toByte()
                    if (b == arrayOfByte.size) break
                    num3 = msgTable[num].toInt()
                }
            }
            // One char per byte, with a zero high byte
            return String(CharArray(arrayOfByte.size) { (arrayOfByte[it].toInt() and 0xff).toChar() })
        }
    }
}
