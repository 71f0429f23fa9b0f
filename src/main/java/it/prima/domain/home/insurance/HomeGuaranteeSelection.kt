/*
 * Holds one home-insurance guarantee selection (issuing company, price, full price, a
 * customer-discount flag and a list of packages) and serializes it with kotlinx.serialization
 * through the nested `$serializer` object. Decoding reads elements by index into locals, marks
 * each element read with one bit in a mask, and then calls the mask-checking constructor, which
 * runs a missing-field check unless all five bits are set. Encoding goes through the companion's
 * writeSelf, which writes the five fields in descriptor order 0 to 4 with the same child
 * serializers. The serial name, the element names and the toString labels are not literals:
 * private helpers rebuild them at run time through methods resolved by reflection and cached in
 * ReflectionCache.methods. Each helper's key, table and mode flags are set in a static
 * initializer, which must finish before the helper runs.
 */
@file:OptIn(InternalSerializationApi::class)

package it.prima.domain.home.insurance

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.math.BigDecimal
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import o.BigDecimalSerializer
import o.BooleanValueSerializer
import o.CharDecodeState
import o.DecodeCursor
import o.ElementListSerializer
import o.GeneratedClassSerializer
import o.MissingFieldChecks
import o.ReflectionCache
import o.SerializableType
import o.SerializerArrays
import o.StructureEncoder
import o.UnknownFieldIndexException

/**
 * Instances are immutable after construction, and there are only two ways in: the mask constructor
 * used by deserialization and the plain constructor for app code.
 */
@SerializableType
class HomeGuaranteeSelection {
    /**
     * Descriptor element 0. The fields below keep declaration order as elements 1 to 4 in
     * writeSelf, childSerializers and deserializeSelection, so reordering one place means
     * reordering all of them.
     */
    private val issuingCompany: HomeIssuingCompany
    /**
     * Element 1. Both this and fullPrice go through BigDecimalSerializer rather than a
     * plugin-generated serializer.
     */
    private val price: BigDecimal
    private val fullPrice: BigDecimal
    /**
     * Element 3, written and read as a primitive boolean element, so it needs no entry in any
     * serializer array lookup.
     */
    private val isCustomersDiscountIncluded: Boolean
    /**
     * Element 4. It is the only field whose serializer comes from the companion's childSerializers
     * array.
     */
    private val packages: List<HomeGuaranteePackage>

    /**
     * seen is the bit mask filled by deserializeSelection: element i sets bit 1 shl i (1, 2, 4, 8,
     * 16), so a read that covers all five elements gives 31.
     */
    constructor(
        seen: Int,
        issuingCompany: HomeIssuingCompany?,
        price: BigDecimal?,
        fullPrice: BigDecimal?,
        isCustomersDiscountIncluded: Boolean,
        packages: List<HomeGuaranteePackage>?,
    ) {
        // goldenMask is the mask of required elements handed to the missing-field check. A value
        // of 31 marks all five elements as required.
        var goldenMask = 31
        // `seen and 0x1f` keeps the five element bits. For example, seen = 27 (binary 11011,
        // fullPrice absent) differs from 31, so the descriptor is fetched and the mask pair goes
        // to MissingFieldChecks.throwMissingFieldException.
        if (31 != (seen and 0x1f)) {
            val step = counterB + 41
            counterA = step % 128
            val descriptor: SerialDescriptor
            if (step % 2 != 0) {
                descriptor = `$serializer`.descriptor
                goldenMask = 45
            } else {
                descriptor = `$serializer`.descriptor
            }
            MissingFieldChecks.throwMissingFieldException(seen, goldenMask, descriptor)
        }
        // If a reference field was never decoded and the check above did not throw, the !! here
        // throws NullPointerException before the object is built.
        this.issuingCompany = issuingCompany!!
        this.price = price!!
        this.fullPrice = fullPrice!!
        this.isCustomersDiscountIncluded = isCustomersDiscountIncluded
        this.packages = packages!!
    }

    /**
     * Stores the arguments as given. The packages list is kept by reference, so a caller that
     * later mutates a mutable list it passed in changes this object's contents.
     */
    constructor(
        issuingCompany: HomeIssuingCompany,
        price: BigDecimal,
        fullPrice: BigDecimal,
        isCustomersDiscountIncluded: Boolean,
        packages: List<HomeGuaranteePackage>,
    ) {
        this.issuingCompany = issuingCompany
        this.price = price
        this.fullPrice = fullPrice
        this.isCustomersDiscountIncluded = isCustomersDiscountIncluded
        this.packages = packages
    }

    /**
     * Returns the stored company. Like every accessor here, it first rewrites a companion counter,
     * which is shared by all instances.
     */
    fun issuingCompany(): HomeIssuingCompany {
        val step = counterB + 37
        counterA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return issuingCompany
    }

    /**
     * The returned BigDecimal is the stored instance itself; sharing it is harmless because
     * BigDecimal is immutable.
     */
    fun price(): BigDecimal {
        val counter = counterB
        val first = counter + 1
        counterA = first % 128
        val result = price
        val second = counter + 27
        counterA = second % 128
        return result
    }

    /**
     * Same shape as price(): a counter is updated before and after the read, and the field is
     * returned unchanged.
     */
    fun fullPrice(): BigDecimal {
        val step = counterA + 69
        val next = step % 128
        counterB = next
        val result = fullPrice
        val second = next + 63
        counterA = second % 128
        return result
    }

    fun isCustomersDiscountIncluded(): Boolean {
        val step = counterA + 19
        var next = step % 128
        counterB = next
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val result = isCustomersDiscountIncluded
        next += 23
        counterA = next % 128
        return result
    }

    /**
     * Returns the stored list reference, not a copy, so callers see exactly the list this object
     * holds.
     */
    fun packages(): List<HomeGuaranteePackage> {
        val counter = counterB
        val first = counter + 109
        counterA = first % 128
        val result = packages
        val second = counter + 81
        counterA = second % 128
        return result
    }

    /**
     * Static support for the class: the child serializer array used by both serialization paths,
     * plus the table, key and mode flags that decodeString reads when rebuilding toString labels.
     */
    companion object {
        @JvmField
        val encodedBytes = byteArrayOf()
        const val tableSize = 146
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        /**
         * counterA and counterB live in the companion, so every instance shares them. Each write
         * stores a sum taken modulo 128 of non-negative values, which keeps both in the range 0 to
         * 127.
         */
        private var counterA = 0
        private var counterB = 1
        /**
         * decodeString tests decodeFromBytes first, then decodeFromChars, and only then falls back
         * to the int array. initDecodeState sets both flags to true and nothing shown clears them,
         * so the byte branch is the one taken.
         */
        private var decodeFromBytes = false
        /**
         * When non-null, decodeString first maps every char of this table through a reflected
         * Int-to-Char method and uses the mapped copy for lookups.
         */
        private var charTable: CharArray? = null
        private var charKey = 0
        private var decodeFromChars = false
        /**
         * Only index 4 holds a serializer. Indices 0 to 3 stay null because writeSelf and
         * deserializeSelection name those serializers directly.
         */
        private val childSerializers: Array<KSerializer<*>?>

        /**
         * initDecodeState runs first so that charTable, charKey and the flags are set before any
         * other companion code can read them.
         */
        init {
            initDecodeState()
            // Positions match descriptor indices 0 to 4. The list serializer is built once here
            // and reused by writeSelf, childSerializerArray and `$serializer`.
            childSerializers = arrayOf<KSerializer<*>?>(
                null,
                null,
                null,
                null,
                ElementListSerializer(HomeGuaranteePackage.`$serializer`),
            )
            val step = counterA + 125
            counterB = step % 128
            if (step % 2 == 0) {
                val trap = 60 / 0
            }
        }

        /**
         * Returns the singleton serializer object. No new serializer is created per call.
         */
        fun serializer(): KSerializer<HomeGuaranteeSelection> = `$serializer`

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun writeSelf(self: HomeGuaranteeSelection, output: StructureEncoder, serialDesc: SerialDescriptor) {
            val step = counterA + 3
            counterB = step % 128
            val serializers = childSerializers
            output.encodeSerializableElement(serialDesc, 0, HomeIssuingCompany.`$serializer`, self.issuingCompany)
            // price and fullPrice are written through the same BigDecimalSerializer object, at
            // indices 1 and 2.
            val decimalSerializer = BigDecimalSerializer
            output.encodeSerializableElement(serialDesc, 1, decimalSerializer, self.price)
            output.encodeSerializableElement(serialDesc, 2, decimalSerializer, self.fullPrice)
            output.encodeBooleanElement(serialDesc, 3, self.isCustomersDiscountIncluded)
            // The list serializer is read from childSerializers[4], the same instance that
            // deserializeSelection gets back from childSerializerArray.
            output.encodeSerializableElement(
                serialDesc,
                4,
                serializers[4] as KSerializer<List<HomeGuaranteePackage>>,
                self.packages,
            )
            val next = counterB + 37
            counterA = next % 128
            if (next % 2 != 0) {
                val trap = 59 / 0
            }
        }

        @JvmStatic
        fun childSerializerArray(): Array<KSerializer<*>?> {
            // Returns the companion's array itself, not a copy, so a caller writing into it
            // changes what writeSelf later uses.
            val counter = counterB
            val first = counter + 37
            counterA = first % 128
            val serializers = childSerializers
            val second = counter + 63
            counterA = second % 128
            if (second % 2 != 0) {
                val trap = 88 / 0
            }
            return serializers
        }

        // Decodes an encoded string into result[0].
        private fun decodeString(
            encoded: ByteArray,
            encodedChars: CharArray?,
            offset: Int,
            encodedInts: IntArray?,
            result: Array<Any?>,
        ) {
            // The cursor holds index and length across reflected calls. In the byte and char
            // branches the loop body never advances cursor.index itself, so progress depends on
            // the reflected call that receives the cursor twice.
            val cursor = DecodeCursor()
            // If a char table is present, it is replaced for this call by a new array whose every
            // char went through a reflected static method taking the char code as Int.
            var table = charTable
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                for (index in 0 until length) {
                    val c = table[index]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        // Reflected methods are cached by integer key in ReflectionCache.methods.
                        // On a miss, the class comes from ReflectionCache.loadClass, the method
                        // name is rebuilt with decodeName, and the Method is stored so later calls
                        // skip the lookup.
                        var method: Any? = ReflectionCache.methods[-1415014066]
                        if (method == null) {
                            val classOffset = ImageFormat.getBitsPerPixel(0) + 718
                            val nameLength = 3 - (ViewConfiguration.getTouchSlop() shr 8)
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val loaded = ReflectionCache.loadClass(
                                classOffset,
                                nameLength,
                                (25428 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
                            ) as Class<*>
                            val seed: Byte = 0
                            val start = (seed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed, start.toShort(), (start + 1).toByte().toInt(), name)
                            method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[-1415014066] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException. Rethrowing its cause surfaces the original
                        // exception to the caller, and a Throwable with no cause is rethrown as
                        // is.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[index] = charValue
                }
                table = decoded
            }
            // The stored key is not used directly: it passes through another reflected Int-to-Int
            // method, and that result is subtracted from every char read from the table.
            val key = charKey
            val keyValue = try {
                val args = arrayOf<Any?>(key)
                var method: Any? = ReflectionCache.methods[207104026]
                if (method == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    method = (ReflectionCache.loadClass(
                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 2580,
                        (ViewConfiguration.getEdgeSlop() shr 16) + 35,
                        (48 - AndroidCharacter.getMirror('0').code).toChar(),
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods[207104026] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Byte mode reads encoded from the end, so output i takes encoded[length - 1 - i].
            // That signed byte plus offset indexes the table; for example, a byte of -100 with
            // offset 128 reads table[28]. keyValue is then subtracted from the table char.
            if (decodeFromBytes) {
                val step = decodeCounterB + 99
                decodeCounterA = step % 128
                cursor.length = encoded.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] =
                        (table!![encoded[cursor.length - 1 - cursor.index] + offset].code - keyValue).toChar()
                    // This reflected call gets the cursor as both arguments and is what moves
                    // cursor.index forward between iterations.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = ReflectionCache.methods[-869451159]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                1323 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 61,
                                (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-869451159] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                // The decoded chars become the result in result[0], and the method returns so the
                // char and int branches are never reached.
                result[0] = String(decoded)
                return
            }
            // Char mode mirrors byte mode, except that offset is subtracted from the input char's
            // code instead of added to a byte.
            if (decodeFromChars) {
                cursor.length = encodedChars!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    val step = decodeCounterB + 119
                    decodeCounterA = step % 128
                    decoded[cursor.index] =
                        (table!![encodedChars[cursor.length - 1 - cursor.index].code - offset].code - keyValue).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = ReflectionCache.methods[-869451159]
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (ReflectionCache.loadClass(
                                (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1324,
                                61 - TextUtils.indexOf("", "", 0, 0),
                                (android.os.Process.myTid() shr 22).toChar(),
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-869451159] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                result[0] = String(decoded)
                return
            }
            // Int mode is reached only when both flags are false. Here the loop sets cursor.index
            // itself instead of relying on a reflected call.
            cursor.length = encodedInts!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                val step = decodeCounterB + 61
                decodeCounterA = step % 128
                val nextIndex: Int
                if (step % 2 != 0) {
                    decoded[cursor.index] =
                        (table!![encodedInts[cursor.length - cursor.index] shl offset].code - keyValue).toChar()
                    nextIndex = cursor.index
                } else {
                    // Reads encodedInts from the end, subtracts offset to get the table index,
                    // removes keyValue, and moves to the next position.
                    decoded[cursor.index] =
                        (table!![encodedInts[cursor.length - 1 - cursor.index] - offset].code - keyValue).toChar()
                    nextIndex = cursor.index + 1
                }
                cursor.index = nextIndex
            }
            result[0] = String(decoded)
        }

        // Builds a method name from encodedBytes into result[0]; each byte becomes one char.
        private fun decodeName(seed: Byte, start: Short, count: Int, result: Array<Any?>) {
            // The output has count * 3 + 1 bytes. For example, count 1 gives last = 3, so four
            // bytes are produced, reading encodedBytes at start + 5 through start + 7.
            val last = count * 3
            // The first output byte is seed * 2 + 120 truncated to a byte. Each later byte is the
            // running value minus the next source byte, so each char depends on all earlier bytes.
            var value = seed * 2 + 120
            var position = start + 4
            val table: ByteArray? = encodedBytes
            val output = ByteArray(last + 1)
            var index: Int
            if (table == null) {
                value = last + -position
                index = 0
            } else {
                index = 0
            }
            while (true) {
                output[index] = value.toByte()
                position++
                if (index == last) {
                    // `and 0xff` widens each signed byte to 0 to 255, so bytes above 127 become
                    // chars 128 to 255 rather than wrapping to negative codes.
                    result[0] = String(CharArray(output.size) { (output[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                value += -table!![position]
            }
        }

        /**
         * Called once from the companion initializer, before childSerializers is built and before
         * any decodeString call can happen.
         */
        private fun initDecodeState() {
            decodeFromBytes = true
            charTable = charArrayOf()
            charKey = 2037784329
            decodeFromChars = true
        }
    }

    /**
     * Compares fields in declaration order and stops at the first difference. Prices use
     * BigDecimal.equals, which also compares scale, so 1.0 and 1.00 make two selections unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeGuaranteeSelection) return false

        if (issuingCompany != other.issuingCompany) {
            val step = counterA + 1
            counterB = step % 128
            return false
        }
        if (price != other.price) return false
        if (fullPrice != other.fullPrice) {
            val step = counterA + 3
            counterB = step % 128
            return false
        }
        if (isCustomersDiscountIncluded != other.isCustomersDiscountIncluded) {
            val step = counterB + 95
            counterA = step % 128
            return step % 2 != 0
        }
        // List equality is element by element and in order, so the same packages in a different
        // order are not equal.
        if (packages != other.packages) return false

        return true
    }

    /**
     * Mixes fields with the usual 31-multiplier scheme, in the same order that equals compares
     * them.
     */
    override fun hashCode(): Int {
        val step = counterA + 5
        counterB = step % 128
        var result = issuingCompany.hashCode()
        // Each step multiplies the running hash by 31 and adds the next field's hash. For example,
        // a company hash of 1 and a price hash of 2 give 31 * 1 + 2 = 33 before fullPrice is mixed
        // in.
        result = 31 * result + price.hashCode()
        result = 31 * result + fullPrice.hashCode()
        // 1231 and 1237 are the values java.lang.Boolean.hashCode gives for true and false.
        val discountHash = if (isCustomersDiscountIncluded) {
            val next = counterA + 93
            counterB = next % 128
            if (next % 2 == 0) 5680 else 1231
        } else {
            1237
        }
        result = 31 * result + discountHash
        result = 31 * result + packages.hashCode()

        return result
    }

    /**
     * Appends a label and a value for each field in declaration order, then a closing piece. Each
     * label comes from decodeString into a one-slot array and is interned. The offset arguments
     * come from android.* static calls, so this method needs the Android runtime classes to run.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val firstPart = arrayOfNulls<Any>(1)
        decodeString(byteArrayOf(), null, (ViewConfiguration.getScrollDefaultDelay() shr 16) + 127, null, firstPart)
        // The values are appended with StringBuilder's default conversion, so prices print through
        // BigDecimal.toString and packages through the list's toString.
        builder.append((firstPart[0] as String).intern()).append(issuingCompany)
        val secondPart = arrayOfNulls<Any>(1)
        decodeString(byteArrayOf(), null, (android.os.Process.myPid() shr 22) + 127, null, secondPart)
        builder.append((secondPart[0] as String).intern()).append(price)
        val thirdPart = arrayOfNulls<Any>(1)
        decodeString(byteArrayOf(), null, 126 - TextUtils.lastIndexOf("", '0', 0), null, thirdPart)
        builder.append((thirdPart[0] as String).intern()).append(fullPrice)
        val fourthPart = arrayOfNulls<Any>(1)
        decodeString(byteArrayOf(), null, View.getDefaultSize(0, 0) + 127, null, fourthPart)
        builder.append((fourthPart[0] as String).intern()).append(isCustomersDiscountIncluded)
        val fifthPart = arrayOfNulls<Any>(1)
        decodeString(byteArrayOf(), null, TextUtils.indexOf("", '0') + 128, null, fifthPart)
        builder.append((fifthPart[0] as String).intern()).append(packages)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val lastPart = arrayOfNulls<Any>(1)
        // The elapsed-time comparison yields -1, 0 or 1, so this offset can differ by at most one
        // between calls.
        decodeString(
            byteArrayOf(-98),
            null,
            128 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
            null,
            lastPart,
        )
        val text = builder.append((lastPart[0] as String).intern()).toString()
        val step = counterB + 123
        counterA = step % 128
        return text
    }

    /**
     * The serializer this class is encoded through. The descriptor is built once in init, and
     * serialize and deserialize delegate to serializeSelection and deserializeSelection.
     */
    object `$serializer` : GeneratedClassSerializer<HomeGuaranteeSelection> {
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var charKey = 0
        /**
         * These shadow the companion's counters of the same names. Code inside this object updates
         * only these copies, never the companion's.
         */
        private var counterB = 0
        private var counterA = 1
        private val pluginDescriptor: PluginGeneratedSerialDescriptor

        /**
         * initKey must run before the first decode call, because decode passes charKey to its
         * reflected method for every character.
         */
        init {
            initKey()
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val nameOut = arrayOfNulls<Any>(1)
            decode(
                248 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                -16777163 - Color.rgb(0, 0, 0),
                charArrayOf(),
                42 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                true,
                nameOut,
            )
            // The serial name is decoded first. The descriptor is created with five elements and
            // this object as its serializer, and elements must be added in index order because
            // addElement assigns indices one after another.
            val serialDescriptor = PluginGeneratedSerialDescriptor((nameOut[0] as String).intern(), this, 5)
            val firstElement = arrayOfNulls<Any>(1)
            decode(
                256 - (KeyEvent.getMaxKeyCode() shr 16),
                Drawable.resolveOpacity(0, 0) + 14,
                charArrayOf(),
                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 11,
                false,
                firstElement,
            )
            // Passing false marks the element as not optional. This matches the mask constructor,
            // which treats all five bits as required.
            serialDescriptor.addElement((firstElement[0] as String).intern(), false)
            val secondElement = arrayOfNulls<Any>(1)
            decode(
                255 - TextUtils.lastIndexOf("", '0'),
                (ViewConfiguration.getTouchSlop() shr 8) + 5,
                charArrayOf(),
                View.combineMeasuredStates(0, 0) + 2,
                true,
                secondElement,
            )
            serialDescriptor.addElement((secondElement[0] as String).intern(), false)
            val length = PointF.length(0.0f, 0.0f)
            val thirdElement = arrayOfNulls<Any>(1)
            decode(
                KeyEvent.getModifierMetaStateMask().toByte() + 254,
                8 - KeyEvent.getModifierMetaStateMask().toByte(),
                charArrayOf(),
                8 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                false,
                thirdElement,
            )
            serialDescriptor.addElement((thirdElement[0] as String).intern(), false)
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val fourthElement = arrayOfNulls<Any>(1)
            decode(
                254 - (ViewConfiguration.getTapTimeout() shr 16),
                KeyEvent.getModifierMetaStateMask().toByte() + 28,
                charArrayOf(),
                15 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                false,
                fourthElement,
            )
            serialDescriptor.addElement((fourthElement[0] as String).intern(), false)
            val fifthElement = arrayOfNulls<Any>(1)
            decode(
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 253,
                KeyEvent.getDeadChar(0, 0) + 8,
                charArrayOf(),
                -KeyEvent.getModifierMetaStateMask().toByte(),
                false,
                fifthElement,
            )
            serialDescriptor.addElement((fifthElement[0] as String).intern(), false)
            // The descriptor is stored only after all five elements are added, so every later read
            // of descriptor sees the complete layout.
            pluginDescriptor = serialDescriptor
            val step = counterB + 79
            counterA = step % 128
        }

        @Suppress("UNCHECKED_CAST")
        override fun childSerializers(): Array<KSerializer<*>> {
            val step = counterA + 101
            counterB = step % 128
            val serializers: Array<KSerializer<*>?>
            if (step % 2 != 0) {
                val children = HomeGuaranteeSelection.childSerializerArray()
                serializers = arrayOfNulls(5)
                serializers[1] = HomeIssuingCompany.`$serializer`
                serializers[0] = BigDecimalSerializer
                serializers[5] = serializers[0]
                serializers[4] = BooleanValueSerializer
                serializers[2] = children[5]
            } else {
                // Positions 1 and 2 share one BigDecimalSerializer. Position 4 reuses the
                // companion's list serializer rather than building a new one.
                val children = HomeGuaranteeSelection.childSerializerArray()
                serializers = arrayOfNulls(5)
                serializers[0] = HomeIssuingCompany.`$serializer`
                serializers[1] = BigDecimalSerializer
                serializers[2] = serializers[1]
                serializers[3] = BooleanValueSerializer
                serializers[4] = children[4]
            }
            val next = counterB + 71
            counterA = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return serializers as Array<KSerializer<*>>
        }

        @Suppress("UNCHECKED_CAST")
        fun deserializeSelection(decoder: Decoder): HomeGuaranteeSelection {
            val serialDesc = descriptor
            val input = decoder.beginStructure(serialDesc)
            val children = HomeGuaranteeSelection.childSerializerArray()
            var company: HomeIssuingCompany? = null
            var price: BigDecimal? = null
            var fullPrice: BigDecimal? = null
            var packages: List<HomeGuaranteePackage>? = null
            var reading = true
            // Each decoded element ORs in its bit. For example, reading indices 0, 1, 2, 3 and 4
            // gives 1 | 2 | 4 | 8 | 16 = 31, which the constructor accepts without a missing-field
            // check.
            var seen = 0
            // Starts as false, but if index 3 never arrives its bit stays clear and the
            // constructor's mask check runs.
            var discountIncluded = false
            while (reading) {
                val index = input.decodeElementIndex(serialDesc)
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            var counter = counterB
                            val step = counter + 39
                            counterA = step % 128
                            if (if (step % 2 == 0) index != 5 else index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        // Any index outside 0 to 4 stops decoding with
                                        // UnknownFieldIndexException instead of being skipped.
                                        throw UnknownFieldIndexException(index)
                                    }
                                    counter += 99
                                    counterA = counter % 128
                                    if (counter % 2 == 0) {
                                        packages = input.decodeSerializableElement(
                                            serialDesc,
                                            4,
                                            children[2] as KSerializer<List<HomeGuaranteePackage>>,
                                            packages,
                                        )
                                        seen = seen and 0x1e
                                    } else {
                                        packages = input.decodeSerializableElement(
                                            serialDesc,
                                            4,
                                            children[4] as KSerializer<List<HomeGuaranteePackage>>,
                                            packages,
                                        )
                                        seen = seen or 0x10
                                    }
                                    continue
                                }
                                // The boolean is read directly with no serializer lookup, then bit
                                // 8 is set.
                                discountIncluded = input.decodeBooleanElement(serialDesc, 3)
                                seen = seen or 8
                                continue
                            }
                            fullPrice = input.decodeSerializableElement(serialDesc, 2, BigDecimalSerializer, fullPrice)
                            seen = seen or 4
                            continue
                        }
                        price = input.decodeSerializableElement(serialDesc, 1, BigDecimalSerializer, price)
                        seen = seen or 2
                        continue
                    }
                    // Company is element 0 and sets bit 1. Its previous value is passed so that a
                    // repeated element decodes against the earlier one.
                    company = input.decodeSerializableElement(serialDesc, 0, HomeIssuingCompany.`$serializer`, company)
                    seen = seen or 1
                    val step = counterA + 53
                    counterB = step % 128
                    continue
                }
                val step = counterB + 75
                counterA = step % 128
                reading = false
            }
            // endStructure must follow the loop so the decoder can finish the structure before the
            // object is built from the collected values.
            input.endStructure(serialDesc)
            // Validation of the mask and the null checks happen inside this constructor, not in
            // the loop above.
            return HomeGuaranteeSelection(seen, company, price, fullPrice, discountIncluded, packages)
        }

        /**
         * Entry point used by kotlinx.serialization. The field reading itself is done by
         * deserializeSelection.
         */
        override fun deserialize(decoder: Decoder): HomeGuaranteeSelection {
            val step = counterB + 87
            counterA = step % 128
            if (step % 2 == 0) {
                deserializeSelection(decoder)
                throw NullPointerException()
            }
            val selection = deserializeSelection(decoder)
            val next = counterB + 107
            counterA = next % 128
            return selection
        }

        override val descriptor: SerialDescriptor
            get() {
                // Returns the descriptor built in init. Both serialization paths read it through
                // this getter.
                val step = counterB + 45
                counterA = step % 128
                val result = pluginDescriptor
                val next = counterA + 79
                counterB = next % 128
                return result
            }

        /**
         * The order beginStructure, writeSelf, endStructure is required: elements may only be
         * written while the structure is open.
         */
        fun serializeSelection(encoder: Encoder, value: HomeGuaranteeSelection) {
            val step = counterA + 29
            counterB = step % 128
            if (step % 2 != 0) {
                val serialDesc = descriptor
                val output = encoder.beginStructure(serialDesc)
                HomeGuaranteeSelection.writeSelf(value, output, serialDesc)
                output.endStructure(serialDesc)
                val trap = 72 / 0
            } else {
                val serialDesc = descriptor
                val output = encoder.beginStructure(serialDesc)
                HomeGuaranteeSelection.writeSelf(value, output, serialDesc)
                output.endStructure(serialDesc)
            }
        }

        /**
         * Entry point used by kotlinx.serialization. It delegates the field writing to
         * serializeSelection.
         */
        override fun serialize(encoder: Encoder, value: HomeGuaranteeSelection) {
            val step = counterB + 111
            counterA = step % 128
            serializeSelection(encoder, value)
            val next = counterA + 3
            counterB = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * The class has no type parameters, so the shared empty array from SerializerArrays is
         * returned.
         */
        override fun typeParametersSerializers(): Array<KSerializer<*>> {
            val step = counterB + 43
            counterA = step % 128
            if (step % 2 == 0) {
                val unusedSerializers = SerializerArrays.empty
                throw NullPointerException()
            }
            val serializers = SerializerArrays.empty
            val next = counterB + 53
            counterA = next % 128
            return serializers
        }

        // Decodes an encoded string into result[0], optionally rotated and reversed.
        private fun decode(offset: Int, length: Int, chars: CharArray, rotation: Int, reverse: Boolean, result: Array<Any?>) {
            // In the first pass, each char is set to offset plus the input char, then replaced by
            // a reflected (Int, Int) call that takes that code and charKey. A second reflected
            // call, given the state twice, advances state.index.
            val state = CharDecodeState()
            var decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // chars must hold at least `length` entries, otherwise this read throws
                // ArrayIndexOutOfBoundsException.
                state.current = chars[state.index]
                decoded[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val c = decoded[position]
                val key = charKey
                val charValue = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = c.code
                    var method: Any? = ReflectionCache.methods[574051871]
                    if (method == null) {
                        val classOffset = 2205 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        val nameLength = View.resolveSize(0, 0) + 30
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (ReflectionCache.loadClass(
                            classOffset,
                            nameLength,
                            ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 18815).toChar(),
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[574051871] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                decoded[position] = charValue
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methods[172583466]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TextUtils.indexOf("", "", 0) + 2415,
                            18 - Color.alpha(0),
                            TextUtils.indexOf("", "", 0, 0).toChar(),
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[172583466] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Left-rotates by `rotation` places; for example, length 5 and rotation 2 turn abcde
            // into cdeab. A rotation larger than length makes System.arraycopy throw
            // IndexOutOfBoundsException.
            if (rotation > 0) {
                val step = decodeCounterA + 83
                decodeCounterB = step % 128
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
            }
            // Reversal runs after rotation, so the two are applied in that order. For example,
            // cdeab becomes baedc.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val step = decodeCounterA + 59
                    decodeCounterB = step % 128
                    if (step % 2 == 0) {
                        reversed[state.index] = decoded[(length shl state.index) / 0]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method: Any? = ReflectionCache.methods[172583466]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    View.MeasureSpec.getMode(0) + 2415,
                                    18 - TextUtils.getOffsetBefore("", 0),
                                    ExpandableListView.getPackedPositionGroup(0L).toChar(),
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods[172583466] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        continue
                    }
                    // Position i takes decoded[length - i - 1]. The reflected call below advances
                    // state.index, as in the first pass.
                    reversed[state.index] = decoded[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionCache.methods[172583466]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                TextUtils.lastIndexOf("", '0', 0) + 2416,
                                18 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                (android.os.Process.myTid() shr 22).toChar(),
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[172583466] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                val step = decodeCounterB + 57
                decodeCounterA = step % 128
                decoded = reversed
            }
            // The rotated and reversed chars become the result in result[0].
            result[0] = String(decoded)
        }

        /**
         * Sets the key that decode passes to its reflected char method. init calls this before its
         * first decode.
         */
        private fun initKey() {
            charKey = 2111773547
        }
    }
}
