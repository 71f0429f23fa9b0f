/*
 * Holds fifteen p8-wrapped values, each defaulting to p8.onActivityResized, and gives them
 * value-based equals and hashCode. Its toString places a decoded label before each field value.
 * The three private fields are read through tenthText(), eighthText() and firstText(), which all
 * go through selectField; the arithmetic there works out from the two integer literals alone, so
 * the identity hash passed in never changes which field comes back. Labels are produced by
 * decryptString and decryptChars, which write their result into slot 0 of an array the caller
 * supplies. Both decoders look up helper methods by reflection and cache them in
 * ContactCounterpartThankYouActivity.methodCache, and they read the mutable keys and tables in the
 * companion, which every instance shares.
 */
package app

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.p8
import java.lang.reflect.Method
import java.time.LocalDate

/**
 * Every constructor parameter has a default, so callers can name only the fields they set.
 * firstText, eighthText and tenthText are private properties and can be read from outside only
 * through the functions of the same name below; the other twelve are public vals.
 */
class OptionalFieldsInput(
    private val firstText: p8<String> = p8.onActivityResized,
    val secondText: p8<String> = p8.onActivityResized,
    val thirdDate: p8<LocalDate> = p8.onActivityResized,
    val fourthValue: p8<FourthValue> = p8.onActivityResized,
    val fifthText: p8<String> = p8.onActivityResized,
    val sixthValue: p8<SixthValue> = p8.onActivityResized,
    val seventhValue: p8<SeventhValue> = p8.onActivityResized,
    private val eighthText: p8<String> = p8.onActivityResized,
    val ninthValue: p8<NinthValue> = p8.onActivityResized,
    private val tenthText: p8<String> = p8.onActivityResized,
    val eleventhNumber: p8<Int> = p8.onActivityResized,
    val twelfthValue: p8<TwelfthValue> = p8.onActivityResized,
    val thirteenthValue: p8<ThirteenthValue> = p8.onActivityResized,
    val fourteenthValue: p8<FourteenthValue> = p8.onActivityResized,
    val fifteenthText: p8<String> = p8.onActivityResized,
) {

    /**
     * The selector in selectField works out to left + right, here 1874310299 + (-1874310298) = 1,
     * which picks readTenthText. The unchecked cast holds for all three readers, so a change to
     * either literal would return a different field without any error.
     */
    @Suppress("UNCHECKED_CAST")
    fun tenthText(): p8<String> =
        selectField(arrayOf<Any?>(this), 1874310299, -1874310298, System.identityHashCode(this)) as p8<String>

    /**
     * Same route as tenthText(): -464846597 + 464846599 = 2, so selectField calls readEighthText.
     */
    @Suppress("UNCHECKED_CAST")
    fun eighthText(): p8<String> =
        selectField(arrayOf<Any?>(this), -464846597, 464846599, System.identityHashCode(this)) as p8<String>

    /**
     * The literals sum to 0, which falls to the default branch of selectField and returns
     * firstText; any sum other than 1 or 2 would also end up here.
     */
    @Suppress("UNCHECKED_CAST")
    fun firstText(): p8<String> =
        selectField(arrayOf<Any?>(this), 1906467862, -1906467862, System.identityHashCode(this)) as p8<String>

    /**
     * Builds a label, then a field value, for all fifteen fields in constructor order, and ends
     * with one closing piece. Each label is decoded into decoded[0] and must be read before the
     * next decode call overwrites it. Field values go through StringBuilder.append(Any?), so each
     * uses its own toString.
     */
    override fun toString(): String {
        // A one-slot out-parameter reused by every decode call in this method; its contents are
        // valid only until the next call.
        val decoded = arrayOfNulls<Any>(1)
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val complexToFloat = TypedValue.complexToFloat(0)
        // Each argument combines an integer literal with the result of a platform call (packed
        // list positions, float sign tests, ViewConfiguration values shifted right). The label
        // depends on the exact value of every expression, so none can be simplified or reordered
        // without checking what it yields.
        decryptString(
            563176375 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toByte(),
            (ExpandableListView.getPackedPositionGroup(0L) - 58).toShort(),
            -297338873 - TextUtils.lastIndexOf("", '0'),
            -111 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            decoded
        )
        // The cast assumes slot 0 holds a String, which both decoders put there when they return
        // normally.
        val builder = StringBuilder((decoded[0] as String).intern()).append(firstText)

        // decryptChars takes a base key and a char array and produces one output char for each
        // input char.
        decryptChars(Gravity.getAbsoluteGravity(0, 0) + 10391, charArrayOf(), decoded)
        builder.append((decoded[0] as String).intern()).append(secondText)

        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0)
        decryptString(
            (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 563176337,
            View.combineMeasuredStates(0, 0).toByte(),
            (48 - TextUtils.getTrimmedLength("")).toShort(),
            -297338841 - (if (packedPositionForGroup1 < 0L) -1 else if (packedPositionForGroup1 == 0L) 0 else 1),
            -112 - KeyEvent.getModifierMetaStateMask().toByte(),
            decoded
        )
        builder.append((decoded[0] as String).intern()).append(thirdDate)

        val uptimeMillis = SystemClock.uptimeMillis()
        // The sign of uptimeMillis is read at call time and folded into the key, like the other
        // platform-derived terms.
        decryptChars(38168 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1), charArrayOf(), decoded)
        builder.append((decoded[0] as String).intern()).append(fourthValue)

        decryptChars(Color.alpha(0) + 57173, charArrayOf(), decoded)
        builder.append((decoded[0] as String).intern()).append(fifthText)

        decryptChars((ViewConfiguration.getLongPressTimeout() shr 16) + 38747, charArrayOf(), decoded)
        builder.append((decoded[0] as String).intern()).append(sixthValue)

        // The two reads of AudioTrack.getMaxVolume() feed different arguments: the first the size,
        // the second the byte.
        val maxVolume = AudioTrack.getMaxVolume()
        val maxVolume1 = AudioTrack.getMaxVolume()
        decryptString(
            563176337 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
            (1 - (if (maxVolume1 > 0.0f) 1 else if (maxVolume1 == 0.0f) 0 else -1)).toByte(),
            (Process.getGidForName("") + 106).toShort(),
            -297338829 - (ViewConfiguration.getTouchSlop() shr 8),
            -111 - KeyEvent.keyCodeFromString(""),
            decoded
        )
        builder.append((decoded[0] as String).intern()).append(seventhValue)

        decryptChars(1093 - View.getDefaultSize(0, 0), charArrayOf(), decoded)
        // Inside the class, toString reads eighthText as a property directly rather than through
        // eighthText().
        builder.append((decoded[0] as String).intern()).append(eighthText)

        decryptString(
            563176336 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
            Drawable.resolveOpacity(0, 0).toByte(),
            (114 - TextUtils.indexOf("", "")).toShort(),
            TextUtils.lastIndexOf("", '0', 0) - 297338814,
            -112 - TextUtils.indexOf("", '0', 0),
            decoded
        )
        builder.append((decoded[0] as String).intern()).append(ninthValue)

        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        decryptString(
            (KeyEvent.getMaxKeyCode() shr 16) + 563176336,
            (Process.getGidForName("") + 1).toByte(),
            (ExpandableListView.getPackedPositionGroup(0L) + 9).toShort(),
            -297338806 - TextUtils.indexOf("", "", 0),
            -110 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
            decoded
        )
        builder.append((decoded[0] as String).intern()).append(tenthText)

        decryptString(
            Color.alpha(0) + 563176336,
            (ViewConfiguration.getLongPressTimeout() shr 16).toByte(),
            ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 60).toShort(),
            (ViewConfiguration.getPressedStateDuration() shr 16) - 297338795,
            View.getDefaultSize(0, 0) - 111,
            decoded
        )
        builder.append((decoded[0] as String).intern()).append(eleventhNumber)

        decryptString(
            Color.red(0) + 563176336,
            (TextUtils.indexOf("", '0', 0) + 1).toByte(),
            (110 - View.MeasureSpec.makeMeasureSpec(0, 0)).toShort(),
            -297338781 + ExpandableListView.getPackedPositionGroup(0L),
            -111 - Color.blue(0),
            decoded
        )
        builder.append((decoded[0] as String).intern()).append(twelfthValue)

        decryptChars(TextUtils.indexOf("", "", 0) + 63839, charArrayOf(), decoded)
        builder.append((decoded[0] as String).intern()).append(thirteenthValue)

        decryptChars(KeyEvent.keyCodeFromString("") + 227, charArrayOf(), decoded)
        builder.append((decoded[0] as String).intern()).append(fourteenthValue)

        val packedPositionForGroup2 = ExpandableListView.getPackedPositionForGroup(0)
        val length = PointF.length(0.0f, 0.0f)
        decryptString(
            563176336 - (if (packedPositionForGroup2 < 0L) -1 else if (packedPositionForGroup2 == 0L) 0 else 1),
            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toByte(),
            (101 - View.MeasureSpec.makeMeasureSpec(0, 0)).toShort(),
            (ViewConfiguration.getPressedStateDuration() shr 16) - 297338761,
            -111 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
            decoded
        )
        builder.append((decoded[0] as String).intern()).append(fifteenthText)

        // The final decode supplies the closing piece, which is appended after fifteenthText and
        // ends the result.
        decryptChars(View.resolveSize(0, 0) + 44633, charArrayOf('\ud016'), decoded)
        return builder.append((decoded[0] as String).intern()).toString()
    }

    /**
     * Uses the usual 31-multiplier fold over the same fifteen fields that equals compares, in
     * constructor order, so equal objects give equal hashes. Int overflow wraps without error.
     * Reordering the terms changes the hash values but not their agreement with equals.
     */
    override fun hashCode(): Int {
        var result = firstText.hashCode()
        result = result * 31 + secondText.hashCode()
        result = result * 31 + thirdDate.hashCode()
        result = result * 31 + fourthValue.hashCode()
        result = result * 31 + fifthText.hashCode()
        result = result * 31 + sixthValue.hashCode()
        result = result * 31 + seventhValue.hashCode()
        result = result * 31 + eighthText.hashCode()
        result = result * 31 + ninthValue.hashCode()
        result = result * 31 + tenthText.hashCode()
        result = result * 31 + eleventhNumber.hashCode()
        result = result * 31 + twelfthValue.hashCode()
        result = result * 31 + thirteenthValue.hashCode()
        result = result * 31 + fourteenthValue.hashCode()
        result = result * 31 + fifteenthText.hashCode()
        return result
    }

    /**
     * Compares every field with ==, which delegates to each p8 value's equals. A field added to
     * the constructor must be added both here and in hashCode to keep the two consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Also returns false for null, since null is not an OptionalFieldsInput.
        if (other !is OptionalFieldsInput) return false

        return firstText == other.firstText &&
                secondText == other.secondText &&
                thirdDate == other.thirdDate &&
                fourthValue == other.fourthValue &&
                fifthText == other.fifthText &&
                sixthValue == other.sixthValue &&
                seventhValue == other.seventhValue &&
                eighthText == other.eighthText &&
                ninthValue == other.ninthValue &&
                tenthText == other.tenthText &&
                eleventhNumber == other.eleventhNumber &&
                twelfthValue == other.twelfthValue &&
                thirteenthValue == other.thirteenthValue &&
                fourteenthValue == other.fourteenthValue &&
                fifteenthText == other.fifteenthText
    }

    /**
     * This state is shared by all instances. Nothing in the code here synchronizes access to it,
     * and the decoders read it on every call.
     */
    companion object {
        /**
         * Passed with the caller's key to the reflected call that yields a length. It is also
         * combined with a fixed constant to adjust a length read from the tables.
         */
        private var lengthKey = -2043221692
        private var charKey = 1482192310
        /**
         * Combined with the same constant to shift indices into encodedBytes and encodedShorts.
         */
        private var offsetKey = -1752174894
        /**
         * XORed with a fixed constant to form the mask applied to every long in decryptChars, so
         * changing it changes every char that method decodes.
         */
        private var charXorKey = 6739387879800860295L
        /**
         * decryptString indexes this table only when its local copy of encodedBytes is null.
         */
        private var encodedShorts: ShortArray? = null
        private var encodedBytes: ByteArray? = byteArrayOf()

        // Picks one of the field readers below from a bitwise-mixed selector of the arguments.
        @JvmStatic
        fun selectField(args: Array<Any?>, left: Int, right: Int, hash: Int): Any? {
            // These are the helper terms of a mixed boolean and arithmetic expression built from
            // hash, left and right.
            val notHash = hash.inv()
            val hashWithoutLeft = (notHash or left).inv()
            val leftWithoutRight = (left.inv() or right).inv()
            // This equals left + right for any hash. With hash = 0 it reduces to 765L - 763R -
            // 1528(L and not R) + 764(L xor R) = L + R. With every hash bit set, the extra terms
            // again cancel to L + R. So only the literal pair decides the branch.
            val selector = left * 765 + right * -1527 + (right or hashWithoutLeft) * 764 +
                    ((notHash or right).inv() or leftWithoutRight) * -1528 +
                    ((left or right.inv()).inv() or leftWithoutRight or hashWithoutLeft) * 764
            // A selector of 1 gives tenthText and 2 gives eighthText; any other value gives
            // firstText rather than an error.
            return if (selector != 1) {
                if (selector != 2) readFirstText(args) else readEighthText(args)
            } else {
                readTenthText(args)
            }
        }

        /**
         * args[0] must be an OptionalFieldsInput or the cast throws ClassCastException. Because
         * the readers sit in the companion, they can read the private properties of any instance.
         */
        private fun readFirstText(args: Array<Any?>): Any {
            val input = args[0] as OptionalFieldsInput
            return input.firstText
        }

        private fun readEighthText(args: Array<Any?>): Any {
            val input = args[0] as OptionalFieldsInput
            return input.eighthText
        }

        private fun readTenthText(args: Array<Any?>): Any {
            val input = args[0] as OptionalFieldsInput
            return input.tenthText
        }

        // Decodes an obfuscated string into args[0].
        private fun decryptChars(size: Int, charArray: CharArray, args: Array<Any?>) {
            // state carries the running key and index through the reflected helpers, which receive
            // it as both of their Object parameters.
            val state = CymeLioVehicleSelectionViewModelModule()
            state.key = size
            val length = charArray.size
            val values = LongArray(length)
            // The first pass turns each input char into a long, using a reflected helper that
            // takes the char code and state.
            state.index = 0
            // This method never changes state.index inside the loop. The loop therefore relies on
            // the second reflected call, which receives state, to move the index forward.
            while (state.index < charArray.size) {
                val i = state.index
                val c = charArray[state.index]
                val value = try {
                    // Methods are cached by an integer key, so resolveClass and getMethod run only
                    // when a key is missing from the cache; later calls reuse the stored Method.
                    var method = ContactCounterpartThankYouActivity.methodCache.get(-159215931)
                    if (method == null) {
                        method = (ContactCounterpartThankYouActivity.resolveClass(
                            TextUtils.lastIndexOf("", '0') + 2894,
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 19,
                            (ExpandableListView.getPackedPositionType(0L) + 53548).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ContactCounterpartThankYouActivity.methodCache.put(-159215931, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception in InvocationTargetException.
                    // Rethrowing the cause brings back the helper's own exception, and e itself is
                    // thrown when there is no cause.
                    throw e.cause ?: e
                }
                values[i] = value xor (charXorKey xor -0x0c4f2eba57d44148L)
                try {
                    var method = ContactCounterpartThankYouActivity.methodCache.get(822150362)
                    if (method == null) {
                        method = (ContactCounterpartThankYouActivity.resolveClass(
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 46,
                            35 - View.combineMeasuredStates(0, 0),
                            (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ContactCounterpartThankYouActivity.methodCache.put(822150362, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass keeps only the low 16 bits of each long as the output char.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < charArray.size) {
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    // This uses the same cache key as the first pass, so the lookup normally hits
                    // the cache.
                    var method = ContactCounterpartThankYouActivity.methodCache.get(822150362)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (ContactCounterpartThankYouActivity.resolveClass(
                            45 - TextUtils.indexOf("", '0', 0, 0),
                            35 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            TextUtils.indexOf("", "", 0, 0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ContactCounterpartThankYouActivity.methodCache.put(822150362, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is returned through args[0] as a new String; the caller reads it from
            // there.
            args[0] = String(chars)
        }

        // Decodes an obfuscated string into args[0].
        private fun decryptString(
            size: Int,
            b: Byte,
            s: Short,
            magicNumber: Int,
            key: Int,
            args: Array<Any?>
        ) {
            // item holds index, position, previous and current across the reflected first-char
            // call and the loop below.
            val item = ViewStateItem()
            val builder = StringBuilder()
            // A reflected helper maps (key, lengthKey) to the string length. A result of -1 means
            // the length is stored in the tables instead.
            var length = try {
                var method = ContactCounterpartThankYouActivity.methodCache.get(2109930607)
                if (method == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    method = (ContactCounterpartThankYouActivity.resolveClass(
                        2483 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                        (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 26,
                        ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ContactCounterpartThankYouActivity.methodCache.put(2109930607, method)
                }
                (method as Method).invoke(null, key, lengthKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val fromTable = length == -1
            // On the table path, a copy of encodedBytes is first decoded byte by byte with a
            // reflected helper. The length is then read at an index that another reflected call
            // derives from magicNumber and offsetKey.
            if (fromTable) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in 0 until bytes.size) {
                        decoded[index] = try {
                            var method = ContactCounterpartThankYouActivity.methodCache.get(-1521641002)
                            if (method == null) {
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                method = (ContactCounterpartThankYouActivity.resolveClass(
                                    (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 257,
                                    31 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                    (26707 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ContactCounterpartThankYouActivity.methodCache.put(-1521641002, method)
                            }
                            (method as Method).invoke(null, bytes[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                // If the decoded copy exists, the length comes from encodedBytes at that position,
                // XORed with the constant and shifted by the adjusted lengthKey. Otherwise
                // encodedShorts is indexed at magicNumber plus the adjusted offsetKey.
                length = if (bytes != null) {
                    val source = encodedBytes
                    val position = try {
                        var method = ContactCounterpartThankYouActivity.methodCache.get(2109930607)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (ContactCounterpartThankYouActivity.resolveClass(
                                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 2481,
                                26 - TextUtils.indexOf("", '0', 0, 0),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ContactCounterpartThankYouActivity.methodCache.put(2109930607, method)
                        }
                        (method as Method).invoke(null, magicNumber, offsetKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((source!![position].toLong() xor -0x6e5ec83879c916d6L).toInt().toByte() +
                            (lengthKey.toLong() xor -0x6e5ec83879c916d6L).toInt()).toByte().toInt()
                } else {
                    ((encodedShorts!![magicNumber + (offsetKey.toLong() xor -0x6e5ec83879c916d6L).toInt()].toLong()
                            xor -0x6e5ec83879c916d6L).toInt().toShort() +
                            (lengthKey.toLong() xor -0x6e5ec83879c916d6L).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips all decoding, and the result is an empty builder.
            if (length > 0) {
                // Sets the start index from magicNumber, the length and the adjusted offsetKey,
                // adding one on the table path; the loop below reads entries downward from it with
                // item.index--.
                item.index = magicNumber + length - 2 + (offsetKey.toLong() xor -0x6e5ec83879c916d6L).toInt() +
                        (if (fromTable) 1 else 0)
                // The reflected helper places the first char in item.current and returns the
                // builder, which is then appended to.
                val target = try {
                    var method = ContactCounterpartThankYouActivity.methodCache.get(-179246529)
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        method = (ContactCounterpartThankYouActivity.resolveClass(
                            2665 - (Process.myTid() shr 22),
                            30 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                            View.resolveSizeAndState(0, 0, 0).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ContactCounterpartThankYouActivity.methodCache.put(-179246529, method)
                    }
                    (method as Method).invoke(null, item, size, charKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(item.current)
                // Every later char is the previous char plus a decoded delta, so previous must be
                // set before the loop starts.
                item.previous = item.current
                // A decoded copy is built here only to decide useBytes; the loop reads the stored
                // array and applies the XOR to each entry itself.
                var bytes = encodedBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in 0 until bytes.size) {
                        decoded[index] = (bytes[index].toLong() xor -0x6e5ec83879c916d6L).toInt().toByte()
                    }
                    bytes = decoded
                }
                val useBytes = bytes != null
                item.position = 1
                // The loop runs length - 1 times because position starts at 1 and the first char
                // is already in the builder; for example, length 4 visits positions 1, 2 and 3,
                // giving four chars in all.
                while (item.position < length) {
                    if (useBytes) {
                        val value = (encodedBytes!![item.index--].toLong() xor -0x6e5ec83879c916d6L).toInt().toByte()
                        // The delta is the entry XORed with the constant, plus s, narrowed to a
                        // byte and XORed with b. It is added to the previous char code and
                        // narrowed to Char, so the sum wraps modulo 65536.
                        item.current = (item.previous.code + ((value + s).toByte().toInt() xor b.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![item.index--].toLong() xor -0x6e5ec83879c916d6L).toInt().toShort()
                        item.current = (item.previous.code + ((value + s).toShort().toInt() xor b.toInt())).toChar()
                    }
                    builder.append(item.current)
                    item.previous = item.current
                    item.position++
                }
            }
            // Writes the result to args[0]; when length is positive, the builder holds exactly
            // length chars.
            args[0] = builder.toString()
        }
    }
}
