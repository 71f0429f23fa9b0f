/*
 * Models a payment method configuration as a sealed hierarchy whose PayPal subtype holds an amount
 * and an early-discount flag, exposed through overriding getters, value-based equals and hashCode,
 * and a text form. The PayPal companion writes the two fields to a serialization output in element
 * order, amount at index 0 and flag at index 1, using a cached pair of child serializers. The text
 * form is assembled from three string pieces produced at run time by decryptString, whose output
 * depends on the key fields that initCipherKeys assigns. Most PayPal members also step two shared
 * counters, stepCounter and stepCounterShadow, each kept in 0..127 by modulo 128. hashCode and
 * decryptString resolve helper methods by reflection, caching each Method under a fixed int key.
 */
package it.prima.domain.payment

import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import o.CymeLioVehicleSelectionFragment
import o.ContactCounterpartThankYouActivity
import o.getCn0DbHz
import o.hasAlmanacData
import o.hasMslAltitudeAccuracy

/**
 * Sealed, so every direct subtype is declared in this file; PayPal overrides amount and
 * hasEarlyDiscount from this base.
 */
@hasAlmanacData
sealed class PaymentMethodConfiguration {

    /**
     * PayPal payment method configuration
     */
    @hasAlmanacData
    class PayPal(
        amount: PaymentMethodAmount,
        hasEarlyDiscount: Boolean
    ) : PaymentMethodConfiguration() {
        /**
         * Backing fields for the constructor values; the getters return them, while equals,
         * hashCode and toString read them directly and so skip the getters' counter updates.
         */
        private val amountValue: PaymentMethodAmount = amount
        private val hasEarlyDiscountValue: Boolean = hasEarlyDiscount

        /**
         * The payment amount
         */
        override val amount: PaymentMethodAmount
            get() {
                // Both sums start from the same stepCounter snapshot, so the second write to
                // stepCounterShadow replaces the first; with stepCounter 0 the shadow becomes 51,
                // then 55.
                val previous = stepCounter
                val counter = previous + 51
                stepCounterShadow = counter % 128
                val amount = amountValue
                val next = previous + 55
                stepCounterShadow = next % 128
                if (next % 2 == 0) {
                    @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                    val quotient = 0 / 0
                }
                return amount
            }

        /**
         * Indicates if an early payment discount is available
         */
        override val hasEarlyDiscount: Boolean
            get() {
                // Stores (stepCounter + 111) % 128 into stepCounterShadow; with stepCounter 0 the
                // sum is 111, which is odd, so the stored flag is returned.
                val counter = stepCounter + 111
                stepCounterShadow = counter % 128
                if (counter % 2 == 0) {
                    throw NullPointerException()
                }
                return hasEarlyDiscountValue
            }

        /**
         * Builds prefix, amount, separator, flag and suffix in that order, with each of the three
         * text pieces produced by decryptString and handed back through a one-slot array.
         */
        override fun toString(): String {
            val amount = amountValue
            val hasEarlyDiscount = hasEarlyDiscountValue
            val prefixState = charArrayOf()
            // getMirror returns the character unchanged when it has no mirrored counterpart, as
            // with a digit, so this offset is 48 - 48 = 0.
            val prefixOffset = 48 - AndroidCharacter.getMirror('0').code
            val prefixSeed = (55034 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
            val prefixMask = charArrayOf()
            val prefixData = charArrayOf()
            val prefixResult = arrayOfNulls<Any>(1)
            decryptString(prefixState, prefixOffset, prefixSeed, prefixMask, prefixData, prefixResult)
            // decryptString leaves its String in slot 0; intern returns the canonical pooled
            // instance of that text.
            val prefix = (prefixResult[0] as String).intern()
            val builder = StringBuilder(prefix).append(amount)
            val separatorState = charArrayOf()
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            // The sign of the packed position, mapped to -1, 0 or 1, is added to the base value,
            // so the offset can differ from the base by at most one.
            val separatorOffset = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 153705584
            // Converting 0 quarter-seconds gives 0.0 degrees, so the sign term below is 0 and the
            // seed is the base value unchanged.
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val separatorSeed = (47880 -
                    (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)).toChar()
            val separatorMask = charArrayOf()
            val separatorData = charArrayOf()
            val separatorResult = arrayOfNulls<Any>(1)
            decryptString(separatorState, separatorOffset, separatorSeed, separatorMask, separatorData, separatorResult)
            val builder1 = builder.append((separatorResult[0] as String).intern()).append(hasEarlyDiscount)
            val suffixState = charArrayOf()
            val suffixOffset = -1548761377 - ExpandableListView.getPackedPositionChild(0L)
            val suffixSeed = (31475 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
            val suffixMask = charArrayOf()
            val suffixData = charArrayOf('\u5c9e')
            val suffixResult = arrayOfNulls<Any>(1)
            decryptString(suffixState, suffixOffset, suffixSeed, suffixMask, suffixData, suffixResult)
            val text = builder1.append((suffixResult[0] as String).intern()).toString()
            // Only the counters change after the text is built; the returned string depends on the
            // fields and the decoded pieces alone.
            val counter = stepCounterShadow + 119
            stepCounter = counter % 128
            return text
        }

        /**
         * Combines the two fields as 31 * amount hash + flag hash, so two instances that equals
         * accepts produce the same result.
         */
        override fun hashCode(): Int {
            val counter = stepCounterShadow + 27
            stepCounter = counter % 128
            val amountHash = amountValue.hashCode() * 31
            val hasEarlyDiscount = hasEarlyDiscountValue
            // The flag's hash is computed through a reflectively resolved method
            val discountHash = try {
                // The Method is resolved only on a cache miss and stored under the same key, so
                // later calls skip the class and method lookup.
                var hashMethod = ContactCounterpartThankYouActivity.methodCache.get(180614218)
                if (hashMethod == null) {
                    hashMethod = (ContactCounterpartThankYouActivity.resolveClass(
                        5022 - AndroidCharacter.getMirror('0').code,
                        20 - TextUtils.indexOf("", '0', 0, 0),
                        ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 44952).toChar()
                    ) as Class<*>).getMethod("extraCallbackWithResult", Boolean::class.java)
                    ContactCounterpartThankYouActivity.methodCache.put(180614218, hashMethod)
                }
                (hashMethod as Method).invoke(null, hasEarlyDiscount) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps an exception thrown by the target in an
                // InvocationTargetException; rethrowing its cause surfaces the original exception,
                // and an exception with no cause is rethrown unchanged.
                throw e.cause ?: e
            }
            // Steps stepCounterShadow from stepCounter once the hash is known; the return value
            // does not depend on it.
            val next = stepCounter + 113
            stepCounterShadow = next % 128
            return amountHash + discountHash
        }

        /**
         * Compares the same two fields that hashCode uses, keeping the two methods consistent; the
         * amount comparison uses its equals through !=.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                val counter = stepCounterShadow + 11
                stepCounter = counter % 128
                return true
            }
            // Any other type, a different subtype or null fails here, since is checks exact
            // membership in PayPal.
            if (other !is PayPal) {
                val counter = stepCounter + 119
                stepCounterShadow = counter % 128
                return false
            }
            if (amountValue != other.amountValue) {
                val counter = stepCounter + 85
                stepCounterShadow = counter % 128
                return false
            }
            // Reached only after the amounts matched, so the result rests on the flag alone; no
            // counter is stepped on this path.
            return hasEarlyDiscountValue == other.hasEarlyDiscountValue
        }

        companion object {
            /**
             * Hold their default values until initCipherKeys assigns them; decryptString reads all
             * three for every character it produces.
             */
            private var cipherKeyChar = '\u0000'
            private var cipherKeyLong: Long = 0L
            private var cipherKeyInt = 0
            private val methodNameBytes = byteArrayOf()
            private var decodeStep = 0
            private var decodeStepShadow = 0
            /**
             * Shared by all PayPal instances; most methods add a constant to one and store the sum
             * modulo 128 in the other, so both stay within 0..127.
             */
            private var stepCounter = 0
            private var stepCounterShadow = 1
            /**
             * Index 0 is the amount serializer and index 1 the Boolean serializer, matching the
             * element indices used by writeSelf.
             */
            @Suppress("UNCHECKED_CAST")
            private val childSerializers: Array<KSerializer<Any>> =
                arrayOf(PaymentMethodAmount.serializer(), Boolean.serializer()) as Array<KSerializer<Any>>

            /**
             * Writes the amount as element 0 through a serializer and the flag as element 1
             * through the Boolean overload, which takes no serializer; both values are read
             * through the getters, so their counter updates also run.
             */
            @JvmStatic
            fun writeSelf(
                self: PayPal,
                output: hasMslAltitudeAccuracy,
                serialDesc: SerialDescriptor
            ) {
                val counter = stepCounterShadow + 39
                stepCounter = counter % 128
                val serializer1: KSerializer<Any>
                if (counter % 2 != 0) {
                    serializer1 = childSerializers[1]
                } else {
                    serializer1 = childSerializers[0]
                }
                output.extraCallbackWithResult(
                    serialDesc,
                    0,
                    serializer1 as getCn0DbHz,
                    self.amount
                )
                output.extraCallbackWithResult(
                    serialDesc,
                    1,
                    self.hasEarlyDiscount
                )
            }

            /**
             * Returns the shared array itself, so a caller that changes its entries changes what
             * writeSelf uses.
             */
            @JvmStatic
            fun childSerializerArray(): Array<KSerializer<Any>> {
                val counter = stepCounterShadow + 5
                stepCounter = counter % 128
                val serializers = childSerializers
                val next = stepCounter + 99
                stepCounterShadow = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                return serializers
            }

            /**
             * Must run before decryptString for the key terms in the output to use these values
             * rather than the fields' defaults.
             */
            @JvmStatic
            internal fun initCipherKeys() {
                cipherKeyLong = 4099636029501575150L
                cipherKeyInt = 2127925230
                cipherKeyChar = '\ubb04'
            }

            /**
             * Copies the mask and state arrays so the caller's arrays stay unchanged, mixes the
             * seed into mask[0] and the offset into state[2], then produces one output char per
             * encrypted char, using fragment as the loop cursor and as holder of the current
             * intermediate char.
             */
            private fun decryptString(
                stateSource: CharArray, stateOffset: Int, maskSeed: Char, maskSource: CharArray, encrypted: CharArray,
                result: Array<Any?>
            ) {
                val fragment = CymeLioVehicleSelectionFragment()
                val length = maskSource.size
                val mask = CharArray(length)
                val length1 = stateSource.size
                val state = CharArray(length1)
                System.arraycopy(maskSource, 0, mask, 0, length)
                System.arraycopy(stateSource, 0, state, 0, length1)
                mask[0] = (mask[0].code xor maskSeed.code).toChar()
                state[2] = (state[2].code + stateOffset.toChar().code).toChar()
                val length2 = encrypted.size
                val decoded = CharArray(length2)
                // The cursor starts at 0 and the loop runs once per encrypted char; an empty
                // encrypted array skips the loop and yields an empty string.
                0.let { fragment.position = it }
                while (fragment.position < length2) {
                    val round = decodeStep + 61
                    decodeStepShadow = round % 128
                    val firstIndex = try {
                        var indexMethod = ContactCounterpartThankYouActivity.methodCache.get(-629028244)
                        if (indexMethod == null) {
                            val classId = View.MeasureSpec.getMode(0) + 2105
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val owner = ContactCounterpartThankYouActivity.resolveClass(
                                classId,
                                40 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                                (TextUtils.indexOf("", "") + 19400).toChar()
                            ) as Class<*>
                            // The three shorts passed below control the start index, first byte
                            // value and length of the method name that decodeString builds.
                            val first: Byte = -1
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            // With a length factor of 0 the name is one byte long, so decodeString
                            // returns before reading methodNameBytes.
                            decodeString(first.toShort(), second.toShort(), second.toShort(), name)
                            indexMethod = owner.getMethod(name[0] as String, Any::class.java)
                            ContactCounterpartThankYouActivity.methodCache.put(-629028244, indexMethod)
                        }
                        (indexMethod as Method).invoke(null, fragment) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val secondIndex = try {
                        var indexMethod = ContactCounterpartThankYouActivity.methodCache.get(1516651771)
                        if (indexMethod == null) {
                            val owner = ContactCounterpartThankYouActivity.resolveClass(
                                2074 - TextUtils.indexOf("", ""),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 31,
                                TextUtils.getCapsMode("", 0, 0).toChar()
                            ) as Class<*>
                            val first: Byte = -1
                            val second = (-first).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeString(first.toShort(), second.toShort(), (second - 1).toByte().toShort(), name)
                            indexMethod = owner.getMethod(name[0] as String, Any::class.java)
                            ContactCounterpartThankYouActivity.methodCache.put(1516651771, indexMethod)
                        }
                        (indexMethod as Method).invoke(null, fragment) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // position % 4 keeps this index in 0..3 regardless of how long encrypted is.
                    val scaledMask = mask[fragment.position % 4].code * 32718
                    val stateChar = state[firstIndex]
                    try {
                        var mixMethod = ContactCounterpartThankYouActivity.methodCache.get(174490018)
                        if (mixMethod == null) {
                            mixMethod = (ContactCounterpartThankYouActivity.resolveClass(
                                3248 - View.combineMeasuredStates(0, 0),
                                ExpandableListView.getPackedPositionChild(0L) + 31,
                                (ExpandableListView.getPackedPositionType(0L) + 17808).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Int::class.java, Int::class.java)
                            ContactCounterpartThankYouActivity.methodCache.put(174490018, mixMethod)
                        }
                        (mixMethod as Method).invoke(null, fragment, scaledMask, stateChar.code)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val scaledSecondMask = mask[secondIndex].code * 32718
                    val secondStateChar = state[firstIndex]
                    val combinedChar = try {
                        var combineMethod = ContactCounterpartThankYouActivity.methodCache.get(-1977254841)
                        if (combineMethod == null) {
                            combineMethod = (ContactCounterpartThankYouActivity.resolveClass(
                                android.os.Process.getGidForName("") + 5140,
                                16 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                ((KeyEvent.getMaxKeyCode() shr 16) + 23699).toChar()
                            ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                            ContactCounterpartThankYouActivity.methodCache.put(-1977254841, combineMethod)
                        }
                        (combineMethod as Method).invoke(null, scaledSecondMask, secondStateChar.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // state and mask are updated before the output char is computed, so the value
                    // read from mask[secondIndex] below is the fragment's current char, not the
                    // earlier mask entry.
                    state[secondIndex] = combinedChar
                    mask[secondIndex] = fragment.currentChar
                    val position = fragment.position
                    val encryptedChar = encrypted[fragment.position]
                    // Each key field is XORed with the same 64-bit constant, the int and char
                    // terms narrowed before being folded in, and the final toInt().toChar() keeps
                    // only the low 16 bits as the output char.
                    decoded[position] = ((mask[secondIndex].code xor encryptedChar.code).toLong() xor
                            (cipherKeyLong xor 0x38e4d53f7ed58feeL) xor
                            (cipherKeyInt.toLong() xor 0x38e4d53f7ed58feeL).toInt().toLong() xor
                            (cipherKeyChar.code.toLong() xor 0x38e4d53f7ed58feeL).toInt().toChar().code.toLong())
                        .toInt().toChar()
                    // Advancing the cursor here is what ends the loop once it reaches the
                    // encrypted length.
                    fragment.position++
                    val nextRound = decodeStepShadow + 27
                    decodeStep = nextRound % 128
                }
                // The result is passed back through slot 0 of the caller's array rather than
                // returned.
                result[0] = String(decoded)
            }

            /**
             * Builds a byte string of lengthFactor * 3 + 1 bytes whose first byte comes from seed
             * and whose later bytes each subtract the next methodNameBytes entry, read from offset
             * + 5 onward, from the running value.
             */
            private fun decodeString(offset: Short, seed: Short, lengthFactor: Short, result: Array<Any?>) {
                var index = offset + 4
                var value = seed + 113
                val source = methodNameBytes
                val length = lengthFactor * 3 + 1
                val bytes = ByteArray(length)
                var position: Int
                if (source == null) {
                    value += -length
                    position = 0
                } else {
                    position = 0
                }
                while (true) {
                    index++
                    val next = position + 1
                    // toByte keeps only the low 8 bits of the running Int, so values outside the
                    // byte range wrap.
                    bytes[position] = value.toByte()
                    if (next == length) {
                        // Each byte becomes one char with a zero high byte
                        result[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    // The subtraction happens only after a byte is written and the length check
                    // fails, so the final byte is written without a further read.
                    value += -source[index]
                    position = next
                }
            }
        }
    }

    companion object {
        private var cipherTable: IntArray? = null
        private var cipherRound = 0
        private var cipherRoundShadow = 0
        private var branchCounter = 0
        private var branchCounterShadow = 0
    }
}
