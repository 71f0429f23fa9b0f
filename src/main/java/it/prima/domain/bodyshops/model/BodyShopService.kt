/*
 * Models the services a body shop can offer as a sealed type with two variants: Pickup, which
 * carries one Int radius, and ReplacementCar, a stateless singleton. Both go through
 * kotlinx.serialization. Pickup's nested serializer builds a one-element descriptor whose names
 * come from its own decode routine, reads and writes the radius, and builds objects through a
 * constructor that checks a bit mask of seen fields. The serializers for ReplacementCar and for
 * the sealed base are built on first use by two lambda classes in this package and kept in Lazy
 * fields. Most methods also update pairs of static counters modulo 128, and each companion or
 * object keeps its own pair.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package it.prima.domain.bodyshops.model

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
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

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

import runtime.CharCursor
import runtime.CipherCursor
import runtime.ClassRegistry

/**
 * Base of the two variants. Pickup's public constructor and ReplacementCar go through the private
 * no-argument constructor, and the serializer path goes through the Byte one, whose argument is
 * not read.
 */
sealed class BodyShopService {

    private constructor()

    constructor(marker: Byte)

    /**
     * Variant that carries a single value, the pickup radius in kilometres. equals, hashCode,
     * toString and serialization all work from that one field.
     */
    class Pickup : BodyShopService {
        // Set exactly once, by whichever constructor runs, and written as element 0 of the
        // descriptor.
        private val radiusKm: Int

        // Constructor used by the serializer; `seen` is the mask of decoded fields.
        constructor(seen: Int, radiusKm: Int) : super(0.toByte()) {
            // Bit 0 of seen records that element 0 was read. For example, seen = 1 gives 1 and 1 =
            // 1 and the check passes, while seen = 0 gives 0 and throwMissingFieldException throws
            // MissingFieldException with the descriptor's field name, so decoding never produces a
            // Pickup without a radius.
            if (1 != (seen and 1)) {
                val step = counter + 91
                counterNext = step % 128
                throwMissingFieldException(seen, 1, `$serializer`.descriptor)
                val nextStep = counterNext + 119
                counter = nextStep % 128
            }
            // The decoded radius is stored as it arrives, with no range check, so zero and
            // negative values are kept.
            this.radiusKm = radiusKm
        }

        // Constructor for code that builds a Pickup directly. There is no mask to check because
        // the radius is always supplied here.
        constructor(radiusKm: Int) : super() {
            this.radiusKm = radiusKm
        }

        // Returns the stored radius. Before returning, it advances the companion's counters modulo
        // 128 from their current value.
        fun getRadiusKm(): Int {
            var current = counter
            val step = current + 71
            counterNext = step % 128
            val value: Int
            if (step % 2 == 0) {
                value = radiusKm
                val crash = 10 / 0
            } else {
                value = radiusKm
            }
            current += 57
            counterNext = current % 128
            if (current % 2 == 0) {
                val crash = 70 / 0
            }
            return value
        }

        // A reference to itself returns true at once, and any object that is not a Pickup, null
        // included, returns false. For another Pickup, result starts as true, and equal radii
        // return it unchanged.
        override fun equals(other: Any?): Boolean {
            var result = true
            if (this === other) {
                val step = counter + 17
                counterNext = step % 128
                return true
            }
            // The smart cast makes other.radiusKm readable, since private members are visible
            // across instances of the same class.
            if (other is Pickup) {
                if (radiusKm != other.radiusKm) {
                    var next = counterNext
                    val step = next + 123
                    counter = step % 128
                    if (step % 2 == 0) {
                        result = false
                    }
                    next += 37
                    counter = next % 128
                    if (next % 2 != 0) {
                        val crash = 36 / 0
                    }
                }
                return result
            }
            return false
        }

        // The hash is the radius itself, so two Pickups with radius 15 both hash to 15, which
        // matches the radius-based equality for equal radii.
        override fun hashCode(): Int {
            var current = counter
            val step = current + 115
            counterNext = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val value = radiusKm
            current += 65
            counterNext = current % 128
            if (current % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

        // Builds the text from a decoded prefix, then the radius, then a decoded suffix. Each
        // piece comes from the companion's byte-key decode, with an offset taken from a platform
        // call plus a constant, and intern() makes equal results share one String instance.
        override fun toString(): String {
            val value = radiusKm
            val builder = StringBuilder()
            val prefixKey = byteArrayOf()
            val prefixOffset = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 127
            val prefixOut = arrayOfNulls<Any>(1)
            decode(prefixKey, null, prefixOffset, null, prefixOut)
            // decode hands back its text in out[0] typed as Any?, so the cast to String is needed
            // before appending.
            val withValue = builder.append((prefixOut[0] as String).intern()).append(value)
            val suffixKey = byteArrayOf(-113)
            val suffixOffset = AndroidCharacter.getMirror('0').code + 79
            val suffixOut = arrayOfNulls<Any>(1)
            decode(suffixKey, null, suffixOffset, null, suffixOut)
            val text = withValue.append((suffixOut[0] as String).intern()).toString()
            val step = counterNext + 101
            counter = step % 128
            return text
        }

        // Serializer for Pickup. The descriptor has one required Int element. deserialize reads
        // element indices until the decoder reports the end, and serialize leaves the field write
        // to the companion's writeSelf. It keeps its own counters and its own decode and name
        // helpers, separate from the companion's.
        object `$serializer` : GeneratedSerializer<Pickup> {
            /**
             * Three key parts that initKeys assigns before init calls decode. Each is XORed with
             * the same 64-bit constant and mixed into every char that decode produces.
             */
            private var keyLong = 0L
            private var keyInt = 0
            private var keyChar = '\u0000'
            /**
             * Table of byte steps that decodeMethodName adds to a running value when it builds a
             * name longer than one byte.
             */
            @JvmField
            val methodNameBytes: ByteArray = byteArrayOf()
            @JvmField
            val methodNameSeed: Int = 92
            /**
             * Counter pair that decode advances alongside its main loop.
             */
            private var decodeCounter = 0
            private var decodeCounterNext = 1
            private var counter = 0
            private var counterNext = 1
            /**
             * Built once in init and served by the descriptor getter. It holds the serial name and
             * the one element name, both produced by decode.
             */
            private val generatedDescriptor: PluginGeneratedSerialDescriptor

            /**
             * initKeys has to run first because decode reads keyLong, keyInt and keyChar. The
             * descriptor is then created with its name, given its single element and only then
             * stored, because the val must be assigned inside init.
             */
            init {
                initKeys()
                val serialNameKey = charArrayOf()
                // makeMeasureSpec(0, 0) combines size 0 and mode 0 into 0, so the mask is the
                // constant alone, and the shift on the next lines is 0.
                val serialNameMask = (60412 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                val serialNameData = charArrayOf()
                val serialNameShift = View.MeasureSpec.makeMeasureSpec(0, 0)
                val serialNameTable = charArrayOf()
                val serialNameOut = arrayOfNulls<Any>(1)
                decode(serialNameKey, serialNameMask, serialNameData, serialNameShift, serialNameTable, serialNameOut)
                val serialName = (serialNameOut[0] as String).intern()
                // The element count of 1 matches the single radius field. Passing this lets the
                // descriptor ask this serializer for childSerializers when it needs the element
                // types.
                val descriptorBuilder = PluginGeneratedSerialDescriptor(serialName, this, 1)
                val elementKey = charArrayOf()
                // axisFromString returns -1 for a name it does not know, so for the empty string
                // the mask works out to -1 - (-1) = 0.
                val elementMask = (-1 - MotionEvent.axisFromString("")).toChar()
                val elementData = charArrayOf()
                val elementShift = ViewConfiguration.getFadingEdgeLength() shr 16
                val elementTable = charArrayOf()
                val elementOut = arrayOfNulls<Any>(1)
                decode(elementKey, elementMask, elementData, elementShift, elementTable, elementOut)
                // false marks the element as not optional, which is why the serializer constructor
                // demands bit 0 in seen.
                descriptorBuilder.addElement((elementOut[0] as String).intern(), false)
                generatedDescriptor = descriptorBuilder
                val step = counterNext + 95
                counter = step % 128
                if (step % 2 != 0) {
                    val crash = 64 / 0
                }
            }

            /**
             * Element 0 is an Int, so the array that matches the descriptor holds IntSerializer
             * alone at index 0.
             */
            override fun childSerializers(): Array<KSerializer<*>> {
                val step = counterNext + 39
                counter = step % 128
                val serializers: Array<KSerializer<*>>
                if (step % 2 != 0) {
                    serializers = emptyArray()
                    serializers[1] = IntSerializer
                } else {
                    serializers = arrayOf(IntSerializer)
                }
                return serializers
            }

            /**
             * Loops on decodeElementIndex until it returns -1, the end marker. Index 0 reads the
             * radius and sets bit 0 of seen, and any other index throws UnknownFieldException.
             * Input {radiusKm: 5} gives index 0, then -1, then Pickup(1, 5). If the field appears
             * twice, the later value wins. If it never appears, seen stays 0 and the constructor
             * throws.
             */
            fun deserializePickup(decoder: Decoder): Pickup {
                val serialDesc = descriptor
                val input = decoder.beginStructure(serialDesc)
                val step = counter + 45
                counterNext = step % 128
                var reading = true
                var seen = 0
                var radiusKm = 0
                while (reading) {
                    val loopStep = counter + 3
                    counterNext = loopStep % 128
                    val index = input.decodeElementIndex(serialDesc)
                    if (index != -1) {
                        val fieldStep = counter + 31
                        counterNext = fieldStep % 128
                        if (index != 0) {
                            throw UnknownFieldException(index)
                        }
                        radiusKm = input.decodeIntElement(serialDesc, 0)
                        seen = 1
                        continue
                    }
                    reading = false
                }
                // The structure is closed before the object is built, so an error the decoder
                // raises on closing stops construction.
                input.endStructure(serialDesc)
                return Pickup(seen, radiusKm)
            }

            /**
             * Entry point that kotlinx.serialization calls. It hands all the reading to
             * deserializePickup and returns that result.
             */
            override fun deserialize(decoder: Decoder): Pickup {
                val step = counter + 53
                counterNext = step % 128
                val pickup = deserializePickup(decoder)
                val nextStep = counterNext + 93
                counter = nextStep % 128
                if (nextStep % 2 != 0) {
                    throw NullPointerException()
                }
                return pickup
            }

            /**
             * Returns the descriptor built in init. Every read gets the same instance, so
             * deserializePickup and serializePickup both refer to it.
             */
            override val descriptor: SerialDescriptor
                get() {
                    val current = counter
                    val step = current + 9
                    counterNext = step % 128
                    val result = generatedDescriptor
                    val nextStep = current + 113
                    counterNext = nextStep % 128
                    if (nextStep % 2 == 0) {
                        throw NullPointerException()
                    }
                    return result
                }

            /**
             * Both branches make the same three calls: open a composite for the descriptor, let
             * writeSelf emit element 0, then close it. They differ only in the statements that
             * follow.
             */
            fun serializePickup(encoder: Encoder, value: Pickup) {
                val step = counterNext + 15
                counter = step % 128
                if (step % 2 != 0) {
                    val serialDesc = descriptor
                    val output = encoder.beginStructure(serialDesc)
                    Pickup.writeSelf(value, output, serialDesc)
                    output.endStructure(serialDesc)
                    val crash = 99 / 0
                } else {
                    val serialDesc = descriptor
                    val output = encoder.beginStructure(serialDesc)
                    Pickup.writeSelf(value, output, serialDesc)
                    output.endStructure(serialDesc)
                }
                val nextStep = counterNext + 59
                counter = nextStep % 128
            }

            /**
             * Entry point for encoding. The step parity is taken before delegating, and
             * serializePickup does the actual write.
             */
            override fun serialize(encoder: Encoder, value: Pickup) {
                val step = counter + 77
                counterNext = step % 128
                val parity = step % 2
                serializePickup(encoder, value)
                if (parity == 0) {
                    val crash = 22 / 0
                }
            }

            /**
             * Pickup has no type parameters, so the shared empty serializer array is returned.
             */
            override fun typeParametersSerializers(): Array<KSerializer<*>> {
                val step = counter + 15
                counterNext = step % 128
                val serializers = EMPTY_SERIALIZER_ARRAY
                val nextStep = counter + 29
                counterNext = nextStep % 128
                if (nextStep % 2 == 0) {
                    throw NullPointerException()
                }
                return serializers
            }

            // Rebuilds an obfuscated string into out[0] with help of reflectively loaded methods.
            private fun decode(key: CharArray, mask: Char, data: CharArray, shift: Int, table: CharArray, out: Array<Any?>) {
                // Works on copies of key and table, so the caller's arrays are left unchanged. The
                // first key char is XORed with mask and table[2] is raised by shift before the
                // loop, so key needs at least one char and table at least three. Each pass writes
                // result[state.index] from data[state.index] and then increments the index.
                val state = CipherCursor()
                val keyLength = key.size
                val keyCopy = CharArray(keyLength)
                val tableLength = table.size
                val tableCopy = CharArray(tableLength)
                System.arraycopy(key, 0, keyCopy, 0, keyLength)
                System.arraycopy(table, 0, tableCopy, 0, tableLength)
                keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
                tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
                val dataLength = data.size
                val result = CharArray(dataLength)
                state.index = 0
                while (state.index < dataLength) {
                    val step = decodeCounter + 121
                    decodeCounterNext = step % 128
                    val first = try {
                        // Each reflective method is resolved only when methodCache.get returns
                        // null for its fixed int id. The owner comes from ClassRegistry.loadClass,
                        // cast to Class. The name comes either from decodeMethodName or from a
                        // literal. The resolved Method is then put back under the same id.
                        var method: Any? = ClassRegistry.methodCache.get(-617005327)
                        if (method == null) {
                            // convertQuartSecToDecDegrees(0) gives 0.0, so the sign test
                            // contributes 0 to the class offset.
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val owner = ClassRegistry.loadClass(
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 487,
                                TextUtils.indexOf("", '0', 0) + 24,
                                (46681 - Color.red(0)).toChar()
                            ) as Class<*>
                            val nameSeed: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(nameSeed.toInt(), nameSeed, nameSeed, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Any::class.java)
                            ClassRegistry.methodCache.put(-617005327, method)
                        }
                        (method as Method).invoke(null, state) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps whatever the target throws in
                        // InvocationTargetException. Rethrowing the cause surfaces the original
                        // exception, and an exception without a cause is rethrown unchanged. Every
                        // reflective call in these files repeats this pattern.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val second = try {
                        var method: Any? = ClassRegistry.methodCache.get(225736956)
                        if (method == null) {
                            val classOffset = TextUtils.indexOf("", '0') + 1843
                            val classLength = View.combineMeasuredStates(0, 0) + 38
                            val timeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (ClassRegistry.loadClass(
                                classOffset,
                                classLength,
                                ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) - 1).toChar()
                            ) as Class<*>).getMethod("", Any::class.java)
                            ClassRegistry.methodCache.put(225736956, method)
                        }
                        (method as Method).invoke(null, state) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The key char at state.index % 4 is read, so only the first four key
                    // positions take part here. Its code times 32718 is passed, together with the
                    // table char, to a call that receives state.
                    val product = keyCopy[state.index % 4].code * 32718
                    val tableChar = tableCopy[first]
                    try {
                        var method: Any? = ClassRegistry.methodCache.get(-79629109)
                        if (method == null) {
                            method = (ClassRegistry.loadClass(
                                989 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                26 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                (-16777216 - Color.rgb(0, 0, 0)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ClassRegistry.methodCache.put(-79629109, method)
                        }
                        (method as Method).invoke(null, state, product, tableChar.code)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val secondProduct = keyCopy[second].code * 32718
                    val secondTableChar = tableCopy[first]
                    val mixed = try {
                        var method: Any? = ClassRegistry.methodCache.get(670199865)
                        if (method == null) {
                            method = (ClassRegistry.loadClass(
                                ExpandableListView.getPackedPositionType(0L) + 3118,
                                (Process.myPid() shr 22) + 22,
                                TextUtils.indexOf("", "", 0, 0).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ClassRegistry.methodCache.put(670199865, method)
                        }
                        (method as Method).invoke(null, secondProduct, secondTableChar.code) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The table char at the second index is replaced by the mixed value, so later
                    // positions read the updated table.
                    tableCopy[second] = mixed
                    // The key char at the second index becomes state.output as it stands after the
                    // reflective calls. That same updated char is XORed with the data char just
                    // below.
                    keyCopy[second] = state.output
                    val position = state.index
                    val dataChar = data[state.index]
                    // The output char is the low 16 bits of several XORed terms: the updated key
                    // char, the data char, and the three key fields, each XORed with the same
                    // 64-bit constant. Because the key fields do not change after initKeys, their
                    // combined term is identical for every index.
                    result[position] = ((keyCopy[second].code xor dataChar.code).toLong()
                            xor (keyLong xor 0xaa9435bad8805ccbUL.toLong())
                            xor (keyInt.toLong() xor 0xaa9435bad8805ccbUL.toLong()).toInt().toLong()
                            xor (keyChar.code.toLong() xor 0xaa9435bad8805ccbUL.toLong()).toInt().toChar().code.toLong())
                        .toInt().toChar()
                    // The only place where this loop advances, so each data char yields exactly
                    // one result char.
                    state.index++
                }
                val text = String(result)
                val step = decodeCounter + 45
                decodeCounterNext = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                // Stored only after the full loop, so out[0] receives either the whole text or
                // nothing.
                out[0] = text
            }

            // Builds the name of a reflectively called method into out[0].
            private fun decodeMethodName(lengthSeed: Int, valueSeed: Byte, offsetSeed: Byte, out: Array<Any?>) {
                // Builds lengthSeed * 3 + 1 bytes. The first byte is 111 - 2 * valueSeed, and each
                // later byte adds methodNameBytes[position] to the running value, starting at
                // position offsetSeed * 4 + 4. With lengthSeed 0, as decode passes, the loop
                // stores one byte and returns before it reads the table.
                val last = lengthSeed * 3
                val bytes = methodNameBytes
                var value = 111 - valueSeed * 2
                var position = offsetSeed * 4 + 4
                val result = ByteArray(last + 1)
                var index = -1
                if (bytes == null) {
                    position++
                    value = last + value
                }
                while (true) {
                    index++
                    result[index] = value.toByte()
                    if (index == last) {
                        // The two-argument java.lang.String constructor takes each byte as a
                        // char's low 8 bits with high byte 0, so the result has one char per byte.
                        out[0] = java.lang.String(result, 0).toString()
                        return
                    }
                    val delta = bytes[position]
                    position++
                    value += delta
                }
            }

            /**
             * Runs at the start of init, so the key parts are in place before decode reads them.
             */
            internal fun initKeys() {
                keyLong = -3099092758597464857L
                keyInt = -662676277
                keyChar = '\u5ccb'
            }
        }

        // State and helpers shared by all Pickup instances: the counters used by Pickup's methods,
        // the key settings for the decode that toString uses, writeSelf for the serializer, and
        // the serializer() accessor.
        companion object {
            /**
             * decode tests useByteKey first and then useCharKey. With both set by initKeys, the
             * byte-key branch runs, and the char and int branches are reached only when the
             * earlier flags are false.
             */
            private var useCharKey = false
            /**
             * Passed to a reflective call whose Int result becomes the shift that decode subtracts
             * from each char.
             */
            private var keySeed = 0
            private var useByteKey = false
            /**
             * When it is non-null, decode first maps each of its chars through a reflective call
             * into a new array and indexes that array instead.
             */
            private var alphabet: CharArray? = null
            @JvmField
            val methodNameBytes: ByteArray = byteArrayOf()
            @JvmField
            val methodNameSeed: Int = 54
            private var decodeCounter = 0
            private var decodeCounterNext = 1
            // Opaque counters that steer the never-taken branches.
            private var counter = 0
            private var counterNext = 1

            /**
             * initKeys runs before anything else in the companion, so the flags and alphabet are
             * set before the first toString can call decode.
             */
            init {
                initKeys()
                val step = counter + 93
                counterNext = step % 128
            }

            /**
             * Writes the radius as element 0. It must be called between beginStructure and
             * endStructure on the same encoder, which is the order serializePickup follows.
             */
            @JvmStatic
            fun writeSelf(self: Pickup, output: CompositeEncoder, serialDesc: SerialDescriptor) {
                val step = counter + 47
                counterNext = step % 128
                output.encodeIntElement(serialDesc, 0, self.radiusKm)
                val nextStep = counter + 49
                counterNext = nextStep % 128
                if (nextStep % 2 == 0) {
                    throw NullPointerException()
                }
            }

            // Rebuilds an obfuscated string into out[0] from one of the three key forms.
            private fun decode(byteKey: ByteArray?, charKey: CharArray?, offset: Int, intKey: IntArray?, out: Array<Any?>) {
                // Shares one table across three key forms. The alphabet is mapped char by char,
                // the shift comes from keySeed, and then the chosen branch reads the key from its
                // last entry backwards, adjusts each entry by offset to index the table, and
                // subtracts the shift. The key array for the chosen branch must be non-null,
                // because each branch dereferences it with !!.
                val cursor = CharCursor()
                // A null alphabet skips the mapping step, and the branches below then index table,
                // which is still null.
                var table = alphabet
                if (table != null) {
                    val length = table.size
                    val decoded = CharArray(length)
                    var position = 0
                    while (position < length) {
                        val step = decodeCounterNext + 51
                        decodeCounter = step % 128
                        val source = table[position]
                        val value = try {
                            var method: Any? = ClassRegistry.methodCache.get(-1415014066)
                            if (method == null) {
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val owner = ClassRegistry.loadClass(
                                    717 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                                    KeyEvent.getDeadChar(0, 0) + 3,
                                    (ImageFormat.getBitsPerPixel(0) + 25429).toChar()
                                ) as Class<*>
                                val nameSeed = methodNameBytes[0]
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(nameSeed.toShort(), nameSeed, nameSeed.toShort(), nameOut)
                                method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ClassRegistry.methodCache.put(-1415014066, method)
                            }
                            (method as Method).invoke(null, source.code) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[position] = value
                        position++
                        val nextStep = decodeCounterNext + 103
                        decodeCounter = nextStep % 128
                    }
                    table = decoded
                }
                // The shift is computed once per call and applied to every output char in every
                // branch.
                val seed = keySeed
                val shift = try {
                    var method: Any? = ClassRegistry.methodCache.get(207104026)
                    if (method == null) {
                        method = (ClassRegistry.loadClass(
                            TextUtils.indexOf("", "") + 2581,
                            View.MeasureSpec.getSize(0) + 35,
                            ExpandableListView.getPackedPositionGroup(0L).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ClassRegistry.methodCache.put(207104026, method)
                    }
                    (method as Method).invoke(null, seed) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // For byte keys of length 2, result[0] reads the table at byteKey[1] + offset and
                // result[1] at byteKey[0] + offset. Byte values range from -128 to 127, so offset
                // must bring each sum into the table's range.
                if (useByteKey) {
                    cursor.length = byteKey!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    // The loop body never changes cursor.index itself. Progress depends on the
                    // reflective call that receives cursor after each char is written.
                    while (cursor.index < cursor.length) {
                        result[cursor.index] = (table!![byteKey[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
                        try {
                            var method: Any? = ClassRegistry.methodCache.get(-869451159)
                            if (method == null) {
                                val classOffset = KeyEvent.getDeadChar(0, 0) + 1323
                                val classLength = 61 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                method = (ClassRegistry.loadClass(
                                    classOffset,
                                    classLength,
                                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ClassRegistry.methodCache.put(-869451159, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                    out[0] = String(result)
                    return
                }
                // Char-key mode works the same way as the byte branch: it reads the key from the
                // end and subtracts offset from the key char's code instead of adding it.
                if (useCharKey) {
                    cursor.length = charKey!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        val step = decodeCounterNext + 59
                        decodeCounter = step % 128
                        if (step % 2 != 0) {
                            result[cursor.index] = (table!![charKey[cursor.length ushr cursor.index].code - offset].code shr shift).toChar()
                            try {
                                var method: Any? = ClassRegistry.methodCache.get(-869451159)
                                if (method == null) {
                                    val classOffset = Color.argb(0, 0, 0, 0) + 1323
                                    val complexValue = TypedValue.complexToFloat(0)
                                    method = (ClassRegistry.loadClass(
                                        classOffset,
                                        (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1) + 61,
                                        Gravity.getAbsoluteGravity(0, 0).toChar()
                                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                    ClassRegistry.methodCache.put(-869451159, method)
                                }
                                (method as Method).invoke(null, cursor, cursor)
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            continue
                        }
                        // Same shape as the byte branch: key read from the end, offset subtracted
                        // from the key char's code, shift subtracted from the table char's code.
                        result[cursor.index] = (table!![charKey[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
                        try {
                            var method: Any? = ClassRegistry.methodCache.get(-869451159)
                            if (method == null) {
                                val classOffset = 1323 - TextUtils.getCapsMode("", 0, 0)
                                val classLength = TextUtils.indexOf("", '0', 0, 0) + 62
                                val friction = ViewConfiguration.getScrollFriction()
                                method = (ClassRegistry.loadClass(
                                    classOffset,
                                    classLength,
                                    ((if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) - 1).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ClassRegistry.methodCache.put(-869451159, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                    out[0] = String(result)
                    return
                }
                // Int-key mode, reached only when both flags are false.
                cursor.length = intKey!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    val step = decodeCounter + 71
                    decodeCounterNext = step % 128
                    val nextIndex: Int
                    if (step % 2 == 0) {
                        result[cursor.index] = (table!![intKey[0 - cursor.index] % offset].code + shift).toChar()
                        nextIndex = cursor.index ushr 1
                    } else {
                        // For an int key of length 3, result[0] uses intKey[2] - offset, and the
                        // index then steps up by one.
                        result[cursor.index] = (table!![intKey[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
                        nextIndex = cursor.index + 1
                    }
                    cursor.index = nextIndex
                }
                out[0] = String(result)
            }

            // Builds the name of a reflectively called method into out[0].
            private fun decodeMethodName(lengthSeed: Short, offsetSeed: Byte, valueSeed: Short, out: Array<Any?>) {
                // Starts with value valueSeed * 3 + 120 at position 5 - offsetSeed * 2 and emits
                // lengthSeed * 4 + 1 bytes. Each byte after the first adds the next table byte to
                // the running value.
                val bytes = methodNameBytes
                var position = 5 - offsetSeed * 2
                val last = lengthSeed * 4
                var value = valueSeed * 3 + 120
                val result = ByteArray(last + 1)
                var index = 0
                if (bytes == null) {
                    value = last + position++
                }
                while (true) {
                    result[index] = value.toByte()
                    if (index == last) {
                        out[0] = java.lang.String(result, 0).toString()
                        return
                    }
                    index++
                    val delta = bytes[position]
                    position++
                    value += delta
                }
            }

            /**
             * Turning useByteKey on makes every decode call in this companion take the byte-key
             * branch, whatever useCharKey is set to.
             */
            internal fun initKeys() {
                useByteKey = true
                alphabet = charArrayOf()
                keySeed = 2037784368
                useCharKey = true
            }

            /**
             * Returns the nested serializer object itself, so every caller shares one instance.
             */
            fun serializer(): KSerializer<Pickup> = `$serializer`
        }
    }

    /**
     * Stateless variant with a single instance. Its serializer is created on first request by
     * BodyShopServiceReplacementCar3, and the Lazy keeps the result for every call after that.
     */
    object ReplacementCar : BodyShopService() {
        /**
         * With PUBLICATION mode, several threads may each run the initializer at the same time,
         * but only the first value stored is kept, and every caller sees that one.
         */
        private val cachedSerializer: Lazy<KSerializer<Any>> =
            lazy(LazyThreadSafetyMode.PUBLICATION, BodyShopServiceReplacementCar3.instance)

        /**
         * The Lazy is typed as KSerializer<Any>. Narrowing it holds because the initializer wraps
         * this object in an ObjectSerializer.
         */
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<ReplacementCar> = cachedSerializer.value as KSerializer<ReplacementCar>
    }

    /**
     * Serializer for the sealed base, created on first use by
     * BodyShopServiceSerializerInitializer, which registers both variants in a fixed order.
     */
    companion object {
        private val cachedSerializer: Lazy<KSerializer<Any>> =
            lazy(LazyThreadSafetyMode.PUBLICATION, BodyShopServiceSerializerInitializer.instance)

        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<BodyShopService> = cachedSerializer.value as KSerializer<BodyShopService>
    }
}
