/*
 * Builds descriptive text for a request, a response, an error and a request source, producing each
 * fixed label at run time from a packed table. The request, response and error methods derive five
 * arguments for each label from constants adjusted by Android API calls on fixed inputs. They pass
 * these to decodeString and intern the string it leaves in a one-slot array. The labels are paired
 * with values through isResourceOverlay and combined by getRequestType.extraCallback. The init
 * block runs initTables before any decode can happen. stateIndex, seed, stateCounterA and
 * stateCounterB are shared mutable fields that are rewritten on each call.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

object StringDecoder : InsuranceActionMgmCompanion {
    /**
     * Both counters are rewritten inside decodeString, each as a sum modulo 128, so they stay in 0
     * until 128.
     */
    private var stateCounterA = 0
    private var stateCounterB = 1
    /**
     * Table that decodeString reads character data from, walking downward from a computed
     * position; assigned by initTables.
     */
    private var encodedBytes: ByteArray? = null
    /**
     * After an XOR with the long constant, this shifts the start position and the length index
     * into the tables.
     */
    private var keyA = 0
    /**
     * Passed as the second argument to the reflective A call for the length, and, after the XOR,
     * added to a table-derived count.
     */
    private var keyB = 0
    /**
     * Only ever passed to the reflective H helper that supplies the first character.
     */
    private var keyC = 0
    /**
     * Read by the describe methods to advance stateIndex; only describeRequestSource writes it.
     */
    private var seed = 0
    /**
     * Alternative table read when encodedBytes is null; initTables does not assign it.
     */
    private var encodedShorts: ShortArray? = null
    private var stateIndex = 1

    /**
     * initTables must run before anything else in the object so that decodeString finds its keys
     * and table set.
     */
    init {
        stateIndex = 1
        initTables()
        ExpandableListView.getPackedPositionForGroup(0)
        Process.myPid()
        Process.getGidForName("")
        ExpandableListView.getPackedPositionGroup(0L)
        TextUtils.indexOf("", '0', 0, 0)
        Process.myPid()
        Process.myPid()
        PointF.length(0.0f, 0.0f)
        AudioTrack.getMinVolume()
        TextUtils.getCapsMode("", 0, 0)
        TextUtils.getTrimmedLength("")
        Color.green(0)
        Process.getElapsedCpuTime()
        ViewConfiguration.getGlobalActionKeyTimeout()
        Color.rgb(0, 0, 0)
        // With seed at 0, stateIndex becomes 11 % 128 = 11.
        val next = seed + 11
        stateIndex = next % 128
        val parity = next % 2
    }

    /**
     * Returns a decoded prefix followed by the endpoint path. Each decode argument is a constant
     * plus a platform value shifted right, so small platform values contribute 0.
     */
    override fun describeRequest(request: RequestSource<*>): String {
        val i = 2 % 2
        val path = request.endpoint.path()
        val key = 1018097135 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        val mask = KeyEvent.keyCodeFromString("").toByte()
        val delta = (Color.red(0) - 90).toShort()
        val offset = Color.argb(0, 0, 0, 0) - 865122340
        val lengthSeed = (ViewConfiguration.getFadingEdgeLength() shr 16) - 29
        val out = arrayOfNulls<Any>(1)
        decodeString(key, mask, delta, offset, lengthSeed, out)
        // intern returns the canonical instance, so every call shares one String for the prefix.
        val prefix = (out[0] as String).intern()
        val described = StringBuilder(prefix).append(path).toString()
        // stateIndex becomes (seed + 19) % 128. The branch below depends on whether seed + 19 is
        // even.
        val next = seed + 19
        stateIndex = next % 128
        if (next % 2 == 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        return described
    }

    /**
     * Returns two entries. The first pairs a decoded key with a decoded value. The second pairs a
     * decoded key with "true" when items is non-null and non-empty, and "false" otherwise.
     */
    override fun describeResponse(response: ApiResponse<*>): Map<String, String> {
        val i = 2 % 2
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val key1 = packedPositionForGroup.compareTo(0L) + 1018097168
        val mask1 = (ViewConfiguration.getDoubleTapTimeout() shr 16).toByte()
        val delta1 = (19 - AndroidCharacter.getMirror('0').code).toShort()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val offset1 = scrollFriction.compareTo(0.0f) - 865122375
        val lengthSeed1 = (ViewConfiguration.getTouchSlop() shr 8) - 21
        val out1 = arrayOfNulls<Any>(1)
        decodeString(key1, mask1, delta1, offset1, lengthSeed1, out1)
        val firstKey = (out1[0] as String).intern()
        val key2 = View.getDefaultSize(0, 0) + 1018097166
        val mask2 = (-16777216 - Color.rgb(0, 0, 0)).toByte()
        val delta2 = (-42 - (Process.myTid() shr 22)).toShort()
        val offset2 = View.combineMeasuredStates(0, 0) - 865122344
        val lengthSeed2 = -33 - (Process.myPid() shr 22)
        val out2 = arrayOfNulls<Any>(1)
        decodeString(key2, mask2, delta2, offset2, lengthSeed2, out2)
        val firstValue = (out2[0] as String).intern()
        val first = isResourceOverlay(firstKey, firstValue)
        // The unchecked cast only allows size testing; a null items is treated the same as an
        // empty collection.
        val items = response.items as Collection<*>?
        val z: Boolean
        if (items != null) {
            val next = seed + 27
            stateIndex = next % 128
            if (next % 2 == 0) {
                items.isEmpty()
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            if (!items.isEmpty()) {
                z = false
            } else {
                z = true
            }
        } else {
            z = true
        }
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val key3 = 1018097169 - globalActionKeyTimeout.compareTo(0L)
        val mask3 = Drawable.resolveOpacity(0, 0).toByte()
        val delta3 = (-44 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toShort()
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val offset3 = -865122390 - elapsedRealtimeNanos.compareTo(0L)
        val packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0)
        val lengthSeed3 = packedPositionForGroup1.compareTo(0L) - 20
        val out3 = arrayOfNulls<Any>(1)
        decodeString(key3, mask3, delta3, offset3, lengthSeed3, out3)
        val secondKey = (out3[0] as String).intern()
        // For three items, z is false and the value is "true". For null or an empty list, z is
        // true and the value is "false".
        val secondValue = (!z).toString()
        val second = isResourceOverlay(secondKey, secondValue)
        // Combines the two key/value results in the order built.
        val map = getRequestType.extraCallback(first, second)
        val next = seed + 69
        stateIndex = next % 128
        if (next % 2 == 0) {
            val quotient = 33 / 0
        }
        return map
    }

    /**
     * Returns three entries: two fully decoded key/value pairs, then a decoded key paired with the
     * text derived from the throwable.
     */
    override fun describeError(throwable: Throwable): Map<String, String> {
        val i = 2 % 2
        val key1 = 1018097168 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        val mask1 = (ViewConfiguration.getTapTimeout() shr 16).toByte()
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val complexToFloat = TypedValue.complexToFloat(0)
        val out1 = arrayOfNulls<Any>(1)
        // The arguments are computed inline, but they follow the same key, mask, delta, offset and
        // length order as the other calls.
        decodeString(
            key1, mask1, (elapsedRealtimeNanos.compareTo(0L) - 30).toShort(),
            -865122374 - complexToFloat.compareTo(0.0f),
            -21 - View.MeasureSpec.getSize(0), out1
        )
        val firstKey = (out1[0] as String).intern()
        val key2 = 1018097179 - ImageFormat.getBitsPerPixel(0)
        val mask2 = ((Process.getThreadPriority(0) + 20) shr 6).toByte()
        val delta2 = (ExpandableListView.getPackedPositionGroup(0L) + 40).toShort()
        val offset2 = -865122347 - (ViewConfiguration.getPressedStateDuration() shr 16)
        val lengthSeed2 = -34 - View.MeasureSpec.getMode(0)
        val out2 = arrayOfNulls<Any>(1)
        decodeString(key2, mask2, delta2, offset2, lengthSeed2, out2)
        val firstValue = (out2[0] as String).intern()
        val first = isResourceOverlay(firstKey, firstValue)
        val key3 = 1018097168 - TextUtils.getOffsetAfter("", 0)
        val mask3 = TextUtils.indexOf("", "", 0, 0).toByte()
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val delta3 = (-43 - zoomControlsTimeout.compareTo(0L)).toShort()
        val offset3 = -865122391 - (ViewConfiguration.getFadingEdgeLength() shr 16)
        val uptimeMillis = SystemClock.uptimeMillis()
        val lengthSeed3 = -19 - uptimeMillis.compareTo(0L)
        val out3 = arrayOfNulls<Any>(1)
        decodeString(key3, mask3, delta3, offset3, lengthSeed3, out3)
        val secondKey = (out3[0] as String).intern()
        val key4 = 1018097166 - TextUtils.getTrimmedLength("")
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val mask4 = (1 - scrollFriction.compareTo(0.0f)).toByte()
        val delta4 = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) - 42).toShort()
        val elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos()
        val offset4 = -865122343 - elapsedRealtimeNanos1.compareTo(0L)
        val lengthSeed4 = -34 - TextUtils.lastIndexOf("", '0')
        val out4 = arrayOfNulls<Any>(1)
        decodeString(key4, mask4, delta4, offset4, lengthSeed4, out4)
        val secondValue = (out4[0] as String).intern()
        val second = isResourceOverlay(secondKey, secondValue)
        val key5 = 1018097163 - Color.green(0)
        val mask5 = (Process.getGidForName("") + 1).toByte()
        val delta5 = (13 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toShort()
        val offset5 = ImageFormat.getBitsPerPixel(0) - 865122357
        val lengthSeed5 = -26 - TextUtils.getOffsetBefore("", 0)
        val out5 = arrayOfNulls<Any>(1)
        decodeString(key5, mask5, delta5, offset5, lengthSeed5, out5)
        val thirdKey = (out5[0] as String).intern()
        // This is the only value in the map that comes from the caller; every other string is
        // decoded from the table.
        val describedThrowable = unregisterOnSharedPreferenceChangeListener.onActivityLayout(throwable)
        val map = getRequestType.extraCallback(first, second, isResourceOverlay(thirdKey, describedThrowable))
        val next = seed + 81
        stateIndex = next % 128
        val parity = next % 2
        return map
    }

    // Decodes one obfuscated string through reflectively loaded helpers and stores it in result[0].
    private fun decodeString(
        key: Int,
        mask: Byte,
        delta: Short,
        offset: Int,
        lengthSeed: Int,
        result: Array<Any?>
    ) {
        val i = 2 % 2
        // item carries the write position, the loop counter and the current and previous
        // characters between this method and the H helper.
        val item = ViewStateItem()
        val builder = StringBuilder()
        val lengthKey = keyB
        // count starts as the result of reflective method A on lengthSeed and keyB. The value -1
        // switches to a table-derived count below.
        var count = try {
            val args = arrayOfNulls<Any>(2)
            args[1] = lengthKey
            args[0] = lengthSeed
            // The Method is cached under a fixed key, so loadClass and getMethod run only on first
            // use. The lookup at the second A call shares this key and reuses whichever Method was
            // stored first.
            var method: Any? = ContactCounterpartThankYouActivity.methodCache.get(2109930607)
            if (method == null) {
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                method = (ContactCounterpartThankYouActivity.loadClass(
                    2481 - packedPositionForChild.compareTo(0L),
                    View.getDefaultSize(0, 0) + 27,
                    Color.red(0).toChar()
                ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ContactCounterpartThankYouActivity.methodCache.put(2109930607, method)
            }
            (method as Method).invoke(null, *args) as Int
        } catch (th: Throwable) {
            // Method.invoke wraps the helper's exception in InvocationTargetException. Rethrowing
            // cause surfaces the original, or the wrapper itself when there is no cause.
            throw th.cause ?: th
        }
        val fromTable: Int
        // fromTable is 1 only for the -1 result, and it later adds 1 to the start position.
        if (count == -1) {
            fromTable = 1
        } else {
            fromTable = 0
        }
        if (fromTable != 0) {
            // The copy produced by helper D lives only in decoded. It just selects the branch
            // below; the count is still read from encodedBytes.
            var decoded = encodedBytes
            if (decoded != null) {
                val size = decoded.size
                val bytes = ByteArray(size)
                for (index in 0 until size) {
                    // Every byte processed sets stateCounterA to (stateCounterB + 105) % 128.
                    val next = stateCounterB + 105
                    stateCounterA = next % 128
                    val parity = next % 2
                    val encoded = decoded[index]
                    val byteValue = try {
                        val args = arrayOf<Any?>(encoded.toInt())
                        var method: Any? = ContactCounterpartThankYouActivity.methodCache.get(-1521641002)
                        if (method == null) {
                            method = (ContactCounterpartThankYouActivity.loadClass(
                                258 - View.getDefaultSize(0, 0),
                                30 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                (26706 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                            ) as Class<*>).getMethod("D", Int::class.javaPrimitiveType)
                            ContactCounterpartThankYouActivity.methodCache.put(-1521641002, method)
                        }
                        (method as Method).invoke(null, *args) as Byte
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                    bytes[index] = byteValue
                }
                decoded = bytes
            }
            if (decoded != null) {
                // The index comes from A applied to offset and keyA.
                val table = encodedBytes
                val indexKey = keyA
                val tableIndex = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = indexKey
                    args[0] = offset
                    var method: Any? = ContactCounterpartThankYouActivity.methodCache.get(2109930607)
                    if (method == null) {
                        val first = 2482 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        val second = 27 - (ViewConfiguration.getScrollBarSize() shr 8)
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        method = (ContactCounterpartThankYouActivity.loadClass(
                            first, second,
                            (1 - elapsedCpuTime.compareTo(0L)).toChar()
                        ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ContactCounterpartThankYouActivity.methodCache.put(2109930607, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
                // The table byte and keyB are each XORed with the long constant and truncated.
                // Their sum is cut to a Byte, so count lies in -128..127.
                count = ((table!![tableIndex].toLong() xor -7953014136869820118L).toInt().toByte()
                        + (keyB.toLong() xor -7953014136869820118L).toInt()).toByte().toInt()
            } else {
                // With no byte table, the same arithmetic runs on encodedShorts at offset plus the
                // XORed keyA, cut to a Short.
                count = ((encodedShorts!![offset + (keyA.toLong() xor -7953014136869820118L).toInt()].toLong()
                        xor -7953014136869820118L).toInt().toShort()
                        + (keyB.toLong() xor -7953014136869820118L).toInt()).toShort().toInt()
            }
        }
        // A zero or negative count skips decoding, and result[0] receives an empty string.
        if (count > 0) {
            // For offset 10, count 5 and fromTable 1, the position is 14 plus the XORed keyA. It
            // then moves down by one for each later character.
            item.position = offset + count - 2 + (keyA.toLong() xor -7953014136869820118L).toInt() + fromTable
            val charKey = keyC
            // H receives item, key, keyC and builder. The object it returns is cast to
            // StringBuilder and receives item.currentChar, which supplies the first character.
            val target = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = builder
                args[2] = charKey
                args[1] = key
                args[0] = item
                var method: Any? = ContactCounterpartThankYouActivity.methodCache.get(-179246529)
                if (method == null) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    method = (ContactCounterpartThankYouActivity.loadClass(
                        2666 - elapsedRealtimeNanos.compareTo(0L),
                        TextUtils.indexOf("", "", 0, 0) + 30,
                        (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                    ) as Class<*>).getMethod(
                        "H",
                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java
                    )
                    ContactCounterpartThankYouActivity.methodCache.put(-179246529, method)
                }
                (method as Method).invoke(null, *args)
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
            (target as StringBuilder).append(item.currentChar)
            // previousChar seeds the running sum from which every later character is built.
            item.previousChar = item.currentChar.code
            // This transformed copy is only tested for null, so useBytes is 1 whenever
            // encodedBytes is set.
            var reencoded = encodedBytes
            if (reencoded != null) {
                val next = stateCounterA + 95
                stateCounterB = next % 128
                val counterB = stateCounterB
                val parity = next % 2
                val size = reencoded.size
                val bytes = ByteArray(size)
                val following = counterB + 87
                stateCounterA = following % 128
                val followingParity = following % 2
                for (index in 0 until size) {
                    val step = stateCounterB + 23
                    stateCounterA = step % 128
                    // stateCounterB does not change inside this loop, so every byte takes the same
                    // branch, chosen by the parity of stateCounterB + 23.
                    if (step % 2 != 0) {
                        bytes[index] = (reencoded[index].toLong() % -7953014136869820118L).toInt().toByte()
                    } else {
                        bytes[index] = (reencoded[index].toLong() xor -7953014136869820118L).toInt().toByte()
                    }
                }
                reencoded = bytes
            }
            val useBytes: Int
            if (reencoded != null) {
                val counterB = stateCounterB
                val next = counterB + 29
                stateCounterA = next % 128
                val parity = next % 2
                val following = counterB + 109
                stateCounterA = following % 128
                val followingParity = following % 2
                useBytes = 1
            } else {
                useBytes = 0
            }
            // The loop adds count - 1 more characters, reading one table entry for each.
            item.counter = 1
            while (item.counter < count) {
                if (useBytes != 0) {
                    // The entry at position is read and position then drops by one. The entry is
                    // XORed with the long constant, has delta added and is cut to a Byte, then is
                    // XORed with mask and added to the previous code. For example, a previous 'a'
                    // (97) plus a term of 1 gives 'b'.
                    val encoded = (encodedBytes!![item.position--].toLong() xor -7953014136869820118L).toInt().toByte()
                    item.currentChar = (item.previousChar + ((encoded + delta).toByte().toInt() xor mask.toInt())).toChar()
                } else {
                    // Same step over encodedShorts, with the sum cut to a Short instead of a Byte.
                    val encoded = (encodedShorts!![item.position--].toLong() xor -7953014136869820118L).toInt().toShort()
                    item.currentChar = (item.previousChar + ((encoded + delta).toShort().toInt() xor mask.toInt())).toChar()
                }
                builder.append(item.currentChar)
                // Each new character becomes the base for the next, so an error in one entry
                // shifts all characters after it.
                item.previousChar = item.currentChar.code
                item.counter++
            }
        }
        // Written on every normal return, even an empty one, so callers cast result[0] directly.
        result[0] = builder.toString()
    }

    /**
     * Returns the map held in unregisterPackageInstallerSessionCallback.ICustomTabsCallback after
     * an unchecked cast; no string is decoded here.
     */
    override fun describeRequestSource(requestSource: RequestSource<*>): Map<String, String> {
        val i = 2 % 2
        val next = seed + 93
        stateIndex = next % 128
        val parity = next % 2
        val properties = unregisterPackageInstallerSessionCallback.ICustomTabsCallback
        val properties2 = properties as Map<String, String>
        val following = stateIndex + 109
        // Only this method rewrites seed, setting it to (stateIndex + 109) % 128, which the other
        // describe methods then read.
        seed = following % 128
        if (following % 2 != 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        return properties2
    }

    /**
     * Assigns the three keys and the byte table that decodeString reads; encodedShorts is left
     * unassigned.
     */
    private fun initTables() {
        keyA = -1247391363
        keyB = -2043221748
        keyC = 1164442482
        encodedBytes =
            byteArrayOf(7, 5, 3, 6, 19, 24, 53, 13, 31, 14, 17, 49, 29, 30, 50, 20, 15, 52, 10, 48, 55, 0, 9, 34, 9, 12, 51, 48, 12, 11, 35, 5, 60, -36, -38, -39, 42, -45, -12, -45, -42, -59, -38, -42, -30, -15, -4, 54, 27, 31, 15, 106, 98, 127, 105, 120, 67, 99, -81, 42, 42, 42, 42, 42, 42)
    }
}
