/*
 * Serializes a Grant into an OutputWriter as a fixed sequence of name/value pairs, and refuses to
 * read one: convert ends in an IllegalStateException. Every field name is produced at runtime by
 * decodeChars or decodeString into a one-slot output array and then interned before writeName
 * receives it. Both decoders read character tables, a key and mode flags that initTables stores
 * while the object initializes, so decoding depends on init having run first. They remap table
 * entries through methods found by reflection, cached in
 * ContactCounterpartThankYouActivity.methodCache after the first lookup. The counters
 * branchCounter/branchToggle and rotationA/rotationB are shared singleton state, stepped as (other
 * + k) % 128, and their parity picks between alternative paths.
 */
package app

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * Writes [Grant] values field by field; the field names are decoded at runtime
 * from the character tables set up in [initTables]. Reading always fails.
 */
object StringCipher : ValueAdapter<Grant> {
    /**
     * Source bytes for decodeName, which reads entries from index nameLen + 5 upward and subtracts
     * each one from the running byte value.
     */
    private val byteTable: ByteArray = ByteArray(0)

    private val seedConstant: Int = 57

    /**
     * Paired with rotationB; the decoders set each from the other plus a constant, modulo 128, and
     * test the parity of the sum to choose a branch.
     */
    private var rotationA: Int = 0

    private var rotationB: Int = 1

    /**
     * Stepped by init, bind, convert and bindInternal together with branchToggle, using the same
     * add-then-modulo-128 pattern as the rotation counters.
     */
    private var branchCounter: Int = 0

    private var branchToggle: Int = 1

    /**
     * Characters that decodeString copies its output from; when non-null, every entry is first
     * remapped through a reflected int-to-char method.
     */
    private var stringTable: CharArray? = null

    /**
     * Character table that decodeChars indexes; remapped entry by entry in the same way before any
     * lookup.
     */
    private var charTable: CharArray? = null

    /**
     * Turned into a seed by a reflected int-to-int method; decodeChars subtracts that seed from
     * every output character.
     */
    private var charKey: Int = 0

    /**
     * Mode flags for decodeChars, where useByteInput is tested before useCharInput; the shown code
     * assigns both only in initTables, which sets both to true.
     */
    private var useCharInput: Boolean = false

    private var useByteInput: Boolean = false

    /**
     * Tables and flags must exist before the first decode, so initTables runs first. With
     * branchCounter still 0, counter is 103, branchToggle becomes 103, and 103 is odd, so the
     * throw is not taken.
     */
    init {
        initTables()
        val counter = branchCounter + 103
        branchToggle = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Serializing goes through bindInternal; the counters are stepped before and after it, using
     * whatever values bindInternal left behind.
     */
    override fun bind(dismiss: OutputWriter, context: AdapterContext, value: Grant) {
        val entry = branchCounter + 39
        branchToggle = entry % 128
        bindInternal(dismiss, context, value)
        val exit = branchToggle + 17
        branchCounter = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * convertInternal never returns normally, so the exception it throws is what every caller of
     * convert receives.
     */
    override fun convert(raa: JsonReader3, context: AdapterContext): Grant {
        val entry = branchCounter + 9
        branchToggle = entry % 128
        val result = convertInternal(raa, context)
        val exit = branchCounter + 17
        branchToggle = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * No Grant is ever built: the message comes from the string decodeString leaves in slot 0 and
     * is thrown as an IllegalStateException.
     */
    private fun convertInternal(p0: JsonReader3, p1: AdapterContext): Grant {
        val cipherOut = arrayOfNulls<Any>(1)
        decodeString(byteArrayOf(), intArrayOf(), false, cipherOut)
        val cipherErr = (cipherOut[0] as String).intern()
        throw IllegalStateException(cipherErr)
    }

    /**
     * Writes fields in a fixed order. objectList, primaryValue and the dispatched string are
     * always written; each other field is written only when its getter returns Provider.Extra, in
     * which case the name comes first and the value immediately after. When a value is absent,
     * neither name nor value is written.
     */
    private fun bindInternal(p0: OutputWriter, p1: AdapterContext, p2: Grant) {
        // The getter is called again for the cast, so the value written is the one returned by
        // that second call.
        if (p2.optionalList() is Provider.Extra) {
            val cipherOut = arrayOfNulls<Any>(1)
            // Color.red(0) extracts bits 16–23 of zero, giving 0, so the tag passed is 127.
            decodeChars(byteArrayOf(), Color.red(0) + 127, null, null, cipherOut)
            p0.writeName((cipherOut[0] as String).intern())
            // The element adapter is built up in layers: list of primaryAdapter, then nullable,
            // then present, and writePresent receives the Provider.Extra itself.
            Adapters.present(Adapters.nullable(Adapters.list(Adapters.primaryAdapter)))
                .writePresent(p0, p1, p2.optionalList() as Provider.Extra)
        }
        if (p2.optionalScalar() is Provider.Extra) {
            val cipherOut = arrayOfNulls<Any>(1)
            decodeString(null, intArrayOf(), true, cipherOut)
            p0.writeName((cipherOut[0] as String).intern())
            // The scalar adapter is looked up from the context on each call rather than held in a
            // field.
            Adapters.present(Adapters.nullable(p1.adapterFor(OptionalScalar.scalarType())))
                .writePresent(p0, p1, p2.optionalScalar() as Provider.Extra)
            val shifted = branchCounter + 87
            branchToggle = shifted % 128
        }
        // convertQuartSecToDecDegrees divides its argument by 14400, so 0 gives 0.0; the sign
        // expression is 0 and listTag is 127.
        val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val listTag = 127 - (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1)
        val cipherOutA = arrayOfNulls<Any>(1)
        decodeChars(byteArrayOf(), listTag, null, null, cipherOutA)
        p0.writeName((cipherOutA[0] as String).intern())
        // objectList is written with no presence check, each element going through ResponseAdapter
        // wrapped by Adapters.wrap.
        Adapters.list(Adapters.wrap(ResponseAdapter))
            .writeList(p0, p1, p2.objectList())
        if (p2.leadingOption() is Provider.Extra) {
            // The parity of shifted only decides whether decodeString reverses the text; either
            // result ends up as the name written.
            val shifted = branchToggle + 7
            branchCounter = shifted % 128
            val decoded: Any?
            if (shifted % 2 != 0) {
                val cipherOut = arrayOfNulls<Any>(1)
                decodeString(byteArrayOf(), intArrayOf(), false, cipherOut)
                decoded = cipherOut[0]
            } else {
                val cipherOut = arrayOfNulls<Any>(1)
                decodeString(byteArrayOf(), intArrayOf(), true, cipherOut)
                decoded = cipherOut[0]
            }
            p0.writeName((decoded as String).intern())
            Adapters.present(Adapters.optionAdapter)
                .writePresent(p0, p1, p2.leadingOption() as Provider.Extra)
        }
        val cipherOut9 = arrayOfNulls<Any>(1)
        // The only call with a non-empty group table: fourteen 0/1 flags, one per output position,
        // that choose which reflected combining method decodeString applies at that position.
        decodeString(byteArrayOf(1, 0, 0, 0, 0, 1, 1, 0, 0, 0, 1, 1, 1, 1), intArrayOf(), false, cipherOut9)
        p0.writeName((cipherOut9[0] as String).intern())
        // primaryValue is always written, directly through primaryAdapter.bind rather than a
        // present wrapper.
        Adapters.primaryAdapter.bind(p0, p1, p2.primaryValue())
        if (p2.middleOption() is Provider.Extra) {
            val cipherOutD = arrayOfNulls<Any>(1)
            decodeString(byteArrayOf(), intArrayOf(), true, cipherOutD)
            p0.writeName((cipherOutD[0] as String).intern())
            Adapters.present(Adapters.optionAdapter)
                .writePresent(p0, p1, p2.middleOption() as Provider.Extra)
            val shiftedE = branchToggle + 107
            branchCounter = shiftedE % 128
        }
        // Grant.dispatch is called with the Grant, two fixed ints and its identity hash; the
        // result is treated as a nullable Provider. It is called again for the write, so the value
        // written comes from the second call.
        if ((Grant.dispatch(arrayOf<Any?>(p2), 124013552, -124013552,
                System.identityHashCode(p2)) as Provider?) is Provider.Extra) {
            val shifted = branchToggle + 125
            branchCounter = shifted % 128
            val cipherOut = arrayOfNulls<Any>(1)
            decodeString(byteArrayOf(), intArrayOf(), false, cipherOut)
            p0.writeName((cipherOut[0] as String).intern())
            Adapters.present(Adapters.nullable(InnerObjectAdapter))
                .writePresent(p0, p1,
                    Grant.dispatch(arrayOf<Any?>(p2), 124013552, -124013552,
                        System.identityHashCode(p2)) as Provider.Extra)
        }
        val cipherOutF = arrayOfNulls<Any>(1)
        decodeString(byteArrayOf(), intArrayOf(), true, cipherOutF)
        p0.writeName((cipherOutF[0] as String).intern())
        // This field is always written, and a null from the dispatch result is passed through to
        // the string adapter.
        p1.adapterFor(StringScalar.stringType())
            .bind(p0, p1,
                Grant.dispatch(arrayOf<Any?>(p2), 1195267503, -1195267502,
                    System.identityHashCode(p2)) as String?)
        if (p2.trailingOption() is Provider.Extra) {
            val cipherOutG = arrayOfNulls<Any>(1)
            // MotionEvent.axisFromString returns -1 for a name it does not know, such as the empty
            // string, which makes optionTag 127.
            val optionTag = 126 - MotionEvent.axisFromString("")
            decodeChars(byteArrayOf(), optionTag, null, null, cipherOutG)
            p0.writeName((cipherOutG[0] as String).intern())
            Adapters.present(Adapters.optionAdapter)
                .writePresent(p0, p1, p2.trailingOption() as Provider.Extra)
        }
        if (p2.trailingObject() is Provider.Extra) {
            val cipherOutH = arrayOfNulls<Any>(1)
            // The tag is 127 shifted by whatever index TextUtils.indexOf reports for an empty
            // needle in an empty string.
            val objectTag = TextUtils.indexOf("", "", 0) + 127
            decodeChars(byteArrayOf(), objectTag, null, null, cipherOutH)
            p0.writeName((cipherOutH[0] as String).intern())
            Adapters.present(Adapters.nullable(TrailingObjectAdapter))
                .writePresent(p0, p1, p2.trailingObject() as Provider.Extra)
        }
    }

    /**
     * Decodes a string from [charTable]: each input element, read from the end, picks a
     * table entry which is then shifted by the runtime key.
     */
    private fun decodeChars(bytes: ByteArray?, tag: Int, fixedChars: IntArray?, maxOutCap: CharArray?, publicOutput: Array<Any?>) {
        // position carries length and index for the loops. In the byte and char modes, index moves
        // forward only through the reflected call made after each character; the fixed mode
        // increments it directly.
        val position = ViewStateItemserializer()
        // Remapping replaces only the local copy; charTable itself keeps its original entries
        // between calls.
        var tableCopy = charTable
        if (tableCopy != null) {
            val shifted = rotationA + 101
            rotationB = shifted % 128
            val length = tableCopy.size
            val mapped = CharArray(length)
            for (idx in 0 until length) {
                val c = tableCopy[idx]
                val charValue: Char
                try {
                    val args = arrayOf<Any?>(c.code)
                    // The Method is cached under a fixed key, so the loadClass arguments are
                    // computed only when the cache has no entry for that key.
                    var method = ContactCounterpartThankYouActivity.methodCache.get(-1997638931)
                    if (method == null) {
                        val classId = (ViewConfiguration.getEdgeSlop() shr 16) + 288
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ContactCounterpartThankYouActivity.loadClass(classId,
                            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 35,
                            (32476 - (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1)).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                        ContactCounterpartThankYouActivity.methodCache.put(-1997638931, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException; rethrowing the cause
                    // lets callers see the invoked method's own exception, or the throwable itself
                    // when there is no cause.
                    throw e.cause ?: e
                }
                mapped[idx] = charValue
            }
            tableCopy = mapped
        }
        // The seed comes from charKey through a second reflected method and is subtracted from
        // every decoded character.
        val keyValue = charKey
        val seed: Int
        try {
            val args = arrayOf<Any?>(keyValue)
            var method = ContactCounterpartThankYouActivity.methodCache.get(-1345918418)
            if (method == null) {
                method = (ContactCounterpartThankYouActivity.loadClass(3471 - TextUtils.indexOf("", '0', 0),
                    TextUtils.indexOf("", '0', 0) + 7,
                    (52887 - TextUtils.indexOf("", "")).toChar()) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType)
                ContactCounterpartThankYouActivity.methodCache.put(-1345918418, method)
            }
            seed = (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Byte mode reads bytes from last to first and adds tag to get a table index. For example,
        // with tag 127, a byte of -120 selects entry 7. Each byte + tag must fall inside the
        // table.
        if (useByteInput) {
            // bytes must be non-null in this mode; the !! throws NullPointerException otherwise.
            position.length = bytes!!.size
            val decoded = CharArray(position.length)
            position.index = 0
            while (position.index < position.length) {
                decoded[position.index] =
                    (tableCopy!![bytes[position.length - 1 - position.index] + tag].code - seed).toChar()
                try {
                    val args = arrayOf<Any?>(position, position)
                    var method = ContactCounterpartThankYouActivity.methodCache.get(-1391769209)
                    if (method == null) {
                        val classId = TextUtils.lastIndexOf("", '0') + 2733
                        val nameLength = 64 - Drawable.resolveOpacity(0, 0)
                        val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ContactCounterpartThankYouActivity.loadClass(classId, nameLength,
                            (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ContactCounterpartThankYouActivity.methodCache.put(-1391769209, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            publicOutput[0] = String(decoded)
            return
        }
        // Char mode also reads its input from the end, but subtracts tag from each input char code
        // to get the table index; counter parity sets the starting index to 1 or 0.
        if (useCharInput) {
            val shifted = rotationB + 47
            rotationA = shifted % 128
            val decoded: CharArray
            if (shifted % 2 != 0) {
                position.length = maxOutCap!!.size
                decoded = CharArray(position.length)
                position.index = 1
            } else {
                position.length = maxOutCap!!.size
                decoded = CharArray(position.length)
                position.index = 0
            }
            while (position.index < position.length) {
                val loopShift = rotationA + 95
                rotationB = loopShift % 128
                decoded[position.index] =
                    (tableCopy!![maxOutCap[position.length - 1 - position.index].code - tag].code - seed).toChar()
                try {
                    val args = arrayOf<Any?>(position, position)
                    var method = ContactCounterpartThankYouActivity.methodCache.get(-1391769209)
                    if (method == null) {
                        val classId = KeyEvent.normalizeMetaState(0) + 2732
                        val nameLength = 64 - TextUtils.getOffsetAfter("", 0)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (ContactCounterpartThankYouActivity.loadClass(classId, nameLength,
                            (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ContactCounterpartThankYouActivity.methodCache.put(-1391769209, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            publicOutput[0] = String(decoded)
            return
        }
        // Fixed mode reads ints from the end minus tag. For example, with fixedChars [130, 131]
        // and tag 127, output 0 is entry 4 minus seed and output 1 is entry 3 minus seed.
        position.length = fixedChars!!.size
        val decoded = CharArray(position.length)
        position.index = 0
        while (position.index < position.length) {
            decoded[position.index] =
                (tableCopy!![fixedChars[position.length - 1 - position.index] - tag].code - seed).toChar()
            position.index++
        }
        publicOutput[0] = String(decoded)
    }

    /**
     * Decodes a string from [stringTable]. [decodeParams] holds offset, length, subtrahend
     * and rotation; [groupTable] optionally chains each char with the previous one.
     */
    private fun decodeString(groupTable: ByteArray?, decodeParams: IntArray, doubleReverse: Boolean, cipherOutput: Array<Any?>) {
        // Shared cursor for the chaining, reversal and subtraction loops; each loop resets
        // cursor.index before starting.
        val cursor = CymeLioVehicleSelectionViewModel_HiltModulesKeyModule()
        // decodeParams needs at least four entries; index 2 is read again when subtracting.
        val offset = decodeParams[0]
        val length = decodeParams[1]
        val subtract = decodeParams[2]
        val shift = decodeParams[3]
        var srcTable = stringTable
        if (srcTable != null) {
            val shifted = rotationA + 59
            rotationB = shifted % 128
            val mapped: CharArray
            var idx: Int
            val tableLength: Int
            if (shifted % 2 == 0) {
                tableLength = srcTable.size
                mapped = CharArray(tableLength)
                idx = 1
            } else {
                tableLength = srcTable.size
                mapped = CharArray(tableLength)
                idx = 0
            }
            while (idx < tableLength) {
                val loopShift = rotationB + 21
                rotationA = loopShift % 128
                if (loopShift % 2 != 0) {
                    val c = srcTable[idx]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        // The method name passed to getMethod is built by decodeName, and the
                        // lookup is cached under its own key.
                        var method = ContactCounterpartThankYouActivity.methodCache.get(469054353)
                        if (method == null) {
                            val classId = 2036 - View.resolveSize(0, 0)
                            val nameLength = Color.red(0) + 38
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val loaded = ContactCounterpartThankYouActivity.loadClass(classId, nameLength,
                                (15397 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()) as Class<*>
                            val low: Byte = -1
                            val high = (low + 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(low.toShort(), high.toShort(), high, nameOut)
                            method = loaded.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ContactCounterpartThankYouActivity.methodCache.put(469054353, method)
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[idx] = charValue
                } else {
                    val c = srcTable[idx]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ContactCounterpartThankYouActivity.methodCache.get(469054353)
                        if (method == null) {
                            val loaded = ContactCounterpartThankYouActivity.loadClass(
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 2036,
                                TextUtils.indexOf("", "", 0, 0) + 38,
                                (Gravity.getAbsoluteGravity(0, 0) + 15396).toChar()) as Class<*>
                            val low: Byte = -1
                            val high = (low + 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(low.toShort(), high.toShort(), high, nameOut)
                            method = loaded.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ContactCounterpartThankYouActivity.methodCache.put(469054353, method)
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[idx] = charValue
                    idx++
                }
            }
            srcTable = mapped
        }
        var working = CharArray(length)
        // Copies length chars starting at offset, so offset + length must not exceed the table
        // size, or arraycopy throws.
        System.arraycopy(srcTable, offset, working, 0, length)
        if (groupTable != null) {
            val chained = CharArray(length)
            cursor.index = 0
            var previous = '\u0000'
            while (true) {
                if (cursor.index >= length) {
                    working = chained
                    break
                }
                val shifted = rotationB + 89
                rotationA = shifted % 128
                // The flag test flips with parity: on odd sums a flag of 0 selects the first
                // method, on even sums a flag of 1 does.
                if (if (shifted % 2 != 0) groupTable[cursor.index].toInt() == 0 else groupTable[cursor.index].toInt() == 1) {
                    val inner = rotationB + 31
                    rotationA = inner % 128
                    if (inner % 2 != 0) {
                        val target = cursor.index
                        val current = working[cursor.index]
                        val charValue: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ContactCounterpartThankYouActivity.methodCache.get(-580188422)
                            if (method == null) {
                                method = (ContactCounterpartThankYouActivity.loadClass(
                                    4622 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                    TextUtils.indexOf("", '0', 0) + 18,
                                    TextUtils.indexOf("", "", 0).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ContactCounterpartThankYouActivity.methodCache.put(-580188422, method)
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        chained[target] = charValue
                        throw NullPointerException()
                    }
                    val target = cursor.index
                    val current = working[cursor.index]
                    val charValue: Char
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = previous.code
                        args[0] = current.code
                        var method = ContactCounterpartThankYouActivity.methodCache.get(-580188422)
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (ContactCounterpartThankYouActivity.loadClass(
                                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 4623,
                                16 - TextUtils.indexOf("", '0', 0, 0),
                                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ContactCounterpartThankYouActivity.methodCache.put(-580188422, method)
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    chained[target] = charValue
                } else {
                    val target = cursor.index
                    val current = working[cursor.index]
                    val charValue: Char
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = previous.code
                        args[0] = current.code
                        var method = ContactCounterpartThankYouActivity.methodCache.get(-1348730312)
                        if (method == null) {
                            method = (ContactCounterpartThankYouActivity.loadClass(
                                5174 - KeyEvent.keyCodeFromString(""),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 26,
                                (60141 - Color.red(0)).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ContactCounterpartThankYouActivity.methodCache.put(-1348730312, method)
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    chained[target] = charValue
                }
                // previous takes the chained output, not the original char, which is what links
                // each position to all earlier ones.
                previous = chained[cursor.index]
                try {
                    // As in decodeChars, cursor is advanced only by this reflected call.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ContactCounterpartThankYouActivity.methodCache.get(-843453234)
                    if (method == null) {
                        val classId = View.combineMeasuredStates(0, 0) + 1733
                        val nameLength = 20 - ExpandableListView.getPackedPositionType(0L)
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val loaded = ContactCounterpartThankYouActivity.loadClass(classId, nameLength,
                            ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 36038).toChar()) as Class<*>
                        val low: Byte = -1
                        val high = (-low).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(low.toShort(), high.toShort(), (high - 1).toByte(), nameOut)
                        method = loaded.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ContactCounterpartThankYouActivity.methodCache.put(-843453234, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        // On even parity this rotates left by shift. For example, "abcde" with shift 2: the tail
        // "cde" moves to the front and "ab" goes to the end, giving "cdeab".
        if (shift > 0) {
            val shifted = rotationB + 45
            rotationA = shifted % 128
            if (shifted % 2 != 0) {
                val temp = CharArray(length)
                System.arraycopy(working, 1, temp, 0, length)
                System.arraycopy(temp, 1, working, length shr shift, shift)
                System.arraycopy(temp, shift, working, 1, length - shift)
            } else {
                val temp = CharArray(length)
                System.arraycopy(working, 0, temp, 0, length)
                System.arraycopy(temp, 0, working, length - shift, shift)
                System.arraycopy(temp, shift, working, 0, length - shift)
            }
        }
        // On the even-parity path, position i takes working[length - 1 - i], so "abc" becomes
        // "cba".
        if (doubleReverse) {
            val shifted = rotationB + 55
            rotationA = shifted % 128
            val rev: CharArray
            if (shifted % 2 != 0) {
                rev = CharArray(length)
                cursor.index = 1
            } else {
                rev = CharArray(length)
                cursor.index = 0
            }
            while (cursor.index < length) {
                val loopShift = rotationB + 103
                rotationA = loopShift % 128
                val next: Int
                if (loopShift % 2 != 0) {
                    rev[cursor.index] = working[length % cursor.index]
                    next = cursor.index
                } else {
                    rev[cursor.index] = working[length - cursor.index - 1]
                    next = cursor.index + 1
                }
                cursor.index = next
            }
            working = rev
        }
        // Every char code is reduced by decodeParams[2]. For example, with a value of 4, 'e' (101)
        // becomes 'a' (97).
        if (subtract > 0) {
            cursor.index = 0
            val shifted = rotationB + 117
            rotationA = shifted % 128
            while (cursor.index < length) {
                val loopShift = rotationB + 115
                rotationA = loopShift % 128
                working[cursor.index] = (working[cursor.index].code - decodeParams[2]).toChar()
                cursor.index++
            }
        }
        cipherOutput[0] = String(working)
    }

    /**
     * Runs once from init. Both flags become true here and nothing else shown changes them, so
     * decodeChars always takes its byte branch.
     */
    private fun initTables() {
        stringTable = CharArray(0)
        charTable = CharArray(0)
        charKey = -258049707
        useCharInput = true
        useByteInput = true
    }

    /** Builds a short method name from [byteTable] by successive subtraction. */
    private fun decodeName(nameLen: Short, bytesLen: Short, colonCount: Byte, cipherOutput: Array<Any?>) {
        // Builds colonCount * 2 + 1 bytes: 1 byte for 0, 5 bytes for 2. The first byte is current;
        // each later byte is the previous one minus the next byteTable entry, read from index
        // nameLen + 5 upward.
        val size = colonCount * 2 + 1
        var delta = nameLen + 4
        var current = 117 - bytesLen * 51
        val table: ByteArray? = byteTable
        val output = ByteArray(size)
        var i: Int
        // When there is no table, the starting value is recomputed from delta and size instead of
        // from bytesLen.
        if (table == null) {
            i = 0
            current = -delta + size
        } else {
            i = 0
        }
        while (true) {
            val next = i + 1
            output[i] = current.toByte()
            if (next == size) {
                cipherOutput[0] = java.lang.String(output, 0).toString()
                return
            }
            delta++
            val step = table!![delta]
            i = next
            current = -step + current
        }
    }
}
