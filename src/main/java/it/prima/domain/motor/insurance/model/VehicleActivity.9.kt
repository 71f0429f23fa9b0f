/*
 * Represents vehicle activity as a sealed type whose one shown case, RepresentativeOfCommerce,
 * wraps a raw string and bases equality and hashing on it. Its toString joins a decoded prefix,
 * the raw value and a decoded suffix, and both pieces of text come from decryptChars in the nested
 * companion. decryptChars reads the companion's charTable and cipherKey, maps them through static
 * methods found by reflection and cached in ReflectionHelper.methodCache, then decodes the input
 * two chars at a time against that table. toString, hashCode and equals also update the shared
 * branchCounter and branchState fields on each call, so results that depend on those fields depend
 * on earlier calls.
 */
package it.prima.domain.motor.insurance.model

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import util.DecodeState
import util.ReflectionHelper

sealed class VehicleActivity {

    /**
     * Holds one string, and that string is the only field that equals and hashCode read.
     */
    data class RepresentativeOfCommerce (
                                         private val rawValue: String) : VehicleActivity() {

        override fun toString(): String {
            var i = 2 % 2
            val value = rawValue
            val prefixOut = arrayOfNulls<Any>(1)
            // The prefix comes from an empty input, and the shift is 54 whenever the tap timeout
            // is below 65536, because the shift right by 16 then yields 0.
            decryptChars(charArrayOf(), -16777182 - Color.rgb(0, 0, 0),
                (54 - (ViewConfiguration.getTapTimeout() shr 16)).toByte(), prefixOut)
            // The decoded text is interned, so equal prefixes share one String instance.
            val prefix = (prefixOut[0] as String).intern()
            val builder = StringBuilder(prefix).append(value)
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            // Maps the zoom-controls timeout to its sign: -1 if negative, 0 if zero, 1 if
            // positive, and this becomes the suffix length.
            val suffixLength = if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1
            // Thread priorities run from -20 to 19, so adding 20 gives 0 to 39, the shift right by
            // 6 gives 0, and the shift is 104.
            val suffixShift = (104 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toByte()
            val suffixOut = arrayOfNulls<Any>(1)
            decryptChars(charArrayOf('\u361b'), suffixLength, suffixShift, suffixOut)
            val text = builder.append((suffixOut[0] as String).intern()).toString()
            // Updates the shared branchState from branchCounter, which changes what a later
            // hashCode call computes.
            val step = branchCounter + 29
            branchState = step % 128
            val parity = step % 2
            return text
        }

        override fun hashCode(): Int {
            var i = 2 % 2
            // With the initial branchState of 1, step is 60 and even, so the hash is returned and
            // branchCounter becomes 60.
            val step = branchState + 59
            branchCounter = step % 128
            // An odd step makes the method throw after computing the hash, so whether it returns
            // depends on earlier calls that changed branchState.
            if (step % 2 != 0) {
                rawValue.hashCode()
                throw NullPointerException()
            }
            val hashCode = rawValue.hashCode()
            val nextStep = branchCounter + 87
            // Continuing the example, branchCounter 60 plus 87 is 147, which leaves branchState at
            // 19.
            branchState = nextStep % 128
            val parity = nextStep % 2
            return hashCode
        }

        override fun equals(other: Any?): Boolean {
            var i = 2 % 2
            if (this === other) {
                val step = branchCounter + 111
                branchState = step % 128
                val parity = step % 2
                return true
            }
            // For an object of another type, the result is the parity of branchCounter + 77: a
            // branchCounter of 0 gives 77, which is odd, so the result is false.
            if (other !is RepresentativeOfCommerce) {
                val step = branchCounter + 77
                branchState = step % 128
                return step % 2 == 0
            }
            // Two instances of this type are equal exactly when their raw strings are equal.
            if (!rawValue.equals(other.rawValue)) {
                return false
            }
            return true
        }

        companion object {
            /**
             * Lookup table used for pairs of differing chars, and null until set. Its entries are
             * indexed as row * key + column.
             */
            private var charTable: CharArray? = null
            /**
             * Its char code, after the reflective mapping, is used as the grid width and the
             * modulus for column shifts.
             */
            private var cipherKey: Char = '\u0000'
            private val encodedBytes6 = byteArrayOf()
            private var rotatingStep = 0
            private var rotatingIndex = 0
            private var branchCounter = 0
            private var branchState = 1

            /**
             * Gives decryptChars a non-null table and a key, so it must run before any decode that
             * reaches the table lookups.
             */
            internal fun resetDecoder() {
                charTable = charArrayOf()
                cipherKey = '\uf128'
            }

            // Decodes the encoded chars and stores the resulting string in output[0]
            private fun decryptChars(input: CharArray, length: Int, shift: Byte, output: Array<Any?>) {
                var i = 2 % 2
                val state = DecodeState()
                var table = charTable
                // When charTable is null the mapping step is skipped, and table stays null for the
                // lookups below.
                if (table != null) {
                    val tableLength = table.size
                    val decodedTable = CharArray(tableLength)
                    for (index in 0 until tableLength) {
                        val c = table[index]
                        val decoded = try {
                            // The resolved Method is cached under a fixed key, and the key lookup
                            // below uses the same cache key, so whichever path resolves first
                            // supplies the method to both.
                            var method = ReflectionHelper.methodCache[-1579025146]
                            if (method == null) {
                                method = (ReflectionHelper.resolveClass(21 - View.resolveSizeAndState(0, 0, 0),
                                    (32938 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                                    1822 - View.MeasureSpec.getSize(0)) as Class<*>).getMethod("", Int::class.java)
                                ReflectionHelper.methodCache[-1579025146] = method
                            }
                            (method as Method).invoke(null, c.code) as Char
                        } catch (e: Throwable) {
                            // Reflective calls wrap thrown exceptions, so the cause is rethrown to
                            // surface the original exception; a Throwable without a cause is
                            // rethrown as it is.
                            throw e.cause ?: e
                        }
                        decodedTable[index] = decoded
                    }
                    table = decodedTable
                }
                val key = cipherKey
                val keyValue = try {
                    var method = ReflectionHelper.methodCache[-1579025146]
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ReflectionHelper.resolveClass(20
                                - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                            (KeyEvent.getDeadChar(0, 0) + 32939).toChar(),
                            1822 - ExpandableListView.getPackedPositionGroup(0L)) as Class<*>).getMethod("", Int::class.java)
                        ReflectionHelper.methodCache[-1579025146] = method
                    }
                    (method as Method).invoke(null, key.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // With an odd length, the last char has no partner, so it is decoded alone by
                // subtracting the shift: length 5 handles indices 0 to 3 as pairs and index 4
                // here.
                val result = CharArray(length)
                val pairedLength: Int
                if (length % 2 != 0) {
                    pairedLength = length - 1
                    result[pairedLength] = (input[pairedLength].code - shift).toChar()
                } else {
                    pairedLength = length
                }
                if (pairedLength > 1) {
                    val step = rotatingStep + 17
                    rotatingIndex = step % 128
                    val parity = step % 2
                    state.index = 0
                    while (state.index < pairedLength) {
                        state.charA = input[state.index]
                        state.charB = input[state.index + 1]
                        // Two identical chars skip the table and are each reduced by the shift.
                        if (state.charA == state.charB) {
                            result[state.index] = (state.charA.code - shift).toChar()
                            result[state.index + 1] = (state.charB.code - shift).toChar()
                        } else {
                            val firstLookup = try {
                                // The reflective call receives the shared DecodeState and the key
                                // code, and the branches below read rowA, rowB, colA and colB from
                                // that same state object.
                                val args = arrayOf<Any?>(state, state, keyValue.code, state, state, keyValue.code,
                                    state, state, keyValue.code, state, state, keyValue.code, state)
                                var method = ReflectionHelper.methodCache[488469884]
                                if (method == null) {
                                    val decoderClass = ReflectionHelper.resolveClass(15
                                            - TextUtils.getCapsMode("", 0, 0),
                                        ((android.os.Process.myTid() shr 22) + 28292).toChar(),
                                        android.os.Process.getGidForName("") + 1063) as Class<*>
                                    val first: Byte = -1
                                    val second = (first + 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    getLookupName(first.toShort(), second.toShort(), second.toShort(), name)
                                    method = decoderClass.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java)
                                    ReflectionHelper.methodCache[488469884] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // If the first lookup equals colA, a second reflective lookup gives
                            // the table index for the first output char.
                            if (firstLookup == state.colA) {
                                val secondLookup = try {
                                    val args = arrayOf<Any?>(state, state, keyValue.code, keyValue.code, state, state,
                                        keyValue.code, keyValue.code, state, keyValue.code, state)
                                    var method = ReflectionHelper.methodCache[328433717]
                                    if (method == null) {
                                        val classIndex = 16 - View.MeasureSpec.getMode(0)
                                        val scrollFriction = ViewConfiguration.getScrollFriction()
                                        val decoderClass = ReflectionHelper.resolveClass(classIndex,
                                            (61678 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                                            646 - MotionEvent.axisFromString("")) as Class<*>
                                        val first: Byte = -1
                                        val second = (-first).toByte()
                                        val name = arrayOfNulls<Any>(1)
                                        getLookupName(first.toShort(), second.toShort(), (second - 1).toByte().toShort(), name)
                                        method = decoderClass.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                            Int::class.java, Int::class.java, Any::class.java, Any::class.java,
                                            Int::class.java, Int::class.java, Any::class.java, Int::class.java,
                                            Any::class.java)
                                        ReflectionHelper.methodCache[328433717] = method
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                // The partner char is taken from rowB and colA. With a key code of
                                // 5, row 2 and column 1 give index 11.
                                val pairIndex = state.rowB * keyValue.code + state.colA
                                result[state.index] = table!![secondLookup]
                                result[state.index + 1] = table!![pairIndex]
                            } else if (state.rowA == state.rowB) {
                                val rotation = rotatingStep + 51
                                rotatingIndex = rotation % 128
                                val rotationParity = rotation % 2
                                // For a shared row, each column moves one step left with
                                // wraparound: with a key code of 5, column 0 becomes (0 + 4) % 5 =
                                // 4 and column 3 becomes 2.
                                state.colB = (state.colB + keyValue.code - 1) % keyValue.code
                                state.colA = (state.colA + keyValue.code - 1) % keyValue.code
                                val firstIndex = state.rowA * keyValue.code + state.colB
                                val secondIndex = state.rowB * keyValue.code + state.colA
                                result[state.index] = table!![firstIndex]
                                result[state.index + 1] = table!![secondIndex]
                            } else {
                                // When the rows differ, each char is taken at its own row and
                                // column in the table.
                                val firstIndex = state.rowA * keyValue.code + state.colA
                                val secondIndex = state.rowB * keyValue.code + state.colB
                                result[state.index] = table!![firstIndex]
                                result[state.index + 1] = table!![secondIndex]
                            }
                        }
                        state.index += 2
                    }
                }
                for (index in 0 until length) {
                    // Every char, including the odd trailing one, is XORed with the same constant
                    // as the last step, after the pair handling.
                    result[index] = (result[index].code xor 0x359a).toChar()
                }
                output[0] = String(result)
            }

            // Builds a name from the encoded bytes and stores it in output[0]
            private fun getLookupName(start: Short, seed: Short, lengthFactor: Short, output: Array<Any?>) {
                val bytes: ByteArray? = encodedBytes6
                // The first name byte is seed * 2 + 113, and the name length is 1 - lengthFactor *
                // 3; both callers pass a lengthFactor of 0, so the name has one byte.
                var constantIndex = seed * 2 + 113
                // The offset starts at start + 4 and is incremented before each byte is stored, so
                // a start of -1 makes the first read index 4.
                var offset = start + 4
                val nameLength = 1 - lengthFactor * 3
                val name = ByteArray(nameLength)
                var index: Int
                if (bytes == null) {
                    index = 0
                    constantIndex = offset + -constantIndex
                } else {
                    index = 0
                }
                while (true) {
                    offset++
                    val next = index + 1
                    name[index] = constantIndex.toByte()
                    // With a one-byte name the loop returns right after the first store and never
                    // reads encodedBytes6, which is empty.
                    if (next == nameLength) {
                        // each byte becomes the char with the same low 8 bits
                        output[0] = String(name, Charsets.ISO_8859_1)
                        return
                    }
                    val b = bytes!![offset]
                    index = next
                    // Each later byte is the running value minus the next encoded byte, truncated
                    // to 8 bits when stored.
                    constantIndex += -b
                }
            }
        }
    }

    companion object {
        private var flowIndex = 0
        private var flowStep = 0
        private var flowParity = 0
        private var flowSeed = 0
        private var flowCounter = 0
    }
}
