/*
 * Writes setPasswordMinimumLength values and refuses to read them: a write emits a decoded string,
 * the value wrapped as a one-element list through the serializer Serializers resolves for
 * startUserInBackground, a second decoded string, and the value's onActivityResized() result,
 * while a read always throws with a decoded message. Each string literal is held as a char array
 * and turned into text by decode, which mixes each pair of chars over 16 rounds using four key
 * chars and a static method fetched by reflection and cached. The object's init assigns those key
 * chars first, so decode depends on it having run.
 */
package o

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

object stopUser : ValueSerializer {
    /**
     * decodeState and decodeStep are rewritten by decode for every pair and every round; each
     * update takes a sum modulo 128, so after the first update they lie in 0..127.
     */
    private var decodeState: Int = 0
    private var decodeStep: Int = 1
    /**
     * Four key chars for decode: ICustomTabsCallback and onActivityLayout feed the first half of
     * each round, onActivityResized and extraCallback the second. They keep their default until
     * onActivityLayout() assigns them.
     */
    private var ICustomTabsCallback: Char = '\u0000'
    private var extraCallback: Char = '\u0000'
    private var onActivityLayout: Char = '\u0000'
    private var onActivityResized: Char = '\u0000'
    /**
     * Counters updated on entry and exit of the serializer methods; every update takes a sum
     * modulo 128, keeping both in 0..127.
     */
    private var onMessageChannelReady: Int = 1
    private var onRelationshipValidationResult: Int = 0

    init {
        // Key chars must be in place before any decode runs, so they are assigned first. From the
        // initial value 1, i is 44, which is even, so onRelationshipValidationResult becomes 44
        // and no exception is thrown.
        onActivityLayout()
        val i = onMessageChannelReady + 43
        onRelationshipValidationResult = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun ICustomTabsCallback(writer: dismiss, context: SerializationContext, value: Any) {
        val i = 2 % 2
        val i1 = onRelationshipValidationResult + 37
        onMessageChannelReady = i1 % 128
        val i2 = i1 % 2
        // The cast throws ClassCastException for any value that is not a setPasswordMinimumLength.
        onActivityLayout(writer, context, value as setPasswordMinimumLength)
        val i3 = onMessageChannelReady + 39
        onRelationshipValidationResult = i3 % 128
        val i4 = i3 % 2
    }

    override fun extraCallback(reader: ValueReader, context: SerializationContext): Any {
        val i = 2 % 2
        val i1 = onMessageChannelReady + 95
        onRelationshipValidationResult = i1 % 128
        val i2 = i1 % 2
        // onActivityResized always throws, so this method never returns normally and its
        // IllegalStateException propagates to the caller.
        val length = onActivityResized(reader, context)
        val i3 = onMessageChannelReady + 55
        onRelationshipValidationResult = i3 % 128
        val i4 = i3 % 2
        return length
    }

    // Always fails: this serializer only supports writing.
    private fun onActivityResized(reader: ValueReader, context: SerializationContext): setPasswordMinimumLength {
        // The message length is 33 minus the index the search returns; decode requires it to be at
        // most cs.size, which is 34.
        val i1 = 33 - TextUtils.indexOf("", '0', 0)
        val cs = charArrayOf(
            '\u054d', '\uc6ac', '\u1673', '\u284e', '\uc873', '\u03d4', '\uec71', '\u7461', '\u0148', '\ub143',
            '\uc57c', '\u9b78', '\u70b7', '\ufade', '\u1ea0', '\u8cb6', '\ue92a', '\u71ca', '\uaeb0', '\u3a19',
            '\ufa2e', '\u1a0b', '\u1673', '\u284e', '\uc873', '\u03d4', '\u4e9e', '\uc126', '\uc1c0', '\uaede',
            '\uaef3', '\uff6c', '\u8ed8', '\u8bbb'
        )
        val os = arrayOfNulls<Any>(1)
        decode(i1, cs, os)
        val s = (os[0] as String).intern()
        throw IllegalStateException(s)
    }

    private fun onActivityLayout(writer: dismiss, context: SerializationContext, value: setPasswordMinimumLength) {
        val i = 2 % 2
        val i1 = onMessageChannelReady + 73
        onRelationshipValidationResult = i1 % 128
        val i2 = i1 % 2
        // The length passed to decode must not exceed the 8 chars of cs.
        val i3 = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 8
        val cs = charArrayOf('\u241a', '\uad78', '\u8b35', '\u7958', '\udc04', '\u3902', '\ud4df', '\u1b03')
        val os = arrayOfNulls<Any>(1)
        decode(i3, cs, os)
        writer.onActivityResized((os[0] as String).intern())
        // Wraps value as a one-element list via setPasswordMinimumLength.ICustomTabsCallback,
        // passing two ints that sum to zero and value's identity hash, then writes the list with
        // the serializer resolved for startUserInBackground.
        Serializers.onActivityLayout(Serializers.extraCallback(startUserInBackground))
            .onActivityLayout(
                writer,
                context,
                setPasswordMinimumLength.ICustomTabsCallback(
                    arrayOf<Any?>(value), 1965043072, -1965043072,
                    System.identityHashCode(value)
                ) as List<*>
            )
        val i4 = MotionEvent.axisFromString("") + 5
        val cs1 = charArrayOf('\u6a03', '\u968e', '\u1ab5', '\uac89')
        val os1 = arrayOfNulls<Any>(1)
        decode(i4, cs1, os1)
        // The four writes always go out in this order: first decoded string, list, second decoded
        // string, then the onActivityResized() result.
        writer.onActivityResized((os1[0] as String).intern())
        Serializers.onMessageChannelReady.ICustomTabsCallback(writer, context, value.onActivityResized())
        val i5 = onMessageChannelReady + 93
        onRelationshipValidationResult = i5 % 128
        val i6 = i5 % 2
    }

    // Decodes [encoded] pairwise in 16 rounds through reflectively loaded round functions
    // and stores the first [length] chars as a string in out[0].
    private fun decode(length: Int, encoded: CharArray, out: Array<Any?>) {
        val i1 = 2 % 2
        val companion = ViewStateItemCompanion()
        // Each step reads encoded[extraCallback + 1], so the position must never stop on the last
        // index of an odd-sized array.
        val decoded = CharArray(encoded.size)
        companion.extraCallback = 0
        val pair = CharArray(2)
        val i2 = decodeStep + 123
        decodeState = i2 % 128
        val i3 = i2 % 2
        // Nothing in this method changes companion.extraCallback; the loop can end only if the
        // reflective z call, which is handed companion, advances it.
        while (companion.extraCallback < encoded.size) {
            pair[0] = encoded[companion.extraCallback]
            pair[1] = encoded[companion.extraCallback + 1]
            val i4 = decodeState + 3
            decodeStep = i4 % 128
            val i5 = i4 % 2
            // sum starts at 58224 and drops by 40503 after each round, so rounds see 58224, 17721,
            // -22782 and so on, reaching -589824 after 16 rounds without overflow.
            var sum = 58224
            var round = 0
            while (round < 16) {
                val i8 = decodeStep + 9
                decodeState = i8 % 128
                val i9 = i8 % 2
                val c = pair[1]
                val c1 = pair[0]
                // First half-round: mixes pair[0] with sum and the key char ICustomTabsCallback,
                // where toInt and toChar keep only the low 16 bits of the 64-bit xor. That value,
                // pair[0] shifted right by 5, pair[1] and onActivityLayout go to the static method
                // C, whose returned char replaces pair[1].
                val i10 = (c1.code + sum) xor ((c1.code shl 4) +
                        (ICustomTabsCallback.code.toLong() xor 0xa271ffcf9bf6ca78uL.toLong()).toInt().toChar().code)
                val i11 = c1.code ushr 5
                val onActivityLayout = stopUser.onActivityLayout
                val charValue: Char
                try {
                    val args = arrayOf<Any?>(c.code, i10, i11, onActivityLayout.code)
                    // C is resolved once and cached under key 1357368004; both half-rounds use
                    // this key, so whichever lookup runs first supplies the method for both.
                    var method = ContactCounterpartThankYouActivity.methodCache.get(1357368004)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (ContactCounterpartThankYouActivity.extraCallbackWithResult(
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 3308,
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 35,
                            (View.getDefaultSize(0, 0) + 13847).toChar()
                        ) as Class<*>)
                            .getMethod(
                                "C", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                        ContactCounterpartThankYouActivity.methodCache.put(1357368004, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause when present, so an exception raised inside C, which
                    // Method.invoke wraps in InvocationTargetException, reaches the caller as
                    // itself.
                    throw e.cause ?: e
                }
                pair[1] = charValue
                val c2 = pair[0]
                // Second half-round mirrors the first from the new pair[1], with keys
                // onActivityResized and extraCallback, and its result replaces pair[0]; it must
                // follow the first because it reads the value just written.
                val i12 = (charValue.code + sum) xor ((charValue.code shl 4) +
                        (onActivityResized.code.toLong() xor 0xa271ffcf9bf6ca78uL.toLong()).toInt().toChar().code)
                val i13 = charValue.code ushr 5
                val extraCallback = stopUser.extraCallback
                val charValue1: Char
                try {
                    val args = arrayOf<Any?>(c2.code, i12, i13, extraCallback.code)
                    var method = ContactCounterpartThankYouActivity.methodCache.get(1357368004)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val i14 = 3310 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                        val i15 = Color.rgb(0, 0, 0) + 16777251
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (ContactCounterpartThankYouActivity.extraCallbackWithResult(
                            i14, i15,
                            ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 13846).toChar()
                        ) as Class<*>)
                            .getMethod(
                                "C", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                        ContactCounterpartThankYouActivity.methodCache.put(1357368004, method)
                    }
                    charValue1 = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                pair[0] = charValue1
                sum -= 40503
                round++
            }
            // After 16 rounds the mixed pair is stored back at the positions it was read from.
            decoded[companion.extraCallback] = pair[0]
            decoded[companion.extraCallback + 1] = pair[1]
            try {
                val args = arrayOf<Any?>(companion, companion)
                // The method z is cached under its own key 297029814 and called with companion as
                // both arguments.
                var method = ContactCounterpartThankYouActivity.methodCache.get(297029814)
                if (method == null) {
                    method = (ContactCounterpartThankYouActivity.extraCallbackWithResult(
                        View.resolveSizeAndState(0, 0, 0) + 3478,
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 26,
                        (View.resolveSize(0, 0) + 33251).toChar()
                    ) as Class<*>)
                        .getMethod("z", Any::class.java, Any::class.java)
                    ContactCounterpartThankYouActivity.methodCache.put(297029814, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length chars become the string; a length above encoded.size throws
        // IndexOutOfBoundsException, and a shorter one drops the trailing chars.
        out[0] = String(decoded, 0, length)
    }

    /**
     * Assigns the four key chars read by decode; init calls this before any decode, and changing
     * any of them changes every decoded string.
     */
    internal fun onActivityLayout() {
        onActivityResized = '\u30aa'
        extraCallback = '\u51a3'
        ICustomTabsCallback = '\u1464'
        onActivityLayout = '\u6d38'
    }
}
