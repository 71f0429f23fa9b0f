/*
 * Supplies request metadata strings and header maps through the InsuranceActionMgmCompanion
 * interface, rebuilding each string at call time with decodeChunk from the byte table and seeds
 * that initConstants sets. decodeChunk looks up helper methods by reflection and caches them in
 * ContactCounterpartThankYouActivity.access000 under integer keys. It uses them to get a length
 * and a first character, then appends further characters read backwards from the table.
 * extraCallbackWithResult(request) pairs two decoded names with values taken from the request and
 * merges them through MapFactory, while the response and error overloads hand off to
 * BaseAttributeMapper. The init block calls initConstants first, so the seeds and table exist
 * before any method can reach decodeChunk.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

object RequestDecoder : InsuranceActionMgmCompanion {

    /**
     * Stepped modulo 128 inside decodeChunk, so both stay in 0..127; the parity of tempIndexB + 11
     * picks which branch computes the replacement length.
     */
    private var tempIndexA:Int = 0
    private var tempIndexB:Int = 1

    /**
     * Seeds set in initConstants: seedA and seedB are passed to the reflected "A" helper or XORed
     * with the fixed 64-bit mask before being added to offsets, and seedC is passed to the
     * reflected "H" helper.
     */
    private var seedA = 0
    private var seedB = 0
    private var seedC = 0
    /**
     * When non-null, decodeChunk reads characters from this table; encodedShorts is read instead
     * only when this is null.
     */
    private var encodedBytes:ByteArray? = null
    /**
     * Each method adds a constant to one of these two counters and stores the sum modulo 128 in
     * the other, so starting from 1 and 0 they stay in 0..127.
     */
    private var counter = 1
    private var encodedShorts:ShortArray? = null
    private var counterOther = 0

    /**
     * Alias for the BaseAttributeMapper object, which builds the maps for the response and error
     * overloads.
     */
    private val activeRequests = BaseAttributeMapper

    /**
     * initConstants must come first because every string decoded later depends on the seeds and
     * table it assigns; the platform calls after it discard their results.
     */
    init {
        initConstants()

        ViewConfiguration.getZoomControlsTimeout()

        AudioTrack.getMinVolume()

        SystemClock.uptimeMillis()

        Color.alpha(0)

        ViewConfiguration.getScrollBarSize()

        Color.rgb(0,0,0)

        ViewConfiguration.getScrollDefaultDelay()

        android.os.Process.myTid()

        android.os.Process.myTid()

        ViewConfiguration.getGlobalActionKeyTimeout()

        TextUtils.getTrimmedLength("")

        android.os.Process.getThreadPriority(0)

        View.resolveSizeAndState(0,0,0)

        ViewConfiguration.getMaximumFlingVelocity()

        KeyEvent.getMaxKeyCode()

        ImageFormat.getBitsPerPixel(0)

        CdmaCellLocation.convertQuartSecToDecDegrees(0)

        ImageFormat.getBitsPerPixel(0)

        ViewConfiguration.getJumpTapTimeout()

        Gravity.getAbsoluteGravity(0,0)

        TextUtils.indexOf("",'0',0,0)

        TextUtils.getCapsMode("",0,0)

        ViewConfiguration.getZoomControlsTimeout()

        ExpandableListView.getPackedPositionForGroup(0)

        TextUtils.lastIndexOf("",'0',0)

        KeyEvent.getMaxKeyCode()

        TextUtils.lastIndexOf("",'0',0,0)

        Color.red(0)

        TextUtils.getOffsetBefore("",0)

        KeyEvent.getDeadChar(0,0)

        // On first load counter is 1, so i is 74 and counterOther becomes 74 % 128 = 74.
        val i = counter + 73
        counterOther = i % 128
        val i1 = i % 2
    }

    /**
     * Packs this object and the request into the argument array for requireKey and casts its
     * result, so requireKey must return a String; the text it builds comes from fixed keys and
     * platform values, not from the request.
     */
    override fun onActivityResized(request: RequestSource<*>): String {
        val d = requireKey(arrayOf<Any?>(this, request), 1361391634, -1361391634, System.identityHashCode(this))
        val r = d as String

        return (r)
    }

    /**
     * Chooses one of four decodeChunk key sets by the runtime type of source, testing
     * GraphQLQuery, GraphQLMutation and ComponentVariant in that order, so the first matching
     * branch wins if a type matches more than one; anything else takes the last set.
     */
    private fun typeName(source: SerializableComponent<*>): String {

        val play = 2 % 2

        when(source){
            is GraphQLQuery -> {
                // A platform value shifted right by 16 is 0 for any input below 65536, and
                // Color.alpha(0) is 0, so derivedKey here is 0 - 11 = -11.
                val key2 = -882953309 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                val derivedKey = (Color.alpha(0) - 11).toByte()
                val derivedKey3 = (ViewConfiguration.getScrollBarSize() shr 8).toShort()
                val derivedKey4 = KeyEvent.keyCodeFromString("") - 87878998
                val derivedKey5 = KeyEvent.normalizeMetaState(0) - 10
                // One-slot out-parameter: every normal return of decodeChunk writes slot 0, which
                // the String cast below relies on.
                val data = arrayOfNulls<Any>(1)
                decodeChunk(key2, derivedKey, derivedKey3, derivedKey4, derivedKey5, data)
                // intern makes repeated calls for the same type share one String instance.
                val decodedVal = (data[0] as String).intern()

                return (decodedVal)
            }
            is GraphQLMutation -> {
                // Same modulo-128 stepping as the other methods, here moving counterOther into
                // counter.
                val step = counterOther + 9
                counter = step % 128
                val parity = step % 2
                val key2 = -882953313 - (ViewConfiguration.getLongPressTimeout() shr 16)
                val derivedKey = (-44 - Color.green(0)).toByte()
                val derivedKey3 = ExpandableListView.getPackedPositionType(0L).toShort()
                val derivedKey4 = View.resolveSizeAndState(0,0,0) - 87878993
                val derivedKey5 = ExpandableListView.getPackedPositionGroup(0L) - 10
                val data = arrayOfNulls<Any>(1)
                decodeChunk(key2, derivedKey, derivedKey3, derivedKey4, derivedKey5, data)
                val decodedVal = (data[0] as String).intern()

                return (decodedVal)
            }
            is ComponentVariant -> {
                val step = counterOther + 35
                counter = step % 128
                val parity = step % 2
                val key = (ViewConfiguration.getTouchSlop() shr 8) - 882953307
                // KeyEvent.getDeadChar(0,0) is 0 for these arguments, so derivedKey is 74 and
                // derivedKey2 is 0.
                val derivedKey = (74 - KeyEvent.getDeadChar(0,0)).toByte()
                val derivedKey2 = KeyEvent.getDeadChar(0,0).toShort()
                val derivedKey3 = -87879011 - TextUtils.lastIndexOf("",'0')
                val derivedKey4 = TextUtils.indexOf("",'0') - 9
                val data = arrayOfNulls<Any>(1)
                decodeChunk(key, derivedKey, derivedKey2, derivedKey3, derivedKey4, data)
                val decodedVal = (data[0] as String).intern()

                return (decodedVal)
            }
            else -> {
                val key2 = -882953305 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                val derivedKey2 = (TextUtils.lastIndexOf("",'0') + 54).toByte()
                val derivedKey3 = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toShort()
                val derivedKey4 = -87878969 - AndroidCharacter.getMirror('0').code
                val derivedKey5 = View.MeasureSpec.getMode(0) - 10
                val data = arrayOfNulls<Any>(1)
                decodeChunk(key2, derivedKey2, derivedKey3, derivedKey4, derivedKey5, data)
                val decodedVal = (data[0] as String).intern()

                return (decodedVal)
            }
        }

    }

    /**
     * Builds two ResourceOverlay pairs: a decoded name with the value from
     * request.onPostMessage.onActivityLayout(), and a second decoded name with typeName of that
     * same onPostMessage, then lets MapFactory.extraCallback combine them into the returned map.
     */
    override fun extraCallbackWithResult(request: RequestSource<*>): Map<String,String> {
        val playPP = 2 % 2

        val key = TextUtils.getTrimmedLength("") - 882953311
        // Color.alpha(0) is 0, so key2 is the byte -16.
        val key2 = (-16 - Color.alpha(0)).toByte()
        val derivedKey = ExpandableListView.getPackedPositionGroup(0L).toShort()
        val key3 = KeyEvent.getModifierMetaStateMask()
        // toByte keeps only the low 8 bits of the modifier mask; the Byte minus Int result is an
        // Int.
        val derivedKey2 = key3.toByte()-87878970
        val derivedKey3 = (ViewConfiguration.getWindowTouchSlop() shr 8) - 10
        val data = arrayOfNulls<Any>(1)
        decodeChunk(key, key2, derivedKey, derivedKey2, derivedKey3, data)
        val decodedVal = (data[0] as String).intern()
        // The first pair is built before typeName runs, so its name and value come from the first
        // decode and the request alone.
        val resource = ResourceOverlay(decodedVal, request.onPostMessage.onActivityLayout())

        val key4 = View.MeasureSpec.getMode(0) - 882953311
        val derivedKey7 = (-17 - TextUtils.lastIndexOf("",'0')).toByte()
        val derivedKey6 = (ViewConfiguration.getLongPressTimeout() shr 16).toShort()
        val derivedKey5 = TextUtils.indexOf("",'0',0,0) - 87878984
        val derivedKey4 = TextUtils.indexOf("","",0,0) - 10
        val data2 = arrayOfNulls<Any>(1)
        decodeChunk(key4, derivedKey7, derivedKey6, derivedKey5, derivedKey4, data2)
        val decodedVal2 = (data2[0] as String).intern()

        val decodedUrl = decodedVal2

        // The second value depends on the runtime type of onPostMessage, as chosen in typeName.
        val r = typeName(request.onPostMessage)

        val obj2 = MapFactory.extraCallback(resource, ResourceOverlay(decodedUrl,r))

        val step = counter + 65
        counterOther = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }

        return obj2

    }

    /**
     * Returns whatever BaseAttributeMapper produces for the response, including null; the counter
     * steps around the call do not touch the map.
     */
    override fun onActivityResized(response: ApiResponse<*>): Map<String,String>? {
        val i = 2 % 2
        val step = counterOther + 33
        counter = step % 128
        val parity = step % 2
        val map = activeRequests.onActivityResized(response)
        val step2 = counterOther + 123
        counter = step2 % 128
        val parity2 = step2 % 2
        return map
    }

    /**
     * Hands the throwable to BaseAttributeMapper and returns its map, which may be null.
     */
    override fun extraCallbackWithResult(error: Throwable): Map<String, String>? {
        val i = 2 % 2
        val step = counterOther + 55
        counter = step % 128
        val parity = step % 2
        val map = activeRequests.extraCallbackWithResult(error)
        val step2 = counter + 37
        counterOther = step2 % 128
        if (step2 % 2 != 0) {
            throw NullPointerException()
        }
        return map
    }

    /**
     * Exposed as a static method; reads only slots 0 and 1 of arguments, so an array shorter than
     * two or holding other types fails with an index or cast exception.
     */
    @JvmStatic
    fun requireKey(arguments: Array<Any?>, keyCodeA: Int, keyCodeB: Int, seedValue: Int): Any? {
        val decoder = arguments[0] as RequestDecoder
        val source = arguments[1] as RequestSource<*>
        val index = 2 % 2
        val step = counter + 91
        counterOther = step % 128
        val parity = step % 2

        // Any drawing cache size below 16,777,216 shifts to 0 here, leaving key at -882953351.
        val key = -882953351 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        // The if-chain is a sign function: a positive timeout gives 1 + 5 = 6, zero gives 5, and
        // negative gives 4.
        val keyByte = ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 5).toByte()
        val keyShort = View.getDefaultSize(0,0).toShort()
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        // Same sign pattern on CPU time: a positive elapsed time gives -87878956 - 1 = -87878957.
        val keyInt = -87878956 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
        val derivedKey = -10 - Color.blue(0)
        val data = arrayOfNulls<Any>(1)
        decodeChunk(key, keyByte, keyShort, keyInt, derivedKey, data)
        val decodedVal = (data[0] as String).intern()

        val step2 = counterOther + 79
        counter = step2 % 128
        val parity2 = step2 % 2

        return decodedVal
    }

    // Rebuilds an obfuscated string from the encoded tables and stores it in result[0].
    private fun decodeChunk(key1: Int, key2: Byte, key3: Short, key4: Int, key5: Int, result: Array<Any?>) {
        // Works in three stages: a length from the reflected "A"(key5, seedA); if that length is
        // -1, a replacement length from the table at a position given by "A"(key4, seedB), or from
        // encodedShorts; and if the length is positive, a first character from the reflected "H"
        // followed by characters read backwards from the table.
        val temp = 2 % 2
        // Holds the working state: ICustomTabsCallback is the read position, extraCallback the
        // loop index, extraCallbackWithResult the current character and onActivityLayout the
        // previous one.
        val item = ViewStateItem()
        val tempStr = StringBuilder()
        val seed = seedA
        var length: Int
        try {
            val args = arrayOfNulls<Any>(2)
            args[1] = seed
            args[0] = key5
            // The Method is cached in access000 under 2109930607 and resolved once through
            // ContactCounterpartThankYouActivity.extraCallbackWithResult; the lookups at the other
            // two sites use the same key, so all three share whichever Method was stored first.
            var method: Any? = ContactCounterpartThankYouActivity.access000.get(2109930607)
            if (method == null) {
                method = (ContactCounterpartThankYouActivity.extraCallbackWithResult(
                    2482 - TextUtils.getCapsMode("",0,0),
                    26 - TextUtils.indexOf("",'0'),
                    (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ContactCounterpartThankYouActivity.access000.put(2109930607, method)
            }
            // Invoked with a null receiver, so "A" has to be static; its result is unboxed as an
            // Int.
            length = (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            // Rethrowing the cause surfaces the helper's own exception instead of the reflective
            // wrapper around it.
            throw e.cause ?: e
        }

        // 1 only when the helper returned -1; it is also added to the start position, shifting the
        // first read by one.
        val whereLengthIs1 = if (length == -1) 1 else 0

        if (whereLengthIs1 != 0) {
            val step = tempIndexB + 105
            tempIndexA = step % 128
            val parity = step % 2
            // Each byte is passed through the reflected "D" into a new array; the branch that
            // follows tests only whether that array exists and reads entries from encodedBytes
            // itself.
            var r2LByteArray = encodedBytes
            if (r2LByteArray != null) {
                val size = r2LByteArray.size
                val decoded = ByteArray(size)
                for (index in 0 until size) {
                    val value = r2LByteArray[index]
                    val decodedByte: Byte
                    try {
                        val args = arrayOf<Any?>(value.toInt())
                        var method: Any? = ContactCounterpartThankYouActivity.access000.get(-1521641002)
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = (ContactCounterpartThankYouActivity.extraCallbackWithResult(
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 258,
                                (android.os.Process.myPid() shr 22) + 30,
                                (TextUtils.indexOf("",'0',0,0) + 26708).toChar()
                            ) as Class<*>).getMethod("D", Int::class.javaPrimitiveType)
                            ContactCounterpartThankYouActivity.access000.put(-1521641002, method)
                        }
                        decodedByte = (method as Method).invoke(null, *args) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = decodedByte
                }
                r2LByteArray = decoded
            }
            if (r2LByteArray != null) {
                val step2 = tempIndexB + 11
                tempIndexA = step2 % 128
                val value: Int
                // The parity of tempIndexB + 11 picks one of two formulas; both index encodedBytes
                // at a position from the "A" helper.
                if (step2 % 2 != 0) {
                    val table = encodedBytes
                    val seed2 = seedB
                    val position: Int
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = seed2
                        args[0] = key4
                        var method: Any? = ContactCounterpartThankYouActivity.access000.get(2109930607)
                        if (method == null) {
                            val propertyB = 2482 - View.combineMeasuredStates(0,0)
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            method = (ContactCounterpartThankYouActivity.extraCallbackWithResult(
                                propertyB,
                                27 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                                View.resolveSizeAndState(0,0,0).toChar()
                            ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ContactCounterpartThankYouActivity.access000.put(2109930607, method)
                        }
                        position = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    value = (table!![position] / -7953014136869820118L).toInt().toByte().toInt() shl
                            (seedA - -7953014136869820118L).toInt()
                } else {
                    val table = encodedBytes
                    val seed2 = seedB
                    val position: Int
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = seed2
                        args[0] = key4
                        var method: Any? = ContactCounterpartThankYouActivity.access000.get(2109930607)
                        if (method == null) {
                            method = (ContactCounterpartThankYouActivity.extraCallbackWithResult(
                                -16774734 - Color.rgb(0,0,0),
                                KeyEvent.getModifierMetaStateMask().toByte() + 28,
                                (48 - AndroidCharacter.getMirror('0').code).toChar()
                            ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ContactCounterpartThankYouActivity.access000.put(2109930607, method)
                        }
                        position = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    value = (table!![position].toLong() xor -0x6e5ec83879c916d6L).toInt().toByte() +
                            (seedA.toLong() xor -0x6e5ec83879c916d6L).toInt()
                }
                // Narrowing to a byte keeps the replacement length within -128..127, so a value
                // that wraps negative produces no characters.
                length = value.toByte().toInt()
            } else {
                // With no byte table, the length comes from encodedShorts at key4 plus the masked
                // seedB, narrowed to a short.
                length = ((encodedShorts!![key4 + (seedB.toLong() xor -0x6e5ec83879c916d6L).toInt()].toLong()
                        xor -0x6e5ec83879c916d6L).toInt().toShort() +
                        (seedA.toLong() xor -0x6e5ec83879c916d6L).toInt()).toShort().toInt()
            }
        }

        // Characters are produced only for a positive length; otherwise the builder stays as
        // created.
        if (length > 0) {
            val step = tempIndexA + 69
            tempIndexB = step % 128
            val parity = step % 2
            // Start position is key4 + length - 2 + (seedB xor mask) + whereLengthIs1; the loop
            // reads downward from there, one entry per character after the first.
            item.ICustomTabsCallback = key4 + length - 2 +
                    (seedB.toLong() xor -0x6e5ec83879c916d6L).toInt() + whereLengthIs1
            val seed3 = seedC
            val appended: Any?
            try {
                // "H" receives item, key1, seedC and the builder; the character appended next is
                // whatever is in item.extraCallbackWithResult after the call, and it goes to the
                // builder "H" returns.
                val args = arrayOfNulls<Any>(4)
                args[3] = tempStr
                args[2] = seed3
                args[1] = key1
                args[0] = item
                var method: Any? = ContactCounterpartThankYouActivity.access000.get(-179246529)
                if (method == null) {
                    val propertyB = 2664 - TextUtils.indexOf("",'0',0,0)
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    method = (ContactCounterpartThankYouActivity.extraCallbackWithResult(
                        propertyB,
                        31 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                    ) as Class<*>).getMethod("H", Any::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Any::class.java)
                    ContactCounterpartThankYouActivity.access000.put(-179246529, method)
                }
                appended = (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (appended as StringBuilder).append(item.extraCallbackWithResult)
            // Each later character is the previous one's code plus ((entry + key3) narrowed, XOR
            // key2); with previous 'A' (65), a narrowed sum of 5 and key2 of 1, 5 xor 1 = 4 gives
            // 'E' (69).
            item.onActivityLayout = item.extraCallbackWithResult
            // This XOR copy only sets useBytes; the loop reads encodedBytes directly and applies
            // the mask itself.
            var r2LByteArray = encodedBytes
            if (r2LByteArray != null) {
                val size = r2LByteArray.size
                val decoded = ByteArray(size)
                for (index in 0 until size) {
                    decoded[index] = (r2LByteArray[index].toLong() xor -0x6e5ec83879c916d6L).toInt().toByte()
                }
                r2LByteArray = decoded
            }
            val useBytes = if (r2LByteArray != null) 1 else 0
            // The loop runs for indices 1 up to length - 1, so with length 4 it adds three
            // characters after the first, four in all.
            item.extraCallback = 1
            while (item.extraCallback < length) {
                val step2 = tempIndexB + 117
                tempIndexA = step2 % 128
                val parity2 = step2 % 2
                if (useBytes != 0) {
                    // Post-decrement reads the current position and then moves one lower; a start
                    // position outside the table throws ArrayIndexOutOfBoundsException.
                    val current = (encodedBytes!![item.ICustomTabsCallback--].toLong() xor -0x6e5ec83879c916d6L).toInt().toByte()
                    item.extraCallbackWithResult = (item.onActivityLayout.code +
                            ((current + key3).toByte().toInt() xor key2.toInt())).toChar()
                } else {
                    val current = (encodedShorts!![item.ICustomTabsCallback--].toLong() xor -0x6e5ec83879c916d6L).toInt().toShort()
                    item.extraCallbackWithResult = (item.onActivityLayout.code +
                            ((current + key3).toShort().toInt() xor key2.toInt())).toChar()
                }
                tempStr.append(item.extraCallbackWithResult)
                item.onActivityLayout = item.extraCallbackWithResult
                item.extraCallback++
            }
        }

        // Every normal return writes slot 0, even when no characters were appended.
        result[0] = tempStr.toString()
    }

    /**
     * Called from the init block; calling it again reassigns the same seeds and a fresh copy of
     * the same table.
     */
    private fun initConstants() {
        seedB = -2096495549
        seedA = -2043221725
        seedC = -1298782748
        encodedBytes = byteArrayOf(-44, -24, 23, 30, 28, -30, -26, 41, -97, 102, -107, 100, 103, -105, 111,
            -112, 113, -115, 98, -42, -40, -46, 47, -37, -43, 1, -8, 11, -19, 19, 1, -10, 47, 47, 45, -33, -49, 43,
            37, -36, 47, -55, 53, -41, 47, -37, 47, 34, -42, 41, -43, 43, 37, -36, 47, -55, 53, -41, 47, -37, 36,
            45, 34, -36, 40, 32, -33, 126, -103, -43, 47, -44, 47, 35, -37, 98, -8, -41, -59, -44, 35, -61, 7)
    }
}
