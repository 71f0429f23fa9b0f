/*
 * Defines a serializable sealed family of vehicle activities with one concrete case,
 * CleaningAndSanitation, which wraps a single string. That class's companion holds encoded tables
 * and counters; its init block fills the tables before anything else in the companion runs.
 * toString joins a prefix, the raw value and a suffix, and the prefix and suffix are rebuilt at
 * runtime by the private decode routine. Most methods also step shared counters modulo 128 on each
 * call, and some branch on the counter's parity. writeSelf and the two-argument constructor are
 * the serialization paths, and they both use field index 0, the value string.
 */
package it.prima.domain.motor.insurance.model

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import o.DecodeCursor
import o.ElementEncoder
import o.MissingFieldCheck
import o.ReflectionCache
import o.SerializableModel

@SerializableModel
sealed class VehicleActivity {
    companion object {
        private var decodeKey = 0
        private var decodeCounter = 0
        private var decodeParity = 0
        private var flowCounter = 0
        private var decodeOffset = 0

        /**
         * Gets the sealed parent's serializer from serializerHolder().resolve() and casts it
         * unchecked to the parent type, so the result must really handle VehicleActivity.
         */
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<VehicleActivity> =
            VehicleActivity.serializerHolder().resolve() as KSerializer<VehicleActivity>
    }

    @SerializableModel
    class CleaningAndSanitation : VehicleActivity {
        /**
         * The only state an instance has, and equals and hashCode depend on it alone; it is set
         * once in either constructor and never reassigned.
         */
        private val value: String

        /**
         * Deserialization constructor: seen is a bit mask of the fields found in the input, and
         * bit 0 stands for value. For example, with seen = 0, (0 and 1) is 0, so verify receives
         * the mask, the required mask 1 and the descriptor; with seen = 1 the check is skipped.
         * Either way, rawValue is then stored unchanged.
         */
        constructor(seen: Int, rawValue: String) : super() {
            if (1 != (seen and 1)) {
                val before = flowCounter + 81
                // These counter writes resolve to the nested companion's fields, which shadow the
                // same-named fields of VehicleActivity's companion.
                flowParity = before % 128
                before % 2
                MissingFieldCheck.verify(seen, 1, `$serializer`.descriptor)
                val after = flowCounter + 95
                flowParity = after % 128
                after % 2
                2 % 2
            }
            this.value = rawValue
        }

        /**
         * Direct constructor for code that builds the object itself; it needs no presence check.
         */
        constructor(rawValue: String) : super() {
            this.value = rawValue
        }

        /**
         * Public accessor for value; writeSelf serializes through this getter and not through the
         * field.
         */
        val rawValue: String
            get() {
                2 % 2
                val next = flowParity + 15
                flowCounter = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                return value
            }

        /**
         * The prefix and suffix come from decode, and the arguments for each call are built from
         * expressions over platform calls. Each call fills a one-element array, whose entry is
         * cast to String and interned before the text is joined as prefix + rawValue + suffix.
         */
        override fun toString(): String {
            2 % 2
            val rawValue = this.value
            val prefixShift = (TextUtils.lastIndexOf("", '0', 0) + 29).toShort()
            val prefixSeed = -123 - (ViewConfiguration.getFadingEdgeLength() shr 16)
            val prefixPosition = View.MeasureSpec.makeMeasureSpec(0, 0) - 1813060674
            val prefixMixer = TextUtils.getCapsMode("", 0, 0) + 1917610688
            val prefixMask = TextUtils.indexOf("", "", 0).toByte()
            val prefixOut = arrayOfNulls<Any>(1)
            // decode writes its string into prefixOut[0]; the cast on the next line depends on
            // decode always filling that slot.
            decode(prefixShift, prefixSeed, prefixPosition, prefixMixer, prefixMask, prefixOut)
            val prefix = (prefixOut[0] as String).intern()
            val builder = StringBuilder(prefix).append(rawValue)
            val suffixShift = (Color.green(0) - 3).toShort()
            val maxVolume = AudioTrack.getMaxVolume()
            val suffixSeed = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 124
            val suffixPosition = (ViewConfiguration.getMinimumFlingVelocity() shr 16) - 1813060643
            val suffixMixer = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1917610662
            val suffixMask = KeyEvent.getDeadChar(0, 0).toByte()
            val suffixOut = arrayOfNulls<Any>(1)
            decode(suffixShift, suffixSeed, suffixPosition, suffixMixer, suffixMask, suffixOut)
            val text = builder.append((suffixOut[0] as String).intern()).toString()
            val next = flowCounter + 109
            flowParity = next % 128
            next % 2
            return text
        }

        /**
         * The hash is based on value only, which matches equals comparing value only.
         */
        override fun hashCode(): Int {
            2 % 2
            val next = flowCounter + 67
            flowParity = next % 128
            val parity = next % 2
            val rawValue = this.value
            if (parity != 0) {
                rawValue.hashCode()
                throw NullPointerException()
            }
            return rawValue.hashCode()
        }

        /**
         * Checks identity first, then type, then compares value with !=, which for strings means
         * content equality.
         */
        override fun equals(other: Any?): Boolean {
            2 % 2
            var equal = true
            if (this === other) {
                return true
            }
            if (other !is CleaningAndSanitation) {
                val next = flowCounter + 29
                flowParity = next % 128
                next % 2
                return false
            }
            val sanitation = other
            // For differing values, the result comes from equal, which starts true and is cleared
            // by the counter branch below.
            if (value != sanitation.value) {
                var localParity = flowParity
                val next = localParity + 67
                flowCounter = next % 128
                if (next % 2 != 0) {
                    equal = false
                }
                localParity += 57
                flowCounter = localParity % 128
                if (localParity % 2 == 0) {
                    92 / 0
                }
                return equal
            }
            val next = flowParity + 89
            flowCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return true
        }

        companion object {
            private var decodeCounter = 0
            private var decodeParity = 1
            private var encodedBytes: ByteArray? = null
            private var decodeSeed = 0
            private var decodeOffset = 0
            private var encodedShorts: ShortArray? = null
            private var decodeKey = 0
            private var flowParity = 0
            /**
             * flowParity and flowCounter are shared by every instance and every method of the
             * class, with no synchronization. Each update keeps them in the range 0..127 because
             * they are always stored modulo 128.
             */
            private var flowCounter = 1

            /**
             * The tables must be set before decode runs, and running initDecodeTables in the
             * companion's init makes sure of that on first use of the companion.
             */
            init {
                initDecodeTables()
                val next = flowParity + 51
                flowCounter = next % 128
                next % 2
            }

            @Suppress("UNCHECKED_CAST")
            fun serializer(): KSerializer<CleaningAndSanitation> =
                `$serializer` as KSerializer<CleaningAndSanitation>

            @JvmStatic
            fun writeSelf(self: CleaningAndSanitation, output: ElementEncoder, serialDesc: SerialDescriptor) {
                2 % 2
                val before = flowCounter + 65
                flowParity = before % 128
                before % 2
                output.encodeStringElement(serialDesc, 0, self.rawValue)
                val after = flowParity + 115
                flowCounter = after % 128
                after % 2
            }

            @JvmStatic
            internal fun initDecodeTables() {
                decodeOffset = -958593803
                decodeKey = -1429464883
                decodeSeed = 662670644
                encodedBytes = byteArrayOf(18, 11, 99, 90, 88, 88, 116, 77, 100, -103, 41, 84, 93, 110, 64, 102, 88,
                    104, 70, 69, 100, 109, -90, 9, 106, 94, 104, 70, 87, 106, -70, 48)
            }

            // Rebuilds an encoded string from the tables above and stores it in result[0].
            private fun decode(shift: Short, lengthSeed: Int, position: Int, mixer: Int, mask: Byte, result: Array<Any?>) {
                // Uses a fresh DecodeCursor and builder for each call, so calls share only the
                // companion's tables and counters.
                2 % 2
                val cursor = DecodeCursor()
                val builder = StringBuilder()
                val key = decodeKey
                var length = try {
                    // Reflected methods are looked up once, stored in ReflectionCache.methods
                    // under an integer id, and reused after that. Two call sites below share id
                    // 2011813968 and therefore the same cached method "a".
                    var method = ReflectionCache.methods.get(2011813968)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0) + 36,
                            ((Process.myTid() shr 22) + 6461).toChar(),
                            2165 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)) as Class<*>)
                            .getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(2011813968, method)
                    }
                    (method as Method).invoke(null, lengthSeed, key) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target, so rethrowing the cause
                    // lets the caller see the original exception rather than the reflective
                    // wrapper.
                    throw e.cause ?: e
                }
                // When "a" returns -1, the length is instead read from a table. isByteTable
                // records that choice as 1 or 0, and the value is added to the start position
                // later.
                val isByteTable = if (length == -1) 1 else 0
                if (isByteTable == 1) {
                    val next = decodeCounter + 107
                    decodeParity = next % 128
                    if (next % 2 == 0) {
                        throw NullPointerException()
                    }
                    // Maps each byte through the reflected "c" into a new local array. The later
                    // reads still index encodedBytes directly.
                    var table = encodedBytes
                    if (table != null) {
                        val size = table.size
                        val converted = ByteArray(size)
                        for (index in 0 until size) {
                            val original = table[index]
                            val mapped = try {
                                var method = ReflectionCache.methods.get(-372965877)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass((ViewConfiguration.getLongPressTimeout()
                                            shr 16) + 21, View.resolveSizeAndState(0, 0, 0).toChar(),
                                        2867 - (ViewConfiguration.getJumpTapTimeout() shr 16)) as Class<*>)
                                        .getMethod("c", Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(-372965877, method)
                                }
                                (method as Method).invoke(null, original.toInt()) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            converted[index] = mapped
                        }
                        table = converted
                    }
                    // Chooses the byte table when it exists; otherwise the length comes from
                    // encodedShorts.
                    if (table != null) {
                        val step = decodeParity + 9
                        decodeCounter = step % 128
                        step % 2
                        val bytes = encodedBytes
                        val offset = decodeOffset
                        val tableIndex = try {
                            var method = ReflectionCache.methods.get(2011813968)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(35
                                        - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                    (6461 - Color.alpha(0)).toChar(),
                                    ((Process.getThreadPriority(0) + 20) shr 6) + 2165) as Class<*>)
                                    .getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(2011813968, method)
                            }
                            (method as Method).invoke(null, position, offset) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The length byte sits at the index that "a"(position, offset) returns. It
                        // is unmasked with the same long constant used everywhere in this routine
                        // and then shifted by the unmasked key.
                        length = ((bytes!![tableIndex].toLong() xor 0x25ad83baaacc18b7L).toInt().toByte()
                                + (decodeKey.toLong() xor 0x25ad83baaacc18b7L).toInt()).toByte().toInt()
                    } else {
                        length = ((encodedShorts!![position
                                + (decodeOffset.toLong() xor 0x25ad83baaacc18b7L).toInt()].toLong()
                                xor 0x25ad83baaacc18b7L).toInt().toShort()
                                + (decodeKey.toLong() xor 0x25ad83baaacc18b7L).toInt()).toShort().toInt()
                    }
                }
                // A zero or negative length skips the whole rebuild, and result[0] then receives
                // an empty string.
                if (length > 0) {
                    // The start position is computed from position, the length, the unmasked
                    // offset and isByteTable. Reading then runs backwards from that point.
                    cursor.position = position + length - 2 +
                            (decodeOffset.toLong() xor 0x25ad83baaacc18b7L).toInt() + isByteTable
                    val seed = decodeSeed
                    // The reflected "e" takes the cursor, mixer, seed and builder and returns a
                    // StringBuilder. cursor.current is appended to it as the first character, and
                    // that character becomes the base for the deltas that follow.
                    val target = try {
                        var method = ReflectionCache.methods.get(-1708138303)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = (ReflectionCache.loadClass(61
                                    - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                (Process.getGidForName("") + 63558).toChar(),
                                TextUtils.lastIndexOf("", '0') + 3567) as Class<*>)
                                .getMethod("e", Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java)
                            ReflectionCache.methods.put(-1708138303, method)
                        }
                        (method as Method).invoke(null, cursor, mixer, seed, builder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (target as StringBuilder).append(cursor.current)
                    cursor.previous = cursor.current
                    // Builds another masked copy of the table in a local array whose only later
                    // use is the null check below that chooses between bytes and shorts.
                    var table = encodedBytes
                    if (table != null) {
                        val size = table.size
                        val converted = ByteArray(size)
                        var index = 0
                        while (index < size) {
                            val next = decodeParity + 107
                            decodeCounter = next % 128
                            if (next % 2 != 0) {
                                converted[index] = (table[index].toLong() - 2714970988126935223L).toInt().toByte()
                                index = index ushr 1
                                continue
                            }
                            converted[index] = (table[index].toLong() xor 0x25ad83baaacc18b7L).toInt().toByte()
                            index++
                        }
                        table = converted
                    }
                    val useBytes: Int
                    if (table != null) {
                        val next = decodeCounter + 61
                        decodeParity = next % 128
                        next % 2
                        useBytes = 1
                    } else {
                        val next = decodeParity + 45
                        decodeCounter = next % 128
                        next % 2
                        useBytes = 0
                    }
                    // The count starts at 1 because the first character was already appended. The
                    // loop therefore adds length - 1 more characters, making length characters in
                    // total.
                    cursor.count = 1
                    while (cursor.count < length) {
                        val next = decodeCounter + 73
                        decodeParity = next % 128
                        if (next % 2 == 0) {
                            throw NullPointerException()
                        }
                        if (useBytes != 0) {
                            // Post-decrement reads the current slot and then moves the cursor one
                            // slot back, so the stored span is consumed from its end toward its
                            // start.
                            val encoded = (encodedBytes!![cursor.position--].toLong()
                                    xor 0x25ad83baaacc18b7L).toInt().toByte()
                            // Each character is the previous character's code plus (unmasked entry
                            // + shift) XOR mask. For example, if the previous char is 'a' (97) and
                            // the adjusted value after XOR is 2, the next char is 'c' (99).
                            cursor.current = (cursor.previous.code
                                    + ((encoded + shift).toByte().toInt() xor mask.toInt())).toChar()
                            val after = decodeCounter + 23
                            decodeParity = after % 128
                            after % 2
                        } else {
                            // The shorts path mirrors the bytes path, but it uses 16-bit
                            // truncation, so each step can carry a larger delta.
                            val encoded = (encodedShorts!![cursor.position--].toLong()
                                    xor 0x25ad83baaacc18b7L).toInt().toShort()
                            cursor.current = (cursor.previous.code
                                    + ((encoded + shift).toShort().toInt() xor mask.toInt())).toChar()
                        }
                        builder.append(cursor.current)
                        cursor.previous = cursor.current
                        cursor.count++
                    }
                }
                // Only the first slot of result is written; callers pass an array of size 1 and
                // read index 0.
                result[0] = builder.toString()
            }
        }
    }
}
