/*
 * Writes a revokeKeyPairFromApp as up to three named Item.Entry values and refuses to read one
 * back. Writing runs ICustomTabsCallback → dispatch. For each of the request's three Item.Entry
 * fields, dispatch first passes a name built by decode to target.onActivityResized, then hands the
 * entry to an adapter looked up in Adapters. Reading runs extraCallback → fail, which builds a
 * message with decode and throws IllegalStateException. decode relies on the keys and byte table
 * stored by extraCallbackWithResult, so the init block calls that function before any other member
 * can run.
 */
package o

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

public object retrieveSecurityLogs : Adapter<revokeKeyPairFromApp> {

    /**
     * tick and tock are step counters that decode writes in turn, each kept in 0..127 by % 128;
     * they are read only to compute further steps and one parity test in decode.
     */
    private var tick = 0
    private var tock = 1
    /**
     * Key passed unchanged to reflective method H as its third argument.
     */
    private var extraCallback = 0
    /**
     * Byte table that decode reads backwards to rebuild characters; while it is non-null decode
     * uses it instead of onPostMessage.
     */
    private var extraCallbackWithResult: ByteArray? = null
    /**
     * onActivityLayout and onActivityResized are keys fed to reflective method A and xored into
     * the length and start-index formulas in decode.
     */
    private var onActivityLayout = 0
    private var onActivityResized = 0
    /**
     * No shown code assigns this, so each onMinimized step starts from 0.
     */
    private var onMessageChannelReady = 0
    /**
     * Short table decode falls back to when the byte table is null.
     */
    private var onPostMessage: ShortArray? = null
    /**
     * Step counter kept in 0..127; each adapter call writes it, but no output depends on it.
     */
    private var onMinimized = 0

    init {
        onMinimized = 1
        // Must run before decode, because dispatch and fail call decode right away and read the
        // keys and table set here.
        extraCallbackWithResult()
        val step = onMessageChannelReady + 113
        onMinimized = step % 128
    }

    /**
     * Write entry point: all the work is in dispatch; the lines around it only advance
     * onMinimized.
     */
    override fun ICustomTabsCallback(target: dismiss, context: AdapterContext, value: revokeKeyPairFromApp) {
        val step = onMessageChannelReady + 53
        onMinimized = step % 128
        dispatch(target, context, value)
        val next = onMessageChannelReady + 5
        onMinimized = next % 128
    }

    /**
     * Read entry point, which never returns normally: both branches call fail, and fail always
     * throws IllegalStateException, so this adapter cannot parse input.
     */
    override fun extraCallback(reader: JsonReader3, context: AdapterContext): revokeKeyPairFromApp {
        val step = onMessageChannelReady + 105
        onMinimized = step % 128
        if (step % 2 == 0) {
            fail(reader, context)
            throw NullPointerException()
        }
        return fail(reader, context)
    }

    /**
     * Builds decode's five arguments from platform calls combined with fixed constants, decodes
     * the message text and throws it as IllegalStateException; it has no path that returns.
     */
    private fun fail(jsonReader: JsonReader3, adapterContext: AdapterContext): revokeKeyPairFromApp {
        val key = -1296295903 - TextUtils.lastIndexOf("", '0', 0, 0)
        val mask = (-57 - TextUtils.lastIndexOf("", '0')).toByte()
        val shift = (24 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toShort()
        val offset = ExpandableListView.getPackedPositionType(0L) - 1300295614
        val uptimeMillis = SystemClock.uptimeMillis()
        val lengthKey = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 8
        val out = arrayOfNulls<Any>(1)
        decode(key, mask, shift, offset, lengthKey, out)
        throw IllegalStateException((out[0] as String).intern())
    }

    /**
     * Checks the request's three fields in a fixed order. A field that is not an Item.Entry is
     * skipped with no output, so a request with none of them writes nothing.
     */
    private fun dispatch(target: dismiss, context: AdapterContext, request: revokeKeyPairFromApp) {
        if (request.onActivityLayout() is Item.Entry) {
            val step = onMessageChannelReady + 97
            onMinimized = step % 128
            val key = (KeyEvent.getMaxKeyCode() shr 16) - 1296295876
            val mask = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 83).toByte()
            val maxVolume = AudioTrack.getMaxVolume()
            val shift = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 88).toShort()
            val complexToFloat = TypedValue.complexToFloat(0)
            val offset = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) - 1300295580
            val lengthKey = TextUtils.indexOf("", "") - 7
            val out = arrayOfNulls<Any>(1)
            decode(key, mask, shift, offset, lengthKey, out)
            // The decoded name is sent to target before the value, so the value written next is
            // paired with it; swapping these two calls would break that pairing.
            target.onActivityResized((out[0] as String).intern())
            // Looks up the adapter for Adapters.onPostMessage through Adapters.ICustomTabsCallback
            // and lets it write the entry with the same target and context.
            Adapters.ICustomTabsCallback(Adapters.onPostMessage as Adapter<*>)
                .onActivityLayout(target, context, request.onActivityLayout() as Item.Entry)
        }
        // Same name-then-value pattern for the second field, with its own decode arguments and
        // therefore a different name.
        if (request.onActivityResized() is Item.Entry) {
            val key = -1296295870 - TextUtils.getOffsetBefore("", 0)
            val maxVolume = AudioTrack.getMaxVolume()
            val mask = (83 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toByte()
            val shift = (KeyEvent.getDeadChar(0, 0) + 18).toShort()
            val offset = TextUtils.indexOf("", '0') - 1300295571
            val lengthKey = (ViewConfiguration.getPressedStateDuration() shr 16) - 7
            val out = arrayOfNulls<Any>(1)
            decode(key, mask, shift, offset, lengthKey, out)
            target.onActivityResized((out[0] as String).intern())
            Adapters.ICustomTabsCallback(Adapters.onPostMessage as Adapter<*>)
                .onActivityLayout(target, context, request.onActivityResized() as Item.Entry)
            val step = onMessageChannelReady + 75
            onMinimized = step % 128
        }
        // Third field, handled the same way.
        if (request.extraCallback() is Item.Entry) {
            val key = (ViewConfiguration.getPressedStateDuration() shr 16) - 1296295860
            val mask = (49 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toByte()
            val shift = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) - 98).toShort()
            val offset = (ViewConfiguration.getJumpTapTimeout() shr 16) - 1300295570
            val lengthKey = -7 - KeyEvent.normalizeMetaState(0)
            val out = arrayOfNulls<Any>(1)
            decode(key, mask, shift, offset, lengthKey, out)
            target.onActivityResized((out[0] as String).intern())
            Adapters.ICustomTabsCallback(Adapters.onPostMessage as Adapter<*>)
                .onActivityLayout(target, context, request.extraCallback() as Item.Entry)
        }
    }

    // Decodes an obfuscated string from the static tables into out[0], using reflectively looked-up helpers.
    private fun decode(key: Int, mask: Byte, shift: Short, offset: Int, lengthKey: Int, out: Array<Any?>) {
        // item holds the state shared with method H: ICustomTabsCallback is the current table
        // position, extraCallback the character counter, extraCallbackWithResult the latest
        // character and onActivityLayout the previous one.
        val item = ViewStateItem()
        val builder = StringBuilder()
        val resizedKey = onActivityResized
        // Reflective method A combines lengthKey with the onActivityResized key; its result is
        // either the character count or -1, which selects table mode below.
        var length: Int = try {
            // The Method is cached under a fixed int key, so the class lookup and getMethod run
            // only on the first call.
            var method: Any? = ContactCounterpartThankYouActivity.methodCache.get(2109930607)
            if (method == null) {
                method = (ContactCounterpartThankYouActivity.extraCallbackWithResult(
                    2481 - android.os.Process.getGidForName(""),
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 27,
                    View.resolveSize(0, 0).toChar()
                ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ContactCounterpartThankYouActivity.methodCache.put(2109930607, method)
            }
            (method as Method).invoke(null, lengthKey, resizedKey) as Int
        } catch (e: Throwable) {
            // Rethrows the cause so a failure inside the invoked method surfaces as its own
            // exception rather than the reflection wrapper.
            throw e.cause ?: e
        }
        val useBytes: Int
        // A result of -1 means the length is not known yet and must be read from a table.
        if (length == -1) {
            useBytes = 1
        } else {
            val step = tock + 63
            tick = step % 128
            useBytes = 0
        }
        if (useBytes != 0) {
            // Passes each byte through reflective method D into a new array; the stored table is
            // not changed.
            var data = extraCallbackWithResult
            if (data != null) {
                val size = data.size
                val copy = ByteArray(size)
                for (index in 0 until size) {
                    val value = data[index]
                    val decoded: Byte = try {
                        var method: Any? = ContactCounterpartThankYouActivity.methodCache.get(-1521641002)
                        if (method == null) {
                            val classKey = 258 - (android.os.Process.myPid() shr 22)
                            val nameKey = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 30
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = (ContactCounterpartThankYouActivity.extraCallbackWithResult(
                                classKey, nameKey,
                                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 26706).toChar()
                            ) as Class<*>).getMethod("D", Int::class.javaPrimitiveType)
                            ContactCounterpartThankYouActivity.methodCache.put(-1521641002, method)
                        }
                        (method as Method).invoke(null, value.toInt()) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    copy[index] = decoded
                }
                data = copy
            }
            if (data != null) {
                val step = tick + 119
                tock = step % 128
                val table = extraCallbackWithResult
                val layoutKey = onActivityLayout
                // Method A maps offset and the onActivityLayout key to the table index that holds
                // the length.
                val index: Int = try {
                    var method: Any? = ContactCounterpartThankYouActivity.methodCache.get(2109930607)
                    if (method == null) {
                        method = (ContactCounterpartThankYouActivity.extraCallbackWithResult(
                            Gravity.getAbsoluteGravity(0, 0) + 2482,
                            27 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                        ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ContactCounterpartThankYouActivity.methodCache.put(2109930607, method)
                    }
                    (method as Method).invoke(null, offset, layoutKey) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Length is the xored table byte plus the xored onActivityResized key, truncated
                // to a byte, so it lies in -128..127.
                length = ((table!![index].toLong() xor -0x6E5EC83879C916D6L).toInt().toByte()
                        + (onActivityResized.toLong() xor -0x6E5EC83879C916D6L).toInt()).toByte().toInt()
            } else {
                // Same length formula, read from the short table and truncated to a short.
                length = ((onPostMessage!![offset + (onActivityLayout.toLong() xor -0x6E5EC83879C916D6L).toInt()]
                        .toLong() xor -0x6E5EC83879C916D6L).toInt().toShort()
                        + (onActivityResized.toLong() xor -0x6E5EC83879C916D6L).toInt()).toShort().toInt()
            }
        }
        // A length of zero or less skips all decoding, and out[0] becomes an empty string.
        if (length > 0) {
            // Start position for the backward walk, derived from offset, length and the
            // onActivityLayout key; byte mode adds 1 more.
            val start = offset + length - 2 + (onActivityLayout.toLong() xor -0x6E5EC83879C916D6L).toInt()
            val extra: Int
            if (useBytes != 0) {
                val step = tock + 89
                tick = step % 128
                extra = 1
            } else {
                extra = 0
            }
            item.ICustomTabsCallback = start + extra
            val callbackKey = extraCallback
            // Method H receives item, key, the extraCallback key and builder, and its result is
            // expected to be a StringBuilder.
            val result: Any? = try {
                var method: Any? = ContactCounterpartThankYouActivity.methodCache.get(-179246529)
                if (method == null) {
                    val classKey = 2665 - (ViewConfiguration.getTouchSlop() shr 8)
                    val nameKey = 30 - Gravity.getAbsoluteGravity(0, 0)
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    method = (ContactCounterpartThankYouActivity.extraCallbackWithResult(
                        classKey, nameKey,
                        ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1).toChar()
                    ) as Class<*>).getMethod(
                        "H", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java
                    )
                    ContactCounterpartThankYouActivity.methodCache.put(-179246529, method)
                }
                (method as Method).invoke(null, item, key, callbackKey, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (result as StringBuilder).append(item.extraCallbackWithResult)
            item.onActivityLayout = item.extraCallbackWithResult
            // The xored copy is used only to decide below whether the byte table exists.
            var bytes = extraCallbackWithResult
            if (bytes != null) {
                val size = bytes.size
                val copy = ByteArray(size)
                var index = 0
                while (index < size) {
                    val step = tick + 23
                    tock = step % 128
                    if (step % 2 == 0) {
                        copy[index] = (bytes[index].toLong() xor -0x6E5EC83879C916D6L).toInt().toByte()
                        continue
                    }
                    copy[index] = (bytes[index].toLong() xor -0x6E5EC83879C916D6L).toInt().toByte()
                    index++
                }
                bytes = copy
            }
            val fromBytes: Int
            if (bytes != null) {
                val step = tock + 99
                tick = step % 128
                fromBytes = 1
            } else {
                fromBytes = 0
            }
            item.extraCallback = 1
            // Counting starts at 1 because the first character is already appended, so the output
            // has length characters in all.
            while (item.extraCallback < length) {
                val step = tock + 95
                tick = step % 128
                if (fromBytes != 0) {
                    // Reads the table backwards through the post-decrement.
                    val value = (extraCallbackWithResult!![item.ICustomTabsCallback--].toLong()
                            xor -0x6E5EC83879C916D6L).toInt().toByte()
                    // Each character is the previous one plus ((value + shift) truncated, xor
                    // mask). For example, a previous char 'a' (97), a truncated sum of 3 and a
                    // mask of 0 give 97 + 3 = 100, 'd'.
                    item.extraCallbackWithResult =
                        (item.onActivityLayout.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                } else {
                    val value = (onPostMessage!![item.ICustomTabsCallback--].toLong()
                            xor -0x6E5EC83879C916D6L).toInt().toShort()
                    item.extraCallbackWithResult =
                        (item.onActivityLayout.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                }
                builder.append(item.extraCallbackWithResult)
                item.onActivityLayout = item.extraCallbackWithResult
                item.extraCallback++
            }
        }
        // The result goes back through the single-element out array, and callers cast it to
        // String.
        out[0] = builder.toString()
    }

    // Initializes the tables used by decode.
    @JvmStatic
    fun extraCallbackWithResult() {
        onActivityLayout = -877263212
        onActivityResized = -2043221716
        extraCallback = -881524467
        extraCallbackWithResult = byteArrayOf(
            54, 53, -100, 15, -127, 12, -98, 53, -86, 102, 53, -97, 54, 53, -100, 69,
            72, -97, 67, 118, 53, 8, 52, -81, 113, 15, 13, -97, -82, 102, 53, -97, -104, -1, 40, -41, -41, 40, 79,
            -42, 121, 44, -42, 108, 46, 13, -74, -81, 29, 26, -65, -88, 20, -72
        )
    }
}
