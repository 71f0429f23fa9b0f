/*
 * Adapter singleton for getWallpaperId values. Writing emits four name/value pairs: each name goes
 * to dismiss.onActivityResized and its value to an adapter. Reading always throws
 * IllegalStateException with a generated message. Every name and message comes from decodeString,
 * which runs each pair of chars through 16 rounds built from four key chars and reflectively
 * loaded helpers cached in access000. The seed and messageIndex fields are mod-128 counters that
 * are recalculated on each call.
 */
package o

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

object getCredentialManagerPolicy : Adapter {
    /**
     * All four keys stay zero until initKeys runs from init, and decodeString reads them, so
     * initialisation must finish before any string is produced.
     */
    private var keyA = '\u0000'
    private var keyB = '\u0000'
    private var keyC = '\u0000'
    private var keyD = '\u0000'
    /**
     * messageIndexA is rewritten from messageIndexB on every pass of decodeString, while
     * messageIndexB is only read here.
     */
    private var messageIndexA = 0
    private var messageIndexB = 1
    /**
     * The seeds stay in 0..127 because every write goes through % 128; seedA is written only by
     * the writing helper, seedB by every entry point.
     */
    private var seedA = 1
    private var seedB = 0

    init {
        initKeys()
        // With seedA starting at 1, i is 8, so seedB becomes 8 and 8 % 2 is 0, which means the
        // throw below is not reached when the object first loads.
        val i = seedA + 7
        seedB = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * The cast to getWallpaperId runs before anything is written, so a value of another type fails
     * with ClassCastException and leaves dismiss untouched.
     */
    override fun ICustomTabsCallback(dismiss: dismiss, adapterContext: AdapterContext, value: Any?) {
        val i = 2 % 2
        val step = seedA + 119
        seedB = step % 128
        val parity = step % 2
        onActivityResized(dismiss, adapterContext, value as getWallpaperId)
        val nextStep = seedA + 89
        seedB = nextStep % 128
        if (nextStep % 2 != 0) {
            val trap = 60 / 0
        }
    }

    /**
     * The private reader always throws IllegalStateException, so this method never returns a value
     * on either branch.
     */
    override fun extraCallback(jsonReader3: JsonReader3, adapterContext: AdapterContext): Any? {
        val i = 2 % 2
        val step = seedA + 47
        seedB = step % 128
        if (step % 2 != 0) {
            onActivityResized(jsonReader3, adapterContext)
            throw NullPointerException()
        }
        val wallpaperId = onActivityResized(jsonReader3, adapterContext)
        val nextStep = seedA + 65
        seedB = nextStep % 128
        if (nextStep % 2 != 0) {
            val trap = 24 / 0
        }
        return wallpaperId
    }

    /**
     * Nothing is consumed from the reader. The message length is 34 - (pid shr 22), which is 34
     * for any pid below 4194304, and the decoded text is interned before it is thrown.
     */
    private fun onActivityResized(jsonReader3: JsonReader3, adapterContext: AdapterContext): getWallpaperId {
        val i = 2 % 2
        val message = arrayOfNulls<Any>(1)
        decodeString(34 - (android.os.Process.myPid() shr 22), charArrayOf(), message)
        throw IllegalStateException((message[0] as String).intern())
    }

    /**
     * Each of the four pairs writes its name before its value, so the order of calls here fixes
     * the order of the output. Three adapters come from Adapters.extraCallback with a type key,
     * and the third comes from adapterContext using a key from setAutoTimeRequired.Companion.
     */
    private fun onActivityResized(dismiss: dismiss, adapterContext: AdapterContext, wallpaperId: getWallpaperId) {
        val i = 2 % 2
        val step = seedB + 9
        seedA = step % 128
        val parity = step % 2
        val first = arrayOfNulls<Any>(1)
        // The name lengths work out to 7, 11, 9 and 16. getPackedPositionType(0L) and
        // getPackedPositionGroup(0L) both give 0, getPressedStateDuration() shr 16 is 0 for
        // durations under 65536, and View.getDefaultSize(0, 0) returns 0.
        decodeString(ExpandableListView.getPackedPositionType(0L) + 7, charArrayOf(), first)
        dismiss.onActivityResized((first[0] as String).intern())
        Adapters.extraCallback(getApplicationRestrictionsManagingPackage).ICustomTabsCallback(dismiss, adapterContext, wallpaperId.extraCallback())
        val second = arrayOfNulls<Any>(1)
        decodeString((ViewConfiguration.getPressedStateDuration() shr 16) + 11, charArrayOf(), second)
        dismiss.onActivityResized((second[0] as String).intern())
        Adapters.extraCallback(setLockTaskFeatures).ICustomTabsCallback(dismiss, adapterContext, wallpaperId.extraCallbackWithResult())
        val third = arrayOfNulls<Any>(1)
        decodeString(ExpandableListView.getPackedPositionGroup(0L) + 9, charArrayOf(), third)
        dismiss.onActivityResized((third[0] as String).intern())
        val companion = setAutoTimeRequired.Companion
        adapterContext.onActivityResized(companion.onActivityResized()).ICustomTabsCallback(dismiss, adapterContext, wallpaperId.ICustomTabsCallback())
        val fourth = arrayOfNulls<Any>(1)
        decodeString(16 - View.getDefaultSize(0, 0), charArrayOf(), fourth)
        dismiss.onActivityResized((fourth[0] as String).intern())
        Adapters.extraCallback(getUserRestrictions).ICustomTabsCallback(dismiss, adapterContext, wallpaperId.onActivityResized())
        val nextStep = seedA + 101
        seedB = nextStep % 128
        if (nextStep % 2 != 0) {
            val trap = 48 / 0
        }
    }

    /**
     * The input is read two chars at a time, so an odd-length array would index past its end. The
     * loop index is kept in a ViewStateItemCompanion and is not incremented here. The loop only
     * advances through the reflective call at the end of each pair, which receives that companion.
     */
    private fun decodeString(length: Int, chars: CharArray, result: Array<Any?>) {
        val i = 2 % 2
        val companion = ViewStateItemCompanion()
        val decoded = CharArray(chars.size)
        companion.extraCallback = 0
        val block = CharArray(2)
        while (companion.extraCallback < chars.size) {
            val outerStep = messageIndexB + 11
            messageIndexA = outerStep % 128
            val outerParity = outerStep % 2
            block[0] = chars[companion.extraCallback]
            block[1] = chars[companion.extraCallback + 1]
            // sum drops by 40503 each round in Int arithmetic: 58224, then 17721, then -22782, and
            // so on for 16 rounds.
            var sum = 58224
            var round = 0
            // 16 rounds over the two-char block, each half computed by a reflectively loaded helper
            while (round < 16) {
                val innerStep = messageIndexB + 59
                messageIndexA = innerStep % 128
                val innerParity = innerStep % 2
                val high = block[1]
                val low = block[0]
                // The right-hand term adds the low half shifted left by 4 to keyA, first xor-ed
                // with the 64-bit constant and then cut down to a 16-bit char.
                val mixedLow = (low.code + sum) xor ((low.code shl 4) + (keyA.code.toLong() xor 0xa271ffcf9bf6ca78uL.toLong()).toInt().toChar().code)
                val shiftedLow = low.code ushr 5
                val layoutKey = keyC
                val newHigh: Char = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = layoutKey.code
                    args[2] = shiftedLow
                    args[1] = mixedLow
                    args[0] = high.code
                    // Both halves look up the same cache key 1357368004, so whichever lookup runs
                    // first stores the Method and every later round reuses it.
                    var method = ContactCounterpartThankYouActivity.access000.get(1357368004)
                    if (method == null) {
                        method = (ContactCounterpartThankYouActivity.extraCallbackWithResult(
                            ExpandableListView.getPackedPositionType(0L) + 3309,
                            35 - Color.blue(0),
                            (13846 - TextUtils.indexOf("", '0')).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ContactCounterpartThankYouActivity.access000.put(1357368004, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Rethrowing the cause unwraps the reflection wrapper, so the helper's own
                    // exception reaches the caller.
                    throw e.cause ?: e
                }
                // The new high half is stored before mixedHigh is computed, so the second half of
                // the round mixes the updated value; swapping these steps changes every result.
                block[1] = newHigh
                val currentLow = block[0]
                val mixedHigh = (newHigh.code + sum) xor ((newHigh.code shl 4) + (keyD.code.toLong() xor 0xa271ffcf9bf6ca78uL.toLong()).toInt().toChar().code)
                val shiftedHigh = newHigh.code ushr 5
                val callbackKey = keyB
                val newLow: Char = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = callbackKey.code
                    args[2] = shiftedHigh
                    args[1] = mixedHigh
                    args[0] = currentLow.code
                    var method = ContactCounterpartThankYouActivity.access000.get(1357368004)
                    if (method == null) {
                        method = (ContactCounterpartThankYouActivity.extraCallbackWithResult(
                            ExpandableListView.getPackedPositionChild(0L) + 3310,
                            35 - Color.argb(0, 0, 0, 0),
                            (13847 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ContactCounterpartThankYouActivity.access000.put(1357368004, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                block[0] = newLow
                sum -= 40503
                round++
            }
            // After 16 rounds the transformed pair goes back into the same two positions of
            // decoded.
            decoded[companion.extraCallback] = block[0]
            decoded[companion.extraCallback + 1] = block[1]
            try {
                val args = arrayOf<Any?>(companion, companion)
                var method = ContactCounterpartThankYouActivity.access000.get(297029814)
                if (method == null) {
                    // The class index is 3478 while getKeyRepeatDelay() shr 16 is 0. Once
                    // uptimeMillis is positive, both sign terms are 1, which makes the other two
                    // arguments 26 and 33251.
                    val classIndex = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 3478
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val uptimeMillis1 = SystemClock.uptimeMillis()
                    method = (ContactCounterpartThankYouActivity.extraCallbackWithResult(
                        classIndex,
                        27 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                        ((if (uptimeMillis1 < 0L) -1 else if (uptimeMillis1 == 0L) 0 else 1) + 33250).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ContactCounterpartThankYouActivity.access000.put(297029814, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        result[0] = String(decoded, 0, length)
    }

    /**
     * Assigns the four fixed key chars. It is called only from init, before any decoding.
     */
    private fun initKeys() {
        keyD = '\u9b6b'
        keyB = '\ud020'
        keyA = '\u49fb'
        keyC = '\u7e39'
    }
}
