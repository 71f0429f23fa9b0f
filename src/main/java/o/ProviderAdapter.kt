/*
 * Serializes a Provider into JSON name/value pairs and refuses to deserialize one. toJson hands
 * the value to writeProvider, which writes each property in a fixed order. Each property name is
 * built at run time by decodeChars or decodeBytes, which leave their result in a one-element
 * array, instead of appearing as a literal. Optional properties are written only when they hold
 * Optional.Present. fromJson goes through readUnsupported, which throws IllegalStateException. The
 * companion's counters and keys are shared mutable state; init calls initKeys before INSTANCE
 * exists, so the keys are set before any adapter call uses them.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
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
 * Writes a [Provider] field by field; reading one is not supported.
 */
class ProviderAdapter private constructor() : Adapter {

    /**
     * Casts value to Provider before writing, so a null or a value of another type fails with an
     * exception from the cast and nothing is written. The counter updates around the call do not
     * affect what is written.
     */
    override fun toJson(writer: JsonWriter, context: AdapterContext, value: Any?) {
        val zero = 2 % 2
        // Counters move by a fixed step and are reduced modulo 128, so they stay in 0..127;
        // starting from secondaryCounter = 1, next is 10 and primaryCounter becomes 10.
        val next = secondaryCounter + 9
        primaryCounter = next % 128
        val parity = next % 2
        writeProvider(writer, context, value as Provider)
        val after = primaryCounter + 37
        secondaryCounter = after % 128
        val afterParity = after % 2
    }

    /**
     * Returns only what readUnsupported yields, and that method ends in a throw, so no Provider is
     * ever produced from a reader.
     */
    override fun fromJson(reader: JsonReader, context: AdapterContext): Any? {
        val zero = 2 % 2
        val next = secondaryCounter + 37
        primaryCounter = next % 128
        val parity = next % 2
        val provider = readUnsupported(reader, context)
        if (parity != 0) {
            val failure = 38 / 0
        }
        val after = secondaryCounter + 77
        primaryCounter = after % 128
        if (after % 2 != 0) {
            val failure = 71 / 0
        }
        return provider
    }

    companion object {
        /**
         * Source bytes that decodeName reads when it builds a reflective method name; each read
         * subtracts one of these bytes from a running value.
         */
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 160
        /**
         * counterA and counterB are rewritten inside decodeChars and decodeBytes at each loop
         * start and step, and their parity selects branches in decodeBytes, so concurrent callers
         * share and disturb them.
         */
        private var counterA: Int = 0
        private var counterB: Int = 1
        /**
         * primaryCounter and secondaryCounter are advanced by toJson, fromJson, writeProvider and
         * the companion init; they are not guarded by any lock.
         */
        private var primaryCounter: Int = 0
        private var secondaryCounter: Int = 1
        /**
         * intKey, charKey and longKey are each XORed into every character that decodeChars
         * produces, so they must be set by initKeys before any decode runs.
         */
        private var intKey: Int = 0
        private var charKey: Char = '\u0000'
        /**
         * Table that decodeBytes copies its characters from; when it is non-null, each entry is
         * first passed through a reflective helper into a fresh array, so the stored table itself
         * is never modified.
         */
        private var charTable: CharArray? = null
        private var longKey: Long = 0L

        /**
         * Shared singleton; the constructor is private, so this is the only instance and it is
         * created in the companion init.
         */
        @JvmField
        val INSTANCE: ProviderAdapter

        init {
            // Must run first: it sets the keys and the table that every later decode reads.
            initKeys()
            INSTANCE = ProviderAdapter()
            val next = primaryCounter + 85
            secondaryCounter = next % 128
            if (next % 2 == 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
        }

        /**
         * Assigns the fixed keys and an empty character table; calling it again simply resets the
         * same values.
         */
        @JvmStatic
        internal fun initKeys() {
            longKey = -5170083104832316118L
            intKey = 2127925230
            charKey = '\u8fee'
            charTable = charArrayOf()
        }

        /**
         * Builds the error text with decodeChars and throws IllegalStateException with the
         * interned result, so the declared Provider return type is never reached.
         */
        private fun readUnsupported(reader: JsonReader, context: AdapterContext): Provider {
            val zero = 2 % 2
            val message = arrayOfNulls<Any>(1)
            decodeChars(
                charArrayOf(),
                ViewConfiguration.getJumpTapTimeout() shr 16,
                View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                charArrayOf(),
                charArrayOf(),
                message
            )
            // The cast assumes decodeChars stored a String in slot 0; any other content fails here
            // with ClassCastException or NullPointerException before the intended exception is
            // thrown.
            throw IllegalStateException((message[0] as String).intern())
        }

        /**
         * Emits only name/value pairs and opens or closes no object itself. The order of writes is
         * fixed: first text, second text, the dispatched optional, the optional scalar, the
         * optional item, third text, dispatched text, fourth text, both scalars and entry.
         */
        private fun writeProvider(writer: JsonWriter, context: AdapterContext, provider: Provider) {
            val zero = 2 % 2
            val next = primaryCounter + 121
            secondaryCounter = next % 128
            val parity = next % 2

            // Each decode writes its result into slot 0 of a fresh one-element array; intern
            // returns the canonical String instance for that text.
            val firstTextName = arrayOfNulls<Any>(1)
            decodeBytes(true, byteArrayOf(), intArrayOf(), firstTextName)
            writer.name((firstTextName[0] as String).intern())
            // String properties go through Adapters.StringAdapter, so how a null text is written
            // depends on that adapter.
            Adapters.StringAdapter.toJson(writer, context, provider.firstText())

            val secondTextName = arrayOfNulls<Any>(1)
            decodeBytes(true, byteArrayOf(1, 1, 1, 1, 1, 1, 1, 1), intArrayOf(), secondTextName)
            writer.name((secondTextName[0] as String).intern())
            Adapters.StringAdapter.toJson(writer, context, provider.secondText())

            // Provider.dispatch is given the provider wrapped in an array, a pair of integer
            // identifiers and the provider's identity hash; a null result or any result other than
            // Optional.Present skips the name and the value entirely.
            if ((Provider.dispatch(arrayOf<Any?>(provider), 1081911893, -1081911892,
                    System.identityHashCode(provider)) as Optional?) is Optional.Present) {
                val dispatchedName = arrayOfNulls<Any>(1)
                decodeChars(
                    charArrayOf(),
                    -1427741081 - KeyEvent.getDeadChar(0, 0),
                    (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                    charArrayOf(),
                    charArrayOf(),
                    dispatchedName
                )
                writer.name((dispatchedName[0] as String).intern())
                // dispatch is called a second time instead of reusing the first result, so the
                // cast to Optional.Present holds only if both calls return the same kind of
                // result.
                Adapters.present(Adapters.NullableValueAdapter)
                    .writePresent(writer, context,
                        Provider.dispatch(arrayOf<Any?>(provider), 1081911893, -1081911892,
                            System.identityHashCode(provider)) as Optional.Present)
            }

            // optionalScalar() is also called twice; the value written is the one from the second
            // call, wrapped in a nullable version of the adapter the context supplies for
            // CustomScalar.scalarType().
            if (provider.optionalScalar() is Optional.Present) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val scalarName = arrayOfNulls<Any>(1)
                decodeChars(
                    charArrayOf(),
                    1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                    (ImageFormat.getBitsPerPixel(0) + 54315).toChar(),
                    charArrayOf(),
                    charArrayOf(),
                    scalarName
                )
                writer.name((scalarName[0] as String).intern())
                Adapters.present(Adapters.nullable(context.adapterFor(CustomScalar.scalarType())))
                    .writePresent(writer, context, provider.optionalScalar() as Optional.Present)
            }

            // The item is written through a nullable ItemAdapter only when optionalItem() is
            // Present; the counter step afterwards has no effect on the output.
            if (provider.optionalItem() is Optional.Present) {
                val itemName = arrayOfNulls<Any>(1)
                decodeBytes(false, byteArrayOf(), intArrayOf(), itemName)
                writer.name((itemName[0] as String).intern())
                Adapters.present(Adapters.nullable(ItemAdapter))
                    .writePresent(writer, context, provider.optionalItem() as Optional.Present)
                val itemStep = primaryCounter + 11
                secondaryCounter = itemStep % 128
                if (itemStep % 2 == 0) {
                    val one = 5 / 5
                }
            }

            // The remaining names are unconditional: these properties are written whether or not
            // their values are null.
            val thirdTextName = arrayOfNulls<Any>(1)
            decodeChars(
                charArrayOf(),
                -2116670807 - View.resolveSize(0, 0),
                (25556 - TextUtils.indexOf("", '0', 0)).toChar(),
                charArrayOf(),
                charArrayOf(),
                thirdTextName
            )
            writer.name((thirdTextName[0] as String).intern())
            Adapters.StringAdapter.toJson(writer, context, provider.thirdText())

            val dispatchedTextName = arrayOfNulls<Any>(1)
            decodeChars(
                charArrayOf(),
                (ViewConfiguration.getEdgeSlop() shr 16) - 1220574908,
                (AndroidCharacter.getMirror('0').code - 48).toChar(),
                charArrayOf(),
                charArrayOf(),
                dispatchedTextName
            )
            writer.name((dispatchedTextName[0] as String).intern())
            // This dispatch call uses a different identifier pair and its result is cast to
            // String?, so the call must return a String or null for this write to succeed.
            Adapters.StringAdapter.toJson(writer, context,
                Provider.dispatch(arrayOf<Any?>(provider), -1628202180, 1628202180,
                    System.identityHashCode(provider)) as String?)

            val fourthTextName = arrayOfNulls<Any>(1)
            decodeChars(
                charArrayOf(),
                Drawable.resolveOpacity(0, 0) - 196869187,
                (-1 - android.os.Process.getGidForName("")).toChar(),
                charArrayOf(),
                charArrayOf(),
                fourthTextName
            )
            writer.name((fourthTextName[0] as String).intern())
            Adapters.StringAdapter.toJson(writer, context, provider.fourthText())

            val firstScalarName = arrayOfNulls<Any>(1)
            decodeBytes(true, byteArrayOf(1, 1, 1, 1, 1, 1, 0, 0, 1, 1, 1, 1), intArrayOf(), firstScalarName)
            writer.name((firstScalarName[0] as String).intern())
            // Unlike the optional scalar, the required scalars use the context's adapter directly,
            // without the nullable wrapper, so a null value reaches that adapter unchanged.
            context.adapterFor(CustomScalar.scalarType())
                .toJson(writer, context, provider.firstScalar())

            val secondScalarName = arrayOfNulls<Any>(1)
            decodeBytes(false, byteArrayOf(0, 0, 1, 1, 1, 1, 1, 0, 0, 0, 1, 0, 1, 1, 1, 0), intArrayOf(), secondScalarName)
            writer.name((secondScalarName[0] as String).intern())
            context.adapterFor(CustomScalar.scalarType())
                .toJson(writer, context, provider.secondScalar())

            val entryName = arrayOfNulls<Any>(1)
            decodeBytes(false, byteArrayOf(0, 1, 1, 1), intArrayOf(), entryName)
            writer.name((entryName[0] as String).intern())
            // Entry is written last, through EntryAdapter.write instead of a toJson call.
            EntryAdapter.write(writer, context, provider.entry())
        }

        /**
         * Decodes an obfuscated string into out[0], resolving its helper methods by reflection.
         */
        private fun decodeChars(
            chars: CharArray,
            len: Int,
            key: Char,
            dataToDecrypt: CharArray,
            keys: CharArray,
            out: Array<Any?>
        ) {
            val zero = 2 % 2
            val state = CymeLioVehicleSelectionFragment()
            val keyLength = keys.size
            // Keys and source characters are copied first, so the callers' arrays are left
            // untouched by the in-place mixing below.
            val keyCopy = CharArray(keyLength)
            val originalLength = chars.size
            val original = CharArray(originalLength)
            System.arraycopy(keys, 0, keyCopy, 0, keyLength)
            System.arraycopy(chars, 0, original, 0, originalLength)
            // Index 0 of keyCopy and index 2 of original are accessed unconditionally, so a key
            // array with no element or a source array shorter than three throws
            // ArrayIndexOutOfBoundsException here.
            keyCopy[0] = (keyCopy[0].code xor key.code).toChar()
            original[2] = (original[2].code + len).toChar()
            // The output has exactly as many characters as dataToDecrypt; each loop pass fills the
            // slot at state.index.
            val resultLength = dataToDecrypt.size
            val result = CharArray(resultLength)
            state.index = 0
            val start = counterB + 45
            counterA = start % 128
            val startParity = start % 2
            // Each pass derives a source and a target position from the state object, mixes
            // characters and keys, then writes one output character.
            while (state.index < resultLength) {
                val step = counterA + 81
                counterB = step % 128
                val stepParity = step % 2
                val sourceIndex: Int
                val targetIndex: Int
                try {
                    // Reflective helpers are cached by integer id in methodCache, so the class
                    // lookup and getMethod run only on the first miss for each id; later passes
                    // reuse the cached Method.
                    var sourceMethod = ContactCounterpartThankYouActivity.methodCache.get(-629028244)
                    if (sourceMethod == null) {
                        // The owning class is found by resolveClass from three arguments computed
                        // from platform values, and its method name comes from decodeName.
                        val owner = ContactCounterpartThankYouActivity.resolveClass(
                            2105 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            39 - (ViewConfiguration.getTouchSlop() shr 8),
                            (KeyEvent.getModifierMetaStateMask().toByte() + 19401).toChar()
                        ) as Class<*>
                        val nameStart: Byte = 0
                        val nameLength = nameBytes.size.toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(nameStart, nameStart, nameLength.toShort(), methodName)
                        sourceMethod = owner.getMethod(methodName[0] as String, Any::class.java)
                        ContactCounterpartThankYouActivity.methodCache.put(-629028244, sourceMethod)
                    }
                    // Both helpers take the state object and return an Int; those results index
                    // original and keyCopy below, so values outside those arrays throw.
                    sourceIndex = (sourceMethod as Method).invoke(null, state) as Int
                    var targetMethod = ContactCounterpartThankYouActivity.methodCache.get(1516651771)
                    if (targetMethod == null) {
                        val owner = ContactCounterpartThankYouActivity.resolveClass(
                            Gravity.getAbsoluteGravity(0, 0) + 2074,
                            30 - MotionEvent.axisFromString(""),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                        ) as Class<*>
                        val nameStart: Byte = 0
                        val nameIndex: Byte = nameStart
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(nameStart, nameIndex, (nameIndex + 3).toByte().toShort(), methodName)
                        targetMethod = owner.getMethod(methodName[0] as String, Any::class.java)
                        ContactCounterpartThankYouActivity.methodCache.put(1516651771, targetMethod)
                    }
                    targetIndex = (targetMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps a helper's failure in InvocationTargetException; rethrowing
                    // its cause lets callers see the helper's own exception, and e itself when
                    // there is no cause.
                    throw e.cause ?: e
                }
                // keyCopy is indexed modulo 4, so the key array needs at least four entries once
                // state.index passes the key length.
                val keyProduct = keyCopy[state.index % 4].code * 32718
                val sourceChar = original[sourceIndex]
                try {
                    // This helper takes state, the key product and the source character and
                    // returns nothing; its effect can only be on the state object, which supplies
                    // state.value below.
                    var mixMethod = ContactCounterpartThankYouActivity.methodCache.get(174490018)
                    if (mixMethod == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        mixMethod = (ContactCounterpartThankYouActivity.resolveClass(
                            3249 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                            KeyEvent.getDeadChar(0, 0) + 30,
                            (KeyEvent.getModifierMetaStateMask().toByte() + 17809).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType)
                        ContactCounterpartThankYouActivity.methodCache.put(174490018, mixMethod)
                    }
                    (mixMethod as Method).invoke(null, state, keyProduct, sourceChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val targetProduct = keyCopy[targetIndex].code * 32718
                val targetSource = original[sourceIndex]
                // This helper combines the target-key product with the source character into the
                // character stored at targetIndex.
                val mixedChar = try {
                    var charMethod = ContactCounterpartThankYouActivity.methodCache.get(-1977254841)
                    if (charMethod == null) {
                        charMethod = (ContactCounterpartThankYouActivity.resolveClass(
                            TextUtils.lastIndexOf("", '0') + 5140,
                            TextUtils.indexOf("", "", 0) + 16,
                            (23699 - Color.blue(0)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ContactCounterpartThankYouActivity.methodCache.put(-1977254841, charMethod)
                    }
                    (charMethod as Method).invoke(null, targetProduct, targetSource.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both the source and key arrays are updated in place, so later passes depend on
                // every earlier one; reordering or skipping a pass changes all following output.
                original[targetIndex] = mixedChar
                keyCopy[targetIndex] = state.value
                val resultIndex = state.index
                val dataChar = dataToDecrypt[state.index]
                // All terms are combined as Long and then narrowed with toInt().toChar(), which
                // keeps the low 16 bits; a combined value of 0x12345 becomes the character 0x2345.
                result[resultIndex] = (keyCopy[targetIndex].code.toLong() xor
                        dataChar.code.toLong() xor
                        (longKey xor 0x38e4d53f7ed58feeL) xor
                        (intKey.toLong() xor 0x38e4d53f7ed58feeL).toInt().toLong() xor
                        (charKey.code.toLong() xor 0x38e4d53f7ed58feeL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // The finished characters become a new String in slot 0 for the caller to read and
            // intern.
            out[0] = String(result)
        }

        /**
         * Decodes an obfuscated string from the character table into out[0].
         */
        private fun decodeBytes(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
            val zero = 2 % 2
            val state = CymeLioVehicleSelectionViewModel_HiltModulesKeyModule()
            // params must hold at least four entries: offset and length select the slice of the
            // table, shift is subtracted from each character and rotation rotates the slice.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = charTable
            // A fresh array of the table's size receives each table character after it passes
            // through a single-argument reflective helper.
            if (table != null) {
                val tableLength = table.size
                val decodedTable = CharArray(tableLength)
                for (position in 0 until tableLength) {
                    val tableChar = table[position]
                    decodedTable[position] = try {
                        var tableMethod = ContactCounterpartThankYouActivity.methodCache.get(469054353)
                        if (tableMethod == null) {
                            val uptime = SystemClock.uptimeMillis()
                            val owner = ContactCounterpartThankYouActivity.resolveClass(
                                2037 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1),
                                38 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                (15396 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                            ) as Class<*>
                            val nameStart: Byte = 0
                            val nameIndex: Byte = nameStart
                            val methodName = arrayOfNulls<Any>(1)
                            decodeName(nameStart, nameIndex, nameIndex.toShort(), methodName)
                            tableMethod = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            ContactCounterpartThankYouActivity.methodCache.put(469054353, tableMethod)
                        }
                        (tableMethod as Method).invoke(null, tableChar.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = decodedTable
            }
            // Copies length characters starting at offset; a slice that runs past the table end
            // throws IndexOutOfBoundsException.
            var decoded = CharArray(length)
            System.arraycopy(table, offset, decoded, 0, length)
            // When flags is given, each character is replaced using one of two two-argument
            // helpers picked by its flag (1 or anything else); both also receive the previous
            // output character, so each result depends on the one before it.
            if (flags != null) {
                val mapped = CharArray(length)
                state.index = 0
                val start = counterB + 35
                counterA = start % 128
                val startParity = start % 2
                var previous = '\u0000'
                while (true) {
                    if (state.index >= length) {
                        decoded = mapped
                        break
                    }
                    if (flags[state.index].toInt() == 1) {
                        val targetIndex = state.index
                        val current = decoded[state.index]
                        mapped[targetIndex] = try {
                            var flagMethod = ContactCounterpartThankYouActivity.methodCache.get(-580188422)
                            if (flagMethod == null) {
                                val ownerId = 4622 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val uptime = SystemClock.uptimeMillis()
                                flagMethod = (ContactCounterpartThankYouActivity.resolveClass(
                                    ownerId,
                                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 17,
                                    (1 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ContactCounterpartThankYouActivity.methodCache.put(-580188422, flagMethod)
                            }
                            (flagMethod as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val targetIndex = state.index
                        val current = decoded[state.index]
                        mapped[targetIndex] = try {
                            var plainMethod = ContactCounterpartThankYouActivity.methodCache.get(-1348730312)
                            if (plainMethod == null) {
                                plainMethod = (ContactCounterpartThankYouActivity.resolveClass(
                                    5174 - Color.alpha(0),
                                    26 - View.MeasureSpec.getSize(0),
                                    (60140 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ContactCounterpartThankYouActivity.methodCache.put(-1348730312, plainMethod)
                            }
                            (plainMethod as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The just-produced character becomes the previous value for the next
                    // position, chaining the whole slice from its first character.
                    previous = mapped[state.index]
                    // The loop's only exit is the index check above, so progress depends on this
                    // helper, called with the state object as both arguments, changing
                    // state.index.
                    try {
                        var advanceMethod = ContactCounterpartThankYouActivity.methodCache.get(-843453234)
                        if (advanceMethod == null) {
                            val ownerId = 1733 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val owner = ContactCounterpartThankYouActivity.resolveClass(
                                ownerId,
                                20 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                                ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 36038).toChar()
                            ) as Class<*>
                            val nameStart: Byte = 0
                            val nameIndex: Byte = nameStart
                            val methodName = arrayOfNulls<Any>(1)
                            decodeName(nameStart, nameIndex, (nameIndex.toInt() or 0x33).toByte().toShort(), methodName)
                            advanceMethod = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                            ContactCounterpartThankYouActivity.methodCache.put(-843453234, advanceMethod)
                        }
                        (advanceMethod as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Rotation runs only for positive values, and counterA's parity at this point selects
            // which of two copy patterns is used.
            if (rotation > 0) {
                val rotationStep = counterA + 75
                counterB = rotationStep % 128
                if (rotationStep % 2 == 0) {
                    val copy = CharArray(length)
                    System.arraycopy(decoded, 1, copy, 0, length)
                    System.arraycopy(copy, 1, decoded, length shl rotation, rotation)
                    System.arraycopy(copy, rotation, decoded, 1, length - rotation)
                } else {
                    // Rotates left by rotation: for "abcde" with rotation 2, copy[0..2) goes to
                    // the end and copy[2..5) to the front, giving "cdeab".
                    val copy = CharArray(length)
                    System.arraycopy(decoded, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, decoded, split, rotation)
                    System.arraycopy(copy, rotation, decoded, 0, split)
                }
            }
            // Reversal also depends on counter parity, which selects the starting index of the
            // copy loop.
            if (reverse) {
                val reverseStep = counterB + 93
                counterA = reverseStep % 128
                val reversed: CharArray
                if (reverseStep % 2 != 0) {
                    reversed = CharArray(length)
                    state.index = 1
                } else {
                    reversed = CharArray(length)
                    state.index = 0
                }
                // Position i takes the character at length - i - 1, so starting from 0, "abc"
                // becomes "cba".
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1]
                    state.index++
                }
                decoded = reversed
            }
            // Subtracts the shift from each character code, so 'd' (100) with shift 3 becomes 'a'
            // (97); the result wraps within 16 bits when the code is smaller than the shift.
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    decoded[state.index] = (decoded[state.index].code - params[2]).toChar()
                    state.index++
                    val shiftStep = counterA + 45
                    counterB = shiftStep % 128
                    val shiftParity = shiftStep % 2
                }
            }
            // The result has exactly length characters, whatever the table size.
            out[0] = String(decoded)
        }

        /**
         * Builds a method name from [nameBytes] into out[0].
         */
        private fun decodeName(start: Byte, index: Byte, seed: Short, out: Array<Any?>) {
            // Reading of nameBytes starts at index * 4 + 4, so larger index arguments skip further
            // into the source bytes.
            var position = index * 4 + 4
            val source = nameBytes
            // The running value starts at 117 minus seed; each following output byte subtracts the
            // next source byte from it.
            var current = 117 - seed
            val tripled = start * 3
            // The output holds 1 - start * 3 bytes, and the loop stops after writing slot last;
            // with start 0 the array has one byte and last is 0, so 117 - seed is stored once and
            // nothing is read from source.
            val decoded = ByteArray(1 - tripled)
            val last = 0 - tripled
            var written: Int
            if (source == null) {
                var next = position
                next++
                written = 0
                current = -position + last
                position = next
            } else {
                written = 0
            }
            while (true) {
                decoded[written] = current.toByte()
                // The return happens only once slot last is written, so bytes are always written
                // from slot 0 up to last, with no partial result.
                if (written == last) {
                    // Each byte becomes the char with the same unsigned value.
                    out[0] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
                    return
                }
                written++
                val nameByte = source[position]
                position++
                current = -nameByte + current
            }
        }
    }
}
