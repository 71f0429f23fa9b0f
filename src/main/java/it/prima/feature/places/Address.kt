/*
 * Address holds a place's id, location and description plus optional address components, with
 * value equality and hashing over all twelve properties and kotlinx.serialization support. Its
 * toString appends each property after a label built at run time by one of two companion decoders,
 * and interns each label. Both decoders read mutable companion state and call static helper
 * methods found by reflection, caching each Method in ReflectionCache.methods under a fixed
 * integer key so the class lookup happens only on first use. reflectedMethodName builds the helper
 * names from methodNameBytes, so that array must hold enough bytes before any decoder runs.
 */
package it.prima.feature.places

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlinx.serialization.Serializable

import o.Icon
import o.SessionStoreV3Module
import common.ReflectionCache

/**
 * The nullable components default to null, so kotlinx.serialization treats them as optional when
 * decoding, and callers may omit them when constructing.
 */
@Serializable
class Address(
    val id: String,
    val location: Location,
    val description: String,
    val streetNumber: String? = null,
    val route: String? = null,
    val locality: String? = null,
    val administrativeAreaLevel1: String? = null,
    val administrativeAreaLevel2: String? = null,
    val administrativeAreaLevel3: String? = null,
    val administrativeAreaLevel4: String? = null,
    val country: String? = null,
    val postalCode: String? = null
) {
    /**
     * Returns id unchanged.
     */
    fun dispatchDisplayHint(): String {
        return this.id
    }

    /**
     * Returns location unchanged.
     */
    fun GooglePayLifecycleObserver(): Location {
        return this.location
    }

    /**
     * Returns description unchanged.
     */
    fun startPreview(): String {
        return this.description
    }

    /**
     * Compares every property with ==, so two null components count as equal and location equality
     * is whatever Location.equals decides; the class is final, so the type check admits only
     * Address.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Address) return false

        if (id != other.id) return false
        if (location != other.location) return false
        if (description != other.description) return false
        if (streetNumber != other.streetNumber) return false
        if (route != other.route) return false
        if (locality != other.locality) return false
        if (administrativeAreaLevel1 != other.administrativeAreaLevel1) return false
        if (administrativeAreaLevel2 != other.administrativeAreaLevel2) return false
        if (administrativeAreaLevel3 != other.administrativeAreaLevel3) return false
        if (administrativeAreaLevel4 != other.administrativeAreaLevel4) return false
        if (country != other.country) return false
        if (postalCode != other.postalCode) return false

        return true
    }

    /**
     * Folds the same twelve properties as equals with the usual multiply-by-31 step, so equal
     * addresses hash equally; null components add 0 and Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + location.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + (streetNumber?.hashCode() ?: 0)
        result = 31 * result + (route?.hashCode() ?: 0)
        result = 31 * result + (locality?.hashCode() ?: 0)
        result = 31 * result + (administrativeAreaLevel1?.hashCode() ?: 0)
        result = 31 * result + (administrativeAreaLevel2?.hashCode() ?: 0)
        result = 31 * result + (administrativeAreaLevel3?.hashCode() ?: 0)
        result = 31 * result + (administrativeAreaLevel4?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (postalCode?.hashCode() ?: 0)
        return result
    }

    /**
     * Appends properties in a fixed order, each preceded by a decoded label; a null component is
     * appended as the text "null". Each decoder argument mixes a constant with platform calls on
     * zero or empty inputs, so the labels depend on what those calls return.
     */
    override fun toString(): String = buildString {
        // Passes an empty char array, so the label comes entirely from what Icon.getDrawableState
        // produces for this offset.
        append(decodeIconString(View.getDefaultSize(0, 0) + 1, charArrayOf()).intern()).append(id)
        append(decodeTableString(TextUtils.indexOf("", "") - 2,
            1629993959 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
            (1 - AudioTrack.getMaxVolume().compareTo(0f)).toShort(),
            -955276645 - TextUtils.indexOf("", ""),
            (TextUtils.lastIndexOf("", '0', 0) + 1).toByte()).intern()).append(location)
        append(decodeIconString(1 - (ViewConfiguration.getWindowTouchSlop() shr 8), charArrayOf()).intern())
          .append(description)
        append(decodeTableString(View.resolveSizeAndState(0, 0, 0) - 2,
            1629993970 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
            (1 - SystemClock.elapsedRealtime().compareTo(0L)).toShort(),
            AndroidCharacter.getMirror('0').code - 955276693,
            (ViewConfiguration.getScrollFriction().compareTo(0f) - 1).toByte()).intern()).append(streetNumber)
        append(decodeTableString(SystemClock.elapsedRealtimeNanos().compareTo(0L) - 3,
            (ViewConfiguration.getLongPressTimeout() shr 16) + 1629993985,
            (ViewConfiguration.getJumpTapTimeout() shr 16).toShort(),
            -955276645 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
            (ViewConfiguration.getLongPressTimeout() shr 16).toByte()).intern()).append(route)
        append(decodeTableString(ExpandableListView.getPackedPositionGroup(0L) - 2,
            1629993993 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
            (AudioTrack.getMaxVolume().compareTo(0f) - 1).toShort(),
            -955276646 - KeyEvent.getModifierMetaStateMask().toByte(),
            ((android.os.Process.getThreadPriority(0) + 20) shr 6).toByte()).intern()).append(locality)
        append(decodeIconString((ViewConfiguration.getWindowTouchSlop() shr 8) + 1, charArrayOf()).intern())
          .append(administrativeAreaLevel1)
        append(decodeTableString(-2 - TypedValue.complexToFloat(0).compareTo(0f),
            CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 1629994004,
            (SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1).toShort(),
            TextUtils.lastIndexOf("", '0', 0) - 955276644,
            (ViewConfiguration.getTouchSlop() shr 8).toByte()).intern()).append(administrativeAreaLevel2)
        append(decodeIconString(ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 1, charArrayOf())
            .intern()).append(administrativeAreaLevel3)
        append(decodeIconString(-android.os.Process.getGidForName(""), charArrayOf()).intern())
          .append(administrativeAreaLevel4)
        append(decodeTableString((android.os.Process.myPid() shr 22) - 2,
            1629994031 - TextUtils.indexOf("", ""),
            TextUtils.indexOf("", "").toShort(),
            (android.os.Process.myPid() shr 22) - 955276645,
            ExpandableListView.getPackedPositionGroup(0L).toByte()).intern()).append(country)
        append(decodeTableString(-2 - TextUtils.getCapsMode("", 0, 0),
            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1629994041,
            TextUtils.getOffsetBefore("", 0).toShort(),
            -955276645 - Color.blue(0),
            (SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1).toByte()).intern()).append(postalCode)
        // Trailing label appended after postalCode closes the text.
        append(decodeIconString(-ImageFormat.getBitsPerPixel(0), charArrayOf()).intern())
    }

    companion object {
        /**
         * Seed passed to the reflected call that starts each table-decoded string.
         */
        private var GooglePayLifecycleObserver: Int = 1258609863
        /**
         * Byte table read by decodeTableString; while it is non-null, counts and characters come
         * from it rather than from getCertificateNotAfter.
         */
        private var cancel: ByteArray? = byteArrayOf()
        /**
         * Key for decodeIconString: XORed with a constant for Icon.getDrawableState and passed raw
         * to the per-character helper.
         */
        private var dispatchDisplayHint: Long = -1101293774890792736L
        /**
         * Short table used only when cancel is null; indexed with the same XOR-adjusted offsets as
         * the byte table.
         */
        private var getCertificateNotAfter: ShortArray? = null
        /**
         * XORed with 0x2cc1d48673f48156 before use, giving the offset added to start and count
         * positions.
         */
        private var getDrawableState: Int = -315833009
        private var startPreview: Int = 1945403735

        @JvmField
        val methodNameBytes: ByteArray = byteArrayOf()

        // Decodes a string from char data, each char passing through reflected helpers.
        private fun decodeIconString(offset: Int, data: CharArray): String {
            // The Icon object carries the loop counters getDrawableState and
            // GooglePayLifecycleObserver and is handed to the second reflected helper each round.
            val icon = Icon()
            // The first four chars of the returned array act as a repeating key and are left out
            // of the result.
            val chars = Icon.getDrawableState(dispatchDisplayHint xor 0x68776bbd7586ca61L, data, offset)
            icon.getDrawableState = 4
            while (icon.getDrawableState < chars.size) {
                icon.GooglePayLifecycleObserver = icon.getDrawableState - 4
                val position = icon.getDrawableState
                // XORs each char with one of the first four by position modulo 4; position 5 uses
                // chars[1], position 8 uses chars[0].
                val value = (chars[position].code xor chars[position % 4].code).toLong()
                val step = icon.GooglePayLifecycleObserver.toLong()
                val key = dispatchDisplayHint
                val decoded = try {
                    // Looks up the cached Method first; on a miss it loads the class, resolves the
                    // method by its built name and caches it.
                    var method = ReflectionCache.methods.get(739820014)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val target = ReflectionCache.loadClass(View.resolveSize(0, 0) + 328,
                            View.MeasureSpec.getMode(0) + 25,
                            (29399 - packedPosition.compareTo(0L)).toChar()) as Class<*>
                        method = target.getMethod(reflectedMethodName(methodNameBytes[2].toShort(), 0, 0),
                            Long::class.java, Long::class.java, Long::class.java)
                        ReflectionCache.methods.put(739820014, method)
                    }
                    (method as Method).invoke(null, value, step, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps helper exceptions in InvocationTargetException; rethrowing
                    // the cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                // Key chars 0 to 3 are never overwritten because writes start at position 4.
                chars[position] = decoded
                // The loop body never increments icon.getDrawableState itself, so the loop ends
                // only if this helper advances it.
                try {
                    var method = ReflectionCache.methods.get(-1313246862)
                    if (method == null) {
                        val target = ReflectionCache.loadClass(985 - (KeyEvent.getMaxKeyCode() shr 16),
                            3 - KeyEvent.getModifierMetaStateMask().toByte(),
                            (Drawable.resolveOpacity(0, 0) + 55240).toChar()) as Class<*>
                        // Invoked with a null receiver, so the resolved method must be static.
                        method = target.getMethod(reflectedMethodName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313246862, method)
                    }
                    (method as Method).invoke(null, icon, icon)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four key chars; an array of four or fewer chars yields an empty string.
            return String(chars, 4, chars.size - 4)
        }

        // Decodes a string from the byte or short tables, its length and start found through reflected helpers.
        private fun decodeTableString(seed: Int, offset: Int, shift: Short, salt: Int, mask: Byte): String {
            // module holds the working state: dispatchDisplayHint is the read index,
            // getDrawableState the current char, cancel the previous char and startPreview the
            // loop counter.
            val module = SessionStoreV3Module()
            val builder = StringBuilder()
            // The reflected helper maps seed and startPreview to a length; -1 means the length is
            // read from a table instead.
            var count = try {
                var method = ReflectionCache.methods.get(578795264)
                if (method == null) {
                    val target = ReflectionCache.loadClass((android.os.Process.myPid() shr 22) + 855,
                        AudioTrack.getMaxVolume().compareTo(0f) + 56,
                        (5610 - Color.argb(0, 0, 0, 0)).toChar()) as Class<*>
                    method = target.getMethod(reflectedMethodName((methodNameBytes[0] - 1).toByte().toShort(), 0, 0),
                        Int::class.java, Int::class.java)
                    ReflectionCache.methods.put(578795264, method)
                }
                (method as Method).invoke(null, seed, startPreview) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // fromTable becomes 1 only in that -1 case and is also added to the start index.
            val fromTable = if (count == -1) 1 else 0
            if (fromTable != 0) {
                var table = cancel
                if (table != null) {
                    // Decodes into a new array, leaving the shared cancel table unchanged.
                    val decodedTable = ByteArray(table.size)
                    for (i in table.indices) {
                        decodedTable[i] = try {
                            var method = ReflectionCache.methods.get(-928288708)
                            if (method == null) {
                                val target = ReflectionCache.loadClass(964 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    3 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                    (ImageFormat.getBitsPerPixel(0) + 1).toChar()) as Class<*>
                                method = target.getMethod(
                                    reflectedMethodName((methodNameBytes[2] - 1).toByte().toShort(), 0, 0),
                                    Int::class.java)
                                ReflectionCache.methods.put(-928288708, method)
                            }
                            (method as Method).invoke(null, table[i].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = decodedTable
                }
                count = if (table != null) {
                    val position = try {
                        // Shares cache key 578795264 with the first count lookup, so whichever
                        // runs first stores the method the other reuses.
                        var method = ReflectionCache.methods.get(578795264)
                        if (method == null) {
                            val target = ReflectionCache.loadClass(855 - TypedValue.complexToFloat(0).compareTo(0f),
                                56 - TextUtils.lastIndexOf("", '0'),
                                (TextUtils.lastIndexOf("", '0') + 5611).toChar()) as Class<*>
                            method = target.getMethod(
                                reflectedMethodName((methodNameBytes[0] - 1).toByte().toShort(), 0, 0),
                                Int::class.java, Int::class.java)
                            ReflectionCache.methods.put(578795264, method)
                        }
                        (method as Method).invoke(null, offset, getDrawableState) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((cancel!![position].toLong() xor 0x2cc1d48673f48156L).toInt().toByte() +
                        (startPreview.toLong() xor 0x2cc1d48673f48156L).toInt()).toByte().toInt()
                } else {
                    ((getCertificateNotAfter!![offset + (getDrawableState.toLong() xor 0x2cc1d48673f48156L).toInt()]
                        .toLong() xor 0x2cc1d48673f48156L).toInt().toShort() +
                        (startPreview.toLong() xor 0x2cc1d48673f48156L).toInt()).toShort().toInt()
                }
            }
            // A zero or negative count skips decoding and returns an empty string.
            if (count > 0) {
                // Reads then walk backward from this index because each access post-decrements
                // dispatchDisplayHint.
                module.dispatchDisplayHint = offset + count - 2 +
                    (getDrawableState.toLong() xor 0x2cc1d48673f48156L).toInt() + fromTable
                val seedValue = GooglePayLifecycleObserver
                // The helper receives module, salt, the seed and builder; the char appended next
                // is whatever module.getDrawableState holds after it returns.
                val target = try {
                    var method = ReflectionCache.methods.get(678906780)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(1245 - Color.argb(0, 0, 0, 0),
                            28 - TextUtils.indexOf("", '0', 0),
                            TextUtils.indexOf("", "", 0, 0).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                        ReflectionCache.methods.put(678906780, method)
                    }
                    (method as Method).invoke(null, module, salt, seedValue, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(module.getDrawableState)
                // Each following char is derived from the previous one, so the first char anchors
                // the whole string.
                module.cancel = module.getDrawableState
                var table = cancel
                if (table != null) {
                    val decodedTable = ByteArray(table.size)
                    for (i in table.indices) {
                        decodedTable[i] = (table[i].toLong() xor 0x2cc1d48673f48156L).toInt().toByte()
                    }
                    table = decodedTable
                }
                // Evaluates to 1 when the byte table exists and 0 otherwise, so 0 selects the
                // short table.
                val useTable = (if (table != null) 0 else 1) xor 1
                module.startPreview = 1
                // Starts at 1 because one char is already appended, giving count chars in total;
                // for count 3 the loop adds two.
                while (module.startPreview < count) {
                    if (useTable == 0) {
                        val value = (getCertificateNotAfter!![module.dispatchDisplayHint--].toLong()
                            xor 0x2cc1d48673f48156L).toInt().toShort()
                        module.getDrawableState =
                            (module.cancel.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (cancel!![module.dispatchDisplayHint--].toLong()
                            xor 0x2cc1d48673f48156L).toInt().toByte()
                        module.getDrawableState =
                            (module.cancel.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(module.getDrawableState)
                    module.cancel = module.getDrawableState
                    module.startPreview++
                }
            }
            return builder.toString()
        }

        // Builds the name of a reflected helper method from methodNameBytes.
        private fun reflectedMethodName(base: Short, offset: Byte, count: Int): String {
            // index starts at 4 minus twice offset, and each later byte adds the next source byte
            // to the running value.
            var index = 4 - offset * 2
            val source = methodNameBytes
            var value = base + 68
            // Every call here passes count 0, giving a one-char name from base alone with no
            // source byte read.
            val length = count * 3 + 1
            val result = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    // each byte becomes a char with a zero high byte
                    return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                }
                value += source[index]
                index++
                position = next
            }
        }
    }
}
