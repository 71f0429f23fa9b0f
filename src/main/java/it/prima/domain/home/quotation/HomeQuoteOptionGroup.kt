/*
 * Holds a quotation option group of three required fields (a group type, a text label and an
 * option) and a kotlinx.serialization serializer for it. The nested serializer builds a
 * three-element descriptor once in init. It writes through the companion's writeSelf, and it reads
 * elements by index into locals while tracking the ones it has seen in a bit mask. Element names,
 * toString prefixes and reflected method names are produced at run time by two character-mixing
 * routines. Those routines look up static methods through ReflectionCache, keyed by fixed
 * integers, so each lookup is reused on later calls. The file-level signOf helpers turn platform
 * values into -1, 0 or 1 for use in argument arithmetic.
 */
package it.prima.domain.home.quotation

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

import o.collect
import o.getScanCode
import o.openXmlResourceParser
import o.qd
import o.queryIntentActivities
import o.setCustomTitle
import o.setEpicenterCallback

import support.KeyStreamState
import support.PairCipherState
import support.ReflectionCache

/**
 * Immutable value whose equals, hashCode and toString all cover the same three fields in the order
 * type, label, option, matching the serializer's element indices 0, 1 and 2.
 */
@getScanCode
class HomeQuoteOptionGroup(
    val type: HomeQuoteOptionGroupType,
    val label: String,
    val option: HomeQuoteOption
) {

    /**
     * Serializer for the group. Its descriptor, childSerializers, serialize and deserialize all
     * rely on the same index order: 0 is type, 1 is label, 2 is option.
     */
    object `$serializer` : collect<HomeQuoteOptionGroup> {

        /**
         * Byte source for decodeBytes. With all seeds zero, decodeBytes writes its single byte and
         * returns before reading from this array.
         */
        @JvmField
        val nameBytes = byteArrayOf()
        /**
         * These three masks are combined with xorMask in the final character step of
         * decryptString. Only their XOR with xorMask is used there, and only its low 16 bits reach
         * each output char.
         */
        private val longMask = -6155235714096145205L
        private val intMask = -662676277
        private val charMask = '\u3e95'
        private val xorMask = 0xaa9435bad8805ccbUL.toLong()

        /**
         * Assigned once at the end of init and returned unchanged by every descriptor read.
         */
        private val descriptorValue: PluginGeneratedSerialDescriptor

        /**
         * Each name is produced into a one-slot array, taken from slot 0, interned and then
         * registered. The element count of 3 passed to the descriptor must equal the number of
         * addElement calls.
         */
        init {
            val serialName = arrayOfNulls<Any>(1)
            decryptString(
                charArrayOf(), (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(), charArrayOf(),
                TextUtils.lastIndexOf("", '0', 0, 0) + 36552068, charArrayOf(), serialName
            )
            // The serializer passes itself as the generated serializer. The 3 is the element count
            // that childSerializers and deserialize also assume.
            val generatedDescriptor = PluginGeneratedSerialDescriptor((serialName[0] as String).intern(), this, 3)

            val firstElement = arrayOfNulls<Any>(1)
            decryptString(
                charArrayOf(), (View.MeasureSpec.getMode(0) + 36738).toChar(), charArrayOf(),
                signOf(ExpandableListView.getPackedPositionForGroup(0)), charArrayOf(), firstElement
            )
            // Registered first, so this name gets index 0, the type field. Passing false marks it
            // required, matching the seen-mask check in deserialize.
            generatedDescriptor.addElement((firstElement[0] as String).intern(), false)

            val secondElement = arrayOfNulls<Any>(1)
            decryptString(
                charArrayOf(), (62101 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(), charArrayOf(),
                signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)) - 444569285, charArrayOf(), secondElement
            )
            // Index 1, the label, also required.
            generatedDescriptor.addElement((secondElement[0] as String).intern(), false)

            val thirdElement = arrayOfNulls<Any>(1)
            decryptString(
                charArrayOf(), (signOf(ViewConfiguration.getZoomControlsTimeout()) + 33629).toChar(), charArrayOf(),
                ExpandableListView.getPackedPositionType(0L), charArrayOf(), thirdElement
            )
            // Index 2, the option, also required. Registration order alone decides the indices.
            generatedDescriptor.addElement((thirdElement[0] as String).intern(), false)

            descriptorValue = generatedDescriptor
        }

        /**
         * Always returns the single descriptor built in init, so serialize and deserialize share
         * one instance.
         */
        override val descriptor: SerialDescriptor
            get() = descriptorValue

        /**
         * Opens a structure for the descriptor, lets the companion write the three elements in
         * index order, then calls dispatchDisplayHint on the same structure encoder with the same
         * descriptor once all elements are written.
         */
        override fun serialize(encoder: Encoder, value: HomeQuoteOptionGroup) {
            val descriptor = descriptor
            val activities = encoder.beginStructure(descriptor)
            HomeQuoteOptionGroup.writeSelf(value, activities, descriptor)
            activities.dispatchDisplayHint(descriptor)
        }

        @Suppress("UnnecessaryVariable")
        override fun deserialize(decoder: Decoder): HomeQuoteOptionGroup {
            val descriptor = descriptor
            // Every element read and the final call after the loop go through this one structure
            // decoder.
            val input = decoder.getDrawableState(descriptor)

            var type: HomeQuoteOptionGroupType? = null
            var label: String? = null
            var option: HomeQuoteOption? = null
            // Bit 1 means type was read, bit 2 label and bit 4 option. For example, reading only
            // type and option gives 1 or 4 = 5, which fails the check against 7 below.
            var seen = 0

            loop@ while (true) {
                // An index of -1 ends the loop. Any index other than 0, 1, 2 or -1 throws the
                // exception built by openXmlResourceParser.
                when (val index = input.startPreview(descriptor)) {
                    0 -> {
                        // The current value of type is passed in, null on first sight. A repeated
                        // index therefore hands the earlier value back to the element serializer.
                        type = input.startPreview(descriptor, index, HomeQuoteOptionGroupType.`$serializer`, type)
                        seen = seen or 1
                    }
                    1 -> {
                        // The label is read directly as a string element. If index 1 appears
                        // twice, the later read replaces the earlier one.
                        label = input.getObbDir(descriptor, index)
                        seen = seen or 2
                    }
                    2 -> {
                        option =
                            input.startPreview(descriptor, index, HomeQuoteOption.`$serializer`, option)
                        seen = seen or 4
                    }
                    -1 -> break@loop
                    else -> throw openXmlResourceParser(index)
                }
            }

            // Called once after index -1, with the same descriptor that opened the structure.
            input.GooglePayLifecycleObserver(descriptor)

            // All three elements are required
            if ((seen and 7) != 7) {
                // Receives the actual mask, the required mask 7 and the descriptor. If it returns
                // normally, the missing field is still null, and the matching !! below throws
                // NullPointerException.
                setEpicenterCallback.GooglePayLifecycleObserver(seen, 7, descriptor)
            }

            // Reached with all three bits set, so each local was assigned by its branch above.
            return HomeQuoteOptionGroup(
                type!!,
                label!!,
                option!!
            )
        }

        /**
         * The array order must follow element indices 0, 1 and 2, the same order writeSelf and
         * deserialize use.
         */
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            HomeQuoteOptionGroupType.`$serializer`,
            qd.a,
            HomeQuoteOption.`$serializer`
        )

        /**
         * The group class declares no type parameters. This returns a value held by
         * setCustomTitle.
         */
        override fun typeParametersSerializers(): Array<KSerializer<*>> = setCustomTitle.startPreview

        // Decodes an obfuscated string into out[0] with a reflected key stream.
        private fun decryptString(
            key: CharArray,
            seed: Char,
            encrypted: CharArray,
            offset: Int,
            iv: CharArray,
            out: Array<Any?>
        ) {
            // Working state shared with the reflected methods. Its index field drives the loop,
            // and its nextKey field supplies each new key char.
            val state = KeyStreamState()
            val keyLength = key.size
            // The key and iv are copied, so the caller's arrays are never modified by the mixing
            // below.
            val keyCopy = CharArray(keyLength)
            val ivLength = iv.size
            val ivCopy = CharArray(ivLength)
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(iv, 0, ivCopy, 0, ivLength)
            // Needs at least one key char. The seed is XORed into the first slot of the copy only.
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            // Needs at least three iv chars. toChar keeps only the low 16 bits of offset, so an
            // offset of 65537 adds 1.
            ivCopy[2] = (ivCopy[2].code + offset.toChar().code).toChar()
            val length = encrypted.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val readPosition = try {
                    // On a cache miss, the class is loaded from three computed arguments. A public
                    // method taking one Object is then found and stored under the same key, so
                    // later chars skip the lookup. It is invoked with a null receiver, so it must
                    // be static.
                    var method = ReflectionCache.methods.get(-617005327)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            KeyEvent.normalizeMetaState(0) + 487,
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 23,
                            (46681 - Drawable.resolveOpacity(0, 0)).toChar()
                        ) as Class<*>
                        val nameSeed: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        // All three seeds are zero, so decodeBytes returns a one-byte name built
                        // from the value 111.
                        decodeBytes(nameSeed.toShort(), nameSeed.toShort(), nameSeed.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-617005327, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause surfaces the original
                    // exception, and other failures are rethrown as they are.
                    throw e.cause ?: e
                }
                // The second position comes from another cached static method. It chooses which
                // key and iv slot is overwritten in this round.
                val writePosition = try {
                    var method = ReflectionCache.methods.get(225736956)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (ReflectionCache.loadClass(
                            1843 - signOf(scrollFriction),
                            38 - KeyEvent.normalizeMetaState(0),
                            Gravity.getAbsoluteGravity(0, 0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods.put(225736956, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Uses only key slots 0 to 3, so a key needs at least four chars. For example,
                // index 6 uses slot 6 % 4 = 2.
                val keyProduct = keyCopy[state.index % 4].code * 32718
                // readPosition must be a valid iv index, or this throws
                // ArrayIndexOutOfBoundsException.
                val ivChar = ivCopy[readPosition]
                try {
                    var method = ReflectionCache.methods.get(-79629109)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (KeyEvent.getMaxKeyCode() shr 16) + 989,
                            26 - View.resolveSizeAndState(0, 0, 0),
                            (1 - signOf(ViewConfiguration.getGlobalActionKeyTimeout())).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-79629109, method)
                    }
                    (method as Method).invoke(null, state, keyProduct, ivChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextProduct = keyCopy[writePosition].code * 32718
                // ivCopy is local and was not passed to the call above, so this char equals
                // ivChar.
                val nextIvChar = ivCopy[readPosition]
                // The fourth cached method combines the key product and the iv char into the
                // replacement iv char.
                val mixed = try {
                    var method = ReflectionCache.methods.get(670199865)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getScrollBarSize() shr 8) + 3118,
                            MotionEvent.axisFromString("") + 23,
                            TextUtils.indexOf("", "").toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(670199865, method)
                    }
                    (method as Method).invoke(null, nextProduct, nextIvChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both copies are updated at writePosition before the output char is computed, so
                // later rounds see the new values.
                ivCopy[writePosition] = mixed
                keyCopy[writePosition] = state.nextKey
                // Each output char is the input char XORed with the freshly stored key char and
                // with one mask that is the same for every index. The int term is sign-extended
                // and the char term zero-extended, but the final toChar keeps only the low 16
                // bits.
                result[state.index] = ((encrypted[state.index].code xor keyCopy[writePosition].code).toLong() xor
                    (longMask xor xorMask) xor
                    (intMask.toLong() xor xorMask).toInt().toLong() xor
                    (charMask.code.toLong() xor xorMask).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // Output has exactly as many chars as the encrypted input.
            out[0] = String(result)
        }

        // Builds a reflection method name from nameBytes into out[0].
        private fun decodeBytes(lengthSeed: Short, valueSeed: Short, indexSeed: Short, out: Array<Any?>) {
            // Reading starts at 3 * indexSeed + 4, and the output size is 1 - 3 * lengthSeed, so
            // lengthSeed must not be positive. For example, lengthSeed -1 with indexSeed 0 gives
            // four bytes and reads bytes 4 to 6.
            var source = indexSeed * 3 + 4
            val scaledLength = lengthSeed * 3
            // The first byte is 111 - 2 * valueSeed. Each later byte is the previous one minus the
            // next source byte, with no wrap handling beyond toByte.
            var value = 111 - valueSeed * 2
            val bytes = nameBytes
            val decoded = ByteArray(1 - scaledLength)
            val last = 0 - scaledLength
            var position = 0
            while (true) {
                decoded[position] = value.toByte()
                if (position == last) {
                    // The String(bytes, hibyte) constructor with hibyte 0 turns each byte into the
                    // char of its unsigned value, 0 to 255.
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                position++
                val next = bytes[source]
                source++
                value = -next + value
            }
        }
    }

    /**
     * Holds the entry point serializer(), the element writer used by the serializer object, and a
     * second pair of string routines used by toString.
     */
    companion object {
        /**
         * Separate from the serializer object's nameBytes. Read only by the companion's
         * decodeBytes.
         */
        @JvmField
        val nameBytes = byteArrayOf()
        /**
         * nameSeed - 1 is 0, so the companion's decodeBytes runs with all seeds zero and yields a
         * one-byte name without reading nameBytes.
         */
        const val nameSeed = 1
        /**
         * Each char of this table, and tableWidth, is passed through the same reflected mapping
         * before use. The mapped width is the row length when indexing the mapped table.
         */
        private val charTable: CharArray = charArrayOf()
        private val tableWidth: Char = ';'

        fun serializer(): KSerializer<HomeQuoteOptionGroup> = `$serializer`

        /**
         * Writes the elements in descriptor order 0, 1, 2, with the label written directly as a
         * string and the other two through their own serializers.
         */
        @JvmStatic
        fun writeSelf(self: HomeQuoteOptionGroup, output: queryIntentActivities, serialDesc: SerialDescriptor) {
            output.startPreview(serialDesc, 0, HomeQuoteOptionGroupType.`$serializer`, self.type)
            output.cancel(serialDesc, 1, self.label)
            output.startPreview(serialDesc, 2, HomeQuoteOption.`$serializer`, self.option)
        }

        // Decodes an obfuscated string into out[0] with a pair substitution over a reflected char table.
        private fun decryptString(encrypted: CharArray, length: Int, shift: Byte, out: Array<Any?>) {
            // Pair state shared with two reflected methods. Its row and column fields are read
            // below but are assigned here only in the same-row branch.
            val state = PairCipherState()
            var table = charTable
            val tableLength = table.size
            val mappedTable = CharArray(tableLength)
            var tableIndex = 0
            // Builds a mapped copy of the table char by char, and the rest of the method reads
            // only that copy. With an empty table, the loop does nothing and the lookup first
            // happens for width.
            while (tableIndex < tableLength) {
                val source = table[tableIndex]
                val mapped = try {
                    var method = ReflectionCache.methods.get(-985785338)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val type = ReflectionCache.loadClass(
                            941 - signOf(maxVolume),
                            signOf(uptimeMillis) + 2,
                            (-1 - signOf(packedPosition)).toChar()
                        ) as Class<*>
                        val seed = (nameSeed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(seed.toInt(), seed, seed.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-985785338, method)
                    }
                    (method as Method).invoke(null, source.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mappedTable[tableIndex] = mapped
                tableIndex++
            }
            table = mappedTable

            // Uses the same cache key as the table loop. When the table is non-empty, the method
            // is already cached, and the class arguments below are never used.
            val width = try {
                var method = ReflectionCache.methods.get(-985785338)
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        940 - TextUtils.getCapsMode("", 0, 0),
                        TextUtils.indexOf("", "") + 3,
                        Color.green(0).toChar()
                    ) as Class<*>
                    val seed = (nameSeed - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(seed.toInt(), seed, seed.toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-985785338, method)
                }
                (method as Method).invoke(null, tableWidth.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // An odd length leaves the last char unpaired, and it is only shifted down by shift.
            // For example, length 5 sets pairEnd 4, shifts char 4 and processes pairs (0,1) and
            // (2,3).
            val result = CharArray(length)
            val pairEnd: Int
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = (encrypted[pairEnd].code - shift).toChar()
            } else {
                pairEnd = length
            }
            // Needs at least one full pair. A length of 0 or 1 skips straight to the final XOR.
            if (pairEnd > 1) {
                state.index = 0
                while (state.index < pairEnd) {
                    state.first = encrypted[state.index]
                    state.second = encrypted[state.index + 1]
                    // A pair of equal chars bypasses the table, and both chars are shifted down by
                    // shift.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // A cached method taking the state and the width several times produces a
                        // column. Comparing it with secondColumn selects one of three table rules.
                        val computedColumn = try {
                            var method = ReflectionCache.methods.get(1514339146)
                            if (method == null) {
                                val classId = 1175 - TextUtils.indexOf("", "")
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                method = (ReflectionCache.loadClass(
                                    classId,
                                    37 - signOf(zoomControlsTimeout),
                                    (signOf(elapsedCpuTime) - 1).toChar()
                                ) as Class<*>).getMethod(
                                    "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methods.put(1514339146, method)
                            }
                            (method as Method).invoke(
                                null, state, state, width.code, state, state, width.code, state, state,
                                width.code, state, state, width.code, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (computedColumn == state.secondColumn) {
                            // In this branch, the first output index comes from another reflected
                            // call, while the second is computed from the state's second row and
                            // column.
                            val firstIndex = try {
                                var method = ReflectionCache.methods.get(-2102591347)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass(
                                        TextUtils.indexOf("", '0', 0, 0) + 1899,
                                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 18,
                                        (7152 - Color.argb(0, 0, 0, 0)).toChar()
                                    ) as Class<*>).getMethod(
                                        "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(-2102591347, method)
                                }
                                (method as Method).invoke(
                                    null, state, state, width.code, width.code, state, state, width.code,
                                    width.code, state, width.code, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Each column moves one step left and wraps around. With width 5,
                            // column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            // The chars swap columns and keep their rows. With width 5, first
                            // (1,2) and second (3,0) give indices 1*5+0 = 5 and 3*5+2 = 17.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Moves in steps of two, so only indices below pairEnd are visited.
                    state.index += 2
                }
            }
            // Applied to every char after substitution, including the unpaired tail and equal
            // pairs.
            var index = 0
            while (index < length) {
                result[index] = (result[index].code xor 0x359a).toChar()
                index++
            }
            out[0] = String(result)
        }

        // Builds a reflection method name from nameBytes into out[0].
        private fun decodeBytes(indexSeed: Int, valueSeed: Byte, lengthSeed: Short, out: Array<Any?>) {
            // Produces lengthSeed * 2 + 1 bytes starting at 113 - 2 * valueSeed. For example,
            // lengthSeed 1 with indexSeed 0 gives three bytes and reads bytes 4 and 5.
            val last = lengthSeed * 2
            var value = 113 - valueSeed * 2
            var source = 3 - indexSeed * 2
            val bytes = nameBytes
            val decoded = ByteArray(last + 1)
            var position = 0
            while (true) {
                decoded[position] = value.toByte()
                // The source index advances before the end check, so the first byte read is at 4 -
                // 2 * indexSeed, and the last advance reads nothing.
                source++
                if (position == last) {
                    // Each byte becomes the char of its unsigned value, because hibyte is 0.
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                position++
                value += -bytes[source]
            }
        }
    }

    /**
     * Compares identity first, then the runtime type, then type, label and option in turn,
     * stopping at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is HomeQuoteOptionGroup) {
            return false
        }

        if (type != other.type
        ) {
            return false
        }

        if (label != other.label
        ) {
            return false
        }

        if (option != other.option
        ) {
            return false
        }

        return true
    }

    /**
     * Combines the field hashes with multiplier 31 in field order. For example, hashes 1, 2 and 3
     * give (1*31 + 2)*31 + 3 = 1026.
     */
    override fun hashCode(): Int {
        return ((type.hashCode() * 31
            + label.hashCode()) * 31
            + option.hashCode())
    }

    /**
     * Joins four run-time strings around the three fields: one before each field and one at the
     * end. Each string comes from the companion's decryptString and is interned.
     */
    override fun toString(): String {
        // type is turned into a string here, while option is appended as an object, so its own
        // toString is used.
        val type = type.toString()
        val label = label
        val option = option
        val builder = StringBuilder()
        val typePrefix = arrayOfNulls<Any>(1)
        decryptString(
            charArrayOf(), (ViewConfiguration.getLongPressTimeout() shr 16) + 26,
            (113 - signOf(AudioTrack.getMaxVolume())).toByte(), typePrefix
        )
        builder.append((typePrefix[0] as String).intern()).append(type)
        val labelPrefix = arrayOfNulls<Any>(1)
        decryptString(
            charArrayOf(), (KeyEvent.getMaxKeyCode() shr 16) + 8,
            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 98).toByte(), labelPrefix
        )
        builder.append((labelPrefix[0] as String).intern()).append(label)
        val optionPrefix = arrayOfNulls<Any>(1)
        decryptString(
            charArrayOf(), signOf(SystemClock.uptimeMillis()) + 8,
            (55 - View.MeasureSpec.getMode(0)).toByte(), optionPrefix
        )
        builder.append((optionPrefix[0] as String).intern()).append(option)
        val suffix = arrayOfNulls<Any>(1)
        // The only call that passes a non-empty input array, a single char.
        decryptString(
            charArrayOf('\u35f9'), signOf(SystemClock.uptimeMillis()),
            (69 - KeyEvent.getModifierMetaStateMask().toByte()).toByte(), suffix
        )
        return builder.append((suffix[0] as String).intern()).toString()
    }
}

/**
 * Maps a value to -1, 0 or 1, so platform readings can feed the small offsets in the argument
 * arithmetic above.
 */
private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

// NaN counts as negative
private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

// NaN counts as negative
private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1
