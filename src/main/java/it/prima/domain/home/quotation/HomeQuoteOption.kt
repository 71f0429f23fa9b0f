/*
 * Holds one quotation option, a slug paired with its display text, as a serializable value with
 * equality, hashing and a text form. Its companion rebuilds the literal pieces of toString at
 * runtime: decodeString runs pairs of encoded ints through a 16-round Feistel-style loop keyed
 * from cipherKey, and every helper it needs is fetched by reflection through ReflectionCache and
 * cached under a fixed integer key. decodeMethodName supplies the names for some of those lookups
 * from methodNameBytes. toString calls decodeString three times and interleaves the results with
 * slug and displayValue.
 */
package it.prima.domain.home.quotation

import android.graphics.Color
import android.graphics.ImageFormat
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlinx.serialization.Serializable
import runtime.CipherState
import runtime.ReflectionCache

/**
 * Only the two constructor properties are serialized, and equals and hashCode below use the same
 * two fields.
 */
@Serializable
class HomeQuoteOption(
    val slug: HomeQuoteOptionSlug,
    val displayValue: String
) {
    companion object {
        @JvmField
        val methodNameBytes = byteArrayOf()

        /**
         * decodeString applies !! to the transformed copy of this array, so it must be non-null
         * when decodeString runs, and it needs at least 18 entries because indexes 16 and 17 are
         * read after the sixteen rounds.
         */
        private var cipherKey: IntArray? = intArrayOf()

        // Decodes an encoded string block by block with the round keys derived from cipherKey.
        private fun decodeString(length: Int, encoded: IntArray, result: Array<Any?>) {
            // state carries the block index and the left and right halves across the block loop
            // and into each reflective helper call.
            val state = CipherState()
            val block = CharArray(4)
            // Each int carries two 16-bit chars, so the output buffer holds twice as many chars as
            // there are input ints.
            val decoded = CharArray(encoded.size * 2)
            var key = cipherKey
            if (key != null) {
                val transformed = IntArray(key.size)
                for (index in 0 until key.size) {
                    val value = try {
                        val methodArgs = arrayOf<Any?>(key[index])
                        // The class load and getMethod run only while this cache slot is empty;
                        // later keys, later calls and the second key loop below all reuse the same
                        // cached Method.
                        var variableMethod = ReflectionCache.methodCache[-805249891]

                        if (variableMethod == null) {
                            val loadedClass = ReflectionCache.loadClass(
                                150 - View.resolveSizeAndState(0, 0, 0),
                                22 - TextUtils.indexOf("", '0'),
                                (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                            ) as Class<*>
                            val seed: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(seed, seed.toShort(), seed.toInt(), name)
                            variableMethod = loadedClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)

                            ReflectionCache.methodCache[-805249891] = variableMethod
                        }

                        (variableMethod as Method).invoke(null, *methodArgs) as Int
                    } catch (throwable: Throwable) {
                        // Method.invoke wraps a thrown exception in InvocationTargetException, so
                        // rethrowing its cause surfaces the helper's own exception to callers.
                        throw throwable.cause ?: throwable
                    }
                    transformed[index] = value
                }
                key = transformed
            }
            // The first transformed array is used only for its length; the round keys themselves
            // come from the second pass below.
            val size = key!!.size
            val roundKeys = IntArray(size)
            var keyCopy = cipherKey
            if (keyCopy != null) {
                val transformedCopy = IntArray(keyCopy.size)
                for (index in 0 until keyCopy.size) {
                    val value = try {
                        val methodArgs = arrayOf<Any?>(keyCopy[index])
                        var variableMethod = ReflectionCache.methodCache[-805249891]

                        if (variableMethod == null) {
                            val loadedClass = ReflectionCache.loadClass(
                                TextUtils.indexOf("", "", 0, 0) + 150,
                                22 - TextUtils.lastIndexOf("", '0', 0, 0),
                                KeyEvent.getDeadChar(0, 0).toChar()
                            ) as Class<*>
                            val seed: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(seed, seed.toShort(), seed.toInt(), name)
                            variableMethod = loadedClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)

                            ReflectionCache.methodCache[-805249891] = variableMethod
                        }

                        (variableMethod as Method).invoke(null, *methodArgs) as Int
                    } catch (throwable: Throwable) {
                        throw throwable.cause ?: throwable
                    }
                    transformedCopy[index] = value
                }
                keyCopy = transformedCopy
            }
            // Copying into roundKeys keeps the in-place reversals below from touching keyCopy.
            System.arraycopy(keyCopy, 0, roundKeys, 0, size)
            state.index = 0
            // Each pass consumes two ints, so encoded needs an even size; the loop never advances
            // state.index itself and relies on the helper called at the end of each block.
            while (state.index < encoded.size) {
                // Each int splits into its high and low 16 bits; for an int whose halves are 1 and
                // 2, the chars are 1 and 2 and recombining gives (1 shl 16) + 2 = 65538.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Reversing first applies the subkeys last to first; the matching reversal after
                // the block restores the order so every block starts from the same sequence.
                CipherState.reverseKeys(roundKeys)
                // Each round xors left with one subkey, mixes it, lets the helper produce the new
                // right half and moves the old right half to the left.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val value = try {
                        val methodArgs = arrayOf<Any?>(state, mixed, state, state)
                        var variableMethod = ReflectionCache.methodCache[-1517138169]

                        if (variableMethod == null) {
                            variableMethod = (ReflectionCache.loadClass(
                                AndroidCharacter.getMirror('0').code + 2765,
                                11 - Color.alpha(0),
                                TextUtils.indexOf("", "", 0).toChar()
                            ) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)

                            ReflectionCache.methodCache[-1517138169] = variableMethod
                        }

                        (variableMethod as Method).invoke(null, *methodArgs) as Int
                    } catch (throwable: Throwable) {
                        throw throwable.cause ?: throwable
                    }
                    state.left = state.right
                    state.right = value
                }
                // Swapping undoes the exchange made by the last round before subkeys 16 and 17 are
                // xored into the halves.
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.reverseKeys(roundKeys)
                // state.index counts ints, so the block read from ints 2 and 3 fills chars 4 to 7.
                decoded[state.index * 2] = block[0]
                decoded[state.index * 2 + 1] = block[1]
                decoded[state.index * 2 + 2] = block[2]
                decoded[state.index * 2 + 3] = block[3]
                // This call is the only step after a block that receives state, so progress
                // through the loop depends on it.
                try {
                    val methodArgs = arrayOf<Any?>(state, state)
                    var variableMethod = ReflectionCache.methodCache[643597360]

                    if (variableMethod == null) {
                        val loadedClass = ReflectionCache.loadClass(
                            458 - View.combineMeasuredStates(0, 0),
                            8 - Color.alpha(0),
                            Gravity.getAbsoluteGravity(0, 0).toChar()
                        ) as Class<*>
                        val seed: Byte = 0
                        val step = (seed + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(seed, step.toShort(), (step - 1).toByte().toInt(), name)
                        variableMethod = loadedClass.getMethod(name[0] as String, Any::class.java, Any::class.java)

                        ReflectionCache.methodCache[643597360] = variableMethod
                    }

                    (variableMethod as Method).invoke(null, *methodArgs)
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
            }
            // length trims the output and must not exceed twice encoded.size, or the String
            // constructor throws.
            result[0] = String(decoded, 0, length)
        }

        // Builds the name of a reflectively looked-up method from methodNameBytes.
        private fun decodeMethodName(offset: Byte, start: Short, count: Int, result: Array<Any?>) {
            // Each name char is a running sum: start sets the first value, count sets the buffer
            // length as 1 - 4 * count, and offset sets where the deltas begin; with offset 0,
            // start 0 and count 0 the buffer has one byte and is returned on the first pass
            // without reading source.
            var value = start * 4 + 103
            val span = count * 4
            var position = 4 - offset * 3
            val source = methodNameBytes
            val bytes = ByteArray(1 - span)
            val last = 0 - span
            var index: Int
            if (source == null) {
                index = 0
                var next = position
                next++
                value = position + value
                position = next
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Masking with 0xff maps signed bytes to chars 0 to 255, so a byte of -1
                    // becomes char 255.
                    result[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Deltas are added after the current byte is written, so byte k is the start value
                // plus the first k deltas, truncated to a byte.
                val delta = source[position]
                index++
                position++
                value += delta
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeQuoteOption) return false

        if (slug != other.slug) return false
        if (displayValue != other.displayValue) return false

        return true
    }

    /**
     * The 31-multiplier combination uses the same two fields as equals, so equal options always
     * produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = slug.hashCode()
        result = 31 * result + displayValue.hashCode()
        return result
    }

    override fun toString(): String {
        val slug = this.slug
        val displayValue = this.displayValue
        val builder = StringBuilder()
        val prefix = arrayOfNulls<Any>(1)
        decodeString(TextUtils.indexOf("", "", 0, 0) + 21, intArrayOf(), prefix)
        // Interning each decoded piece lets repeated toString calls share one string instance per
        // piece.
        builder.append((prefix[0] as String).intern()).append(slug.toString())
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val separator = arrayOfNulls<Any>(1)
        // The sign of the converted value chooses -1, 0 or 1, which is added to 15 to form the
        // requested length.
        decodeString((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 15, intArrayOf(), separator)
        builder.append((separator[0] as String).intern()).append(displayValue)
        val suffix = arrayOfNulls<Any>(1)
        // These two ints form exactly one block, so decodeString yields at most four chars for the
        // suffix.
        decodeString(1 - (ViewConfiguration.getScrollDefaultDelay() shr 16), intArrayOf(-864204917, 2008591274), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }
}
