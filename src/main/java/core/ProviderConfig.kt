/*
 * Holds three Boolean providers and one Boolean flag, exposes them through read-only properties,
 * and gives the class value equality, hashing and a text form over those four values. toString
 * builds its text by appending each field after a label produced by decodeString, which maps a
 * byte array through a character table and a shift obtained from reflectively invoked methods.
 * hashCode follows the usual multiply-by-31 pattern, but the flag's share comes from a reflective
 * helper rather than Boolean.hashCode. Each reflective Method is stored in
 * ReflectionRegistry.methodCache under an integer key and looked up again only when that key has
 * no entry.
 */
package core

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

/**
 * The constructor is internal, so only this module can create instances. The three providers
 * default to Provider.Default, and the flag has no default, so callers that skip first must pass
 * flag by name.
 */
class ProviderConfig internal constructor(
    private val first: Provider<Boolean> = Provider.Default,
    private val flag: Boolean,
    private val third: Provider<Boolean> = Provider.Default,
    private val fourth: Provider<Boolean> = Provider.Default,
) {

    /**
     * Returns the first constructor argument unchanged, just as the next three getters return
     * flag, third and fourth.
     */
    val provider: Provider<Boolean>
        get() {
            return this.first
        }

    val isFlagged: Boolean
        get() {
            return this.flag
        }

    val thirdProvider: Provider<Boolean>
        get() {
            return this.third
        }

    val fourthProvider: Provider<Boolean>
        get() {
            return this.fourth
        }

    override fun toString(): String {
        val provider = this.first
        val flag = this.flag
        val provider2 = this.third
        val provider3 = this.fourth

        // convertQuartSecToDecDegrees(0) divides zero, so it yields 0.0 and the offset below is
        // 127 minus a sign of zero, which is 127.
        val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val part1 = arrayOfNulls<Any>(1)
        decodeString(
            null,
            127 - (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1),
            byteArrayOf(-110, -111, -118, -120, -117, -121, -112, -113, -113, -114, -117, -115, -116, -117, -118, -119, -120, -121, -122, -123, -124, -125, -126, -127),
            null,
            part1
        )
        // decodeString writes its result into part1[0], so that slot is read and cast only after
        // the call returns. intern() hands back the shared pooled instance of the label.
        val obj2 = (part1[0] as String).intern()

        val sb = StringBuilder(obj2)
            .append(provider)

        val part2 = arrayOfNulls<Any>(1)
        // MeasureSpec.getSize(0) is 0, so this label is decoded with offset 127, the same as the
        // first.
        decodeString(null, View.MeasureSpec.getSize(0) + 127, byteArrayOf(-110, -116, -121, -114, -123, -118, -107, -126, -118, -113, -108, -109), null, part2)
        val obj3 = sb.append((part2[0] as String).intern())
            .append(flag)

        val part3 = arrayOfNulls<Any>(1)
        // The offset is 127 minus the fading edge length shifted right by 16, so it stays 127 for
        // any length below 65536.
        decodeString(null, 127 - (ViewConfiguration.getFadingEdgeLength() shr 16), byteArrayOf(-110, -105, -126, -120, -123, -112, -106, -121, -118, -113, -108, -109), null, part3)
        val obj4 = obj3.append((part3[0] as String).intern())
            .append(provider2)

        val maxVolume = AudioTrack.getMaxVolume()
        val part4 = arrayOfNulls<Any>(1)
        // The offset is 126 plus the sign of the maximum volume, so a positive maximum gives 127.
        decodeString(null, (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 126, byteArrayOf(-110, -123, -121, -118, -122, -107, -121, -120, -104, -123, -108, -109), null, part4)
        val obj5 = obj4.append((part4[0] as String).intern())
            .append(provider3)

        val uptimeMillis = SystemClock.uptimeMillis()
        val part5 = arrayOfNulls<Any>(1)
        // The offset is 126 plus the sign of the uptime, so any uptime above zero gives 127 for
        // this one-byte suffix.
        decodeString(null, (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 126, byteArrayOf(-103), null, part5)
        val result = obj5.append((part5[0] as String).intern()).toString()
        return result
    }

    override fun hashCode(): Int {
        // The fields are folded in declaration order, each step multiplying the running value by
        // 31 before adding the next hash.
        val firstHash = this.first.hashCode() * 31
        // the flag's hash comes from a reflectively loaded helper
        val flagHash: Int = try {
            var method = ReflectionRegistry.methodCache.get(180614218)
            if (method == null) {
                method = (ReflectionRegistry.loadClass(
                    Drawable.resolveOpacity(0, 0) + 4974,
                    (ViewConfiguration.getScrollBarSize() shr 8) + 21,
                    (View.MeasureSpec.makeMeasureSpec(0, 0) + 44952).toChar()
                ) as Class<*>).getMethod("extraCallbackWithResult", Boolean::class.javaPrimitiveType)
                ReflectionRegistry.methodCache.put(180614218, method)
            }
            (method as Method).invoke(null, this.flag) as Int
        } catch (e: Throwable) {
            // Method.invoke wraps the helper's own exception, so its cause is rethrown to let
            // callers see the original failure. Lookup errors have no cause and are rethrown as
            // they are.
            throw e.cause ?: e
        }
        // With field hashes a, f, c and d the result is ((31a + f) * 31 + c) * 31 + d, and any Int
        // overflow wraps silently.
        return ((firstHash + flagHash) * 31 + this.third.hashCode()) * 31 + this.fourth.hashCode()
    }

    /**
     * Same reference short-circuits to true. Otherwise the other object must be a ProviderConfig,
     * and all four fields are compared in order, stopping at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProviderConfig) return false

        val config = other
        if (this.first != config.first) return false
        if (this.flag != config.flag) return false
        if (this.third != config.third) return false
        return this.fourth == config.fourth
    }

    companion object {
        /**
         * Passed to the reflective t method, whose return value becomes the shift that
         * decodeString subtracts from every character.
         */
        private const val channelReadyKey = -258049557

        /**
         * Holds 25 characters. Each one is passed through the reflective s method before
         * decodeString uses it as a lookup table.
         */
        private val encodedChars = charArrayOf(
            '\u79b0', '\u785d', '\u785b', '\u7864', '\u7867', '\u79bb', '\u7859',
            '\u7850', '\u7865', '\u7848', '\u7856', '\u7860', '\u7993', '\u785a', '\u785c', '\u7854', '\u785f',
            '\u79ac', '\u799f', '\u798b', '\u7857', '\u785e', '\u7852', '\u7853', '\u7990'
        )
        /**
         * Because this constant is true, decodeString always skips the branch at 172 and takes the
         * byte-array path at 210.
         */
        private const val navigationEvent = true
        private var minimized = true

        // Decodes an obfuscated string literal from the given key array and stores it in result[0].
        private fun decodeString(keys: IntArray?, offset: Int, bytes: ByteArray?, chars: CharArray?, result: Array<Any?>) {
            // The cursor carries the length and the current index of the decode loop. The
            // reflective p call receives this cursor in the byte path.
            val cursor = DecodeCursor()
            var table = encodedChars

            // every table entry is first mapped through the reflectively loaded "s" method
            val decodedTable = CharArray(table.size)
            // Builds a fresh mapped copy on every call. The mapping is not saved, so each decode
            // repeats the s invocations for all 25 entries.
            var i = 0
            while (i < table.size) {
                val c = table[i]
                val charValue: Char = try {
                    var method = ReflectionRegistry.methodCache.get(-1997638931)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass(
                            TextUtils.indexOf("", "", 0, 0) + 288,
                            TextUtils.indexOf("", '0') + 36,
                            (32476 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                        ) as Class<*>).getMethod("s", Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(-1997638931, method)
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodedTable[i] = charValue
                i++
            }
            table = decodedTable

            // Computed once per call, before any branch, and applied to every output character.
            val shift: Int = try {
                var method = ReflectionRegistry.methodCache.get(-1345918418)
                if (method == null) {
                    val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    method = (ReflectionRegistry.loadClass(
                        (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1) + 3472,
                        7 - (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1),
                        (52887 - TextUtils.getOffsetAfter("", 0)).toChar()
                    ) as Class<*>).getMethod("t", Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache.put(-1345918418, method)
                }
                (method as Method).invoke(null, channelReadyKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (!navigationEvent) {
                if (minimized) {
                    cursor.length = chars!!.size
                    val charArray = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        charArray[cursor.index] = table[chars[cursor.length - 1 - cursor.index].code - offset] - shift
                        try {
                            var method = ReflectionRegistry.methodCache.get(-1391769209)
                            if (method == null) {
                                val uptimeMillis = SystemClock.uptimeMillis()
                                method = (ReflectionRegistry.loadClass(
                                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 2732,
                                    (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 63,
                                    (TextUtils.lastIndexOf("", '0') + 1).toChar()
                                ) as Class<*>).getMethod("p", Any::class.java, Any::class.java)
                                ReflectionRegistry.methodCache.put(-1391769209, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    result[0] = String(charArray)
                    return
                }

                // This path steps cursor.index itself and subtracts the offset from each key,
                // whereas the byte path adds it.
                cursor.length = keys!!.size
                val charArray = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    charArray[cursor.index] = table[keys[cursor.length - 1 - cursor.index] - offset] - shift
                    cursor.index++
                }
                result[0] = String(charArray)
                return
            }

            // bytes must be non-null here, or !! throws. The output has the same length as the
            // input, and input is read from the end, so output position i takes byte len-1-i.
            cursor.length = bytes!!.size
            val charArray = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                // The signed byte plus the offset must fall within 0 to 24, or the table read
                // throws ArrayIndexOutOfBoundsException. The shift is then subtracted from the
                // table character.
                charArray[cursor.index] = table[bytes[cursor.length - 1 - cursor.index] + offset] - shift
                // This loop never increments cursor.index itself. It moves forward only if the
                // reflective p call advances the cursor it receives.
                try {
                    var method = ReflectionRegistry.methodCache.get(-1391769209)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass(
                            2732 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            63 - android.os.Process.getGidForName(""),
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                        ) as Class<*>).getMethod("p", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(-1391769209, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result goes back through the caller-supplied array instead of a return value, so
            // callers read result[0] after the call returns.
            result[0] = String(charArray)
        }
    }
}
