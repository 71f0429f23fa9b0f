package it.prima.domain.payment

import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import o.DecryptCursor
import o.ElementEncoder
import o.ReflectiveLoader
import o.SerializableModel
import o.ValueSerializer

/**
 * The private constructor means only types nested in this class, such as CreditCard below, can
 * extend it.
 */
@SerializableModel
abstract class PaymentMethodConfiguration private constructor() {

    companion object {
        private var keyIndices: IntArray? = null
        private var counterA: Int = 0
        private var counterB: Int = 0
        private var layoutFlag: Int = 0
        private var callbackState: Int = 0
    }

    /**
     * CreditCard carries an amount and an early-discount flag. Its serialization, toString, equals
     * and hashCode are each built from exactly these two values.
     */
    @SerializableModel
    class CreditCard(
        amount: PaymentMethodAmount,
        hasEarlyDiscount: Boolean,
    ) : PaymentMethodConfiguration() {

        companion object {
            /**
             * decryptString reads pendingCursor and writes activeCursor from it. Every write is
             * taken modulo 128, so the value stays in 0..127; for example 1 + 115 gives 116.
             */
            private var activeCursor: Int = 0
            private var pendingCursor: Int = 1
            /**
             * These four chars start empty and are filled by initKeys from the init block. Kotlin
             * runs that block before any companion member is used, so decryptString always sees
             * the assigned keys.
             */
            private var keyLow: Char = '\u0000'
            private var keyHigh: Char = '\u0000'
            private var maskA: Char = '\u0000'
            private var maskB: Char = '\u0000'
            /**
             * versionCounter and stateCounter are shared by every CreditCard and every method
             * here. Each method sets one from the other plus a constant, modulo 128; for example,
             * writeSelf turns versionCounter 1 into stateCounter 88.
             */
            private var versionCounter: Int = 1
            /**
             * The serializer array is fetched once from the parent class. Entry 0 is the one
             * writeSelf uses for the amount.
             */
            private val childSerializers: Array<KSerializer<Any>> = PaymentMethodConfiguration.serializerArray()
            private var stateCounter: Int = 0

            init {
                initKeys()
            }

            @JvmStatic
            fun writeSelf(self: CreditCard, output: ElementEncoder, serialDesc: SerialDescriptor) {
                val i = 2 % 2
                val i1 = versionCounter + 87
                stateCounter = i1 % 128
                val i2 = i1 % 2
                // Entry 0 is cast to ValueSerializer before use, so a serializer of any other type
                // there fails here with a ClassCastException.
                output.encodeSerializableElement(
                    serialDesc,
                    0,
                    childSerializers[0] as ValueSerializer,
                    self.amount
                )
                // A Boolean needs no child serializer and is written directly as element 1.
                output.encodeBooleanElement(serialDesc, 1, self.hasEarlyDiscount)
                val i3 = stateCounter + 53
                versionCounter = i3 % 128
                val i4 = i3 % 2
            }

            // Decrypts the character pairs of cs into a string of length i and stores it in os[0].
            private fun decryptString(i: Int, cs: CharArray, os: Array<Any?>) {
                val i1 = 2 % 2
                // The loop below tests cursor.index, but after this reset only the reflective call
                // at the end of each pass can change it.
                val cursor = DecryptCursor()
                // The output buffer matches the input length, but the result keeps only its first
                // i characters.
                val cs1 = CharArray(cs.size)
                cursor.index = 0
                // Each pass works on a pair of adjacent input characters, so reading cursor.index
                // + 1 requires that position to exist in cs.
                val cs2 = CharArray(2)
                val i2 = pendingCursor + 115
                activeCursor = i2 % 128
                val i3 = i2 % 2
                while (cursor.index < cs.size) {
                    cs2[0] = cs[cursor.index]
                    cs2[1] = cs[cursor.index + 1]
                    var i4 = 58224
                    var i5 = 0
                    // Each round first recomputes cs2[1] from cs2[0], then recomputes cs2[0] from
                    // that new cs2[1]. The second half of a round therefore depends on the first
                    // half.
                    while (i5 < 16) {
                        val i6 = pendingCursor + 11
                        activeCursor = i6 % 128
                        val i7 = i6 % 2
                        val c = cs2[1]
                        val c1 = cs2[0]
                        // i8 mixes the first character with the round value i4 and a shifted copy
                        // of itself plus keyLow masked by a fixed constant. i9 is the same
                        // character shifted right by 5. Both go to the reflective call together
                        // with the second character and keyHigh.
                        val i8 = (c1.code + i4) xor
                            ((c1.code shl 4) + (keyLow.code.toLong() xor 0xa271ffcf9bf6ca78UL.toLong()).toInt().toChar().code)
                        val i9 = c1.code ushr 5
                        val charValue: Char
                        try {
                            val os1 = arrayOfNulls<Any>(4)
                            os1[3] = keyHigh.code
                            os1[2] = i9
                            os1[1] = i8
                            os1[0] = c.code
                            // The Method is looked up once and cached under a fixed key. The
                            // second half of the round uses the same key, so whichever lookup runs
                            // first supplies the method for both halves.
                            var o1 = ReflectiveLoader.methodCache.get(1357368004)
                            if (o1 == null) {
                                o1 = (ReflectiveLoader.loadClass(
                                    3309 - View.MeasureSpec.getMode(0),
                                    35 - TextUtils.indexOf("", ""),
                                    (13846 - TextUtils.lastIndexOf("", '0')).toChar()
                                ) as Class<*>).getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectiveLoader.methodCache.put(1357368004, o1)
                            }
                            // The method is static, since the receiver is null. It takes four
                            // boxed Ints and its result is cast to Char.
                            charValue = (o1 as Method).invoke(null, *os1) as Char
                        } catch (e: Throwable) {
                            // Reflection wraps anything the target throws. Rethrowing the cause
                            // hands the caller the original exception, and an exception without a
                            // cause is rethrown unchanged.
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        cs2[1] = charValue
                        val c2 = cs2[0]
                        val i10 = (charValue.code + i4) xor
                            ((charValue.code shl 4) + (maskA.code.toLong() xor 0xa271ffcf9bf6ca78UL.toLong()).toInt().toChar().code)
                        val i11 = charValue.code ushr 5
                        val charValue1: Char
                        try {
                            val os1 = arrayOfNulls<Any>(4)
                            os1[3] = maskB.code
                            os1[2] = i11
                            os1[1] = i10
                            os1[0] = c2.code
                            var o1 = ReflectiveLoader.methodCache.get(1357368004)
                            if (o1 == null) {
                                o1 = (ReflectiveLoader.loadClass(
                                    3309 - KeyEvent.keyCodeFromString(""),
                                    35 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                    (13847 - TextUtils.indexOf("", "", 0)).toChar()
                                ) as Class<*>).getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectiveLoader.methodCache.put(1357368004, o1)
                            }
                            charValue1 = (o1 as Method).invoke(null, *os1) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        cs2[0] = charValue1
                        i4 -= 40503
                        i5++
                    }
                    // After all 16 rounds, the pair lands in the same two positions of the output.
                    cs1[cursor.index] = cs2[0]
                    cs1[cursor.index + 1] = cs2[1]
                    try {
                        // The cursor is passed as both arguments to a cached two-argument method.
                        // That call must move cursor.index forward, or the outer loop would never
                        // end.
                        val os1 = arrayOf<Any?>(cursor, cursor)
                        var o1 = ReflectiveLoader.methodCache.get(297029814)
                        if (o1 == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            // The class coordinates combine fixed bases with platform values. Each
                            // float or double value is reduced to -1, 0 or 1 by comparing it with
                            // zero.
                            o1 = (ReflectiveLoader.loadClass(
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 3477,
                                (if (convertQuartSecToDecDegrees > 0.0) 1
                                else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 26,
                                ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 33251).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectiveLoader.methodCache.put(297029814, o1)
                        }
                        (o1 as Method).invoke(null, *os1)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                // String(char[], offset, count) throws IndexOutOfBoundsException when i exceeds
                // cs1's length.
                os[0] = String(cs1, 0, i)
            }

            // Loads the keys used by decryptString.
            internal fun initKeys() {
                // These assignments are the only writes to the four key chars, and decryptString
                // only reads them.
                maskA = '\u8492'
                maskB = '\u3c1f'
                keyLow = '\u7870'
                keyHigh = '\u1b97'
            }
        }

        /**
         * The backing field is fixed at construction. The getter updates versionCounter from
         * stateCounter before returning it.
         */
        override val amount: PaymentMethodAmount = amount
            get() {
                val i = 2 % 2
                var counter = stateCounter
                val i1 = counter + 17
                versionCounter = i1 % 128
                if (i1 % 2 == 0) {
                    throw NullPointerException()
                }
                val amount = field
                counter += 51
                versionCounter = counter % 128
                val i2 = counter % 2
                return amount
            }

        /**
         * Like amount, this value never changes after construction. The getter also updates
         * versionCounter from stateCounter before returning the field.
         */
        override val hasEarlyDiscount: Boolean = hasEarlyDiscount
            get() {
                val i = 2 % 2
                var counter = stateCounter
                val i1 = counter + 69
                versionCounter = i1 % 128
                if (i1 % 2 == 0) {
                    throw NullPointerException()
                }
                val hasEarlyDiscount = field
                counter += 95
                versionCounter = counter % 128
                if (counter % 2 == 0) {
                    throw NullPointerException()
                }
                return hasEarlyDiscount
            }

        /**
         * The result joins a label, the amount, a second label, the flag and a closing string.
         * Each of the three strings comes from decryptString and is interned.
         */
        override fun toString(): String {
            val i = 2 % 2
            val amount = this.amount
            val hasEarlyDiscount = this.hasEarlyDiscount
            // Thread ids below 4,194,304 shift to 0, which gives a length of 18.
            val i1 = (android.os.Process.myTid() shr 22) + 18
            val cs = charArrayOf()
            val os = arrayOfNulls<Any>(1)
            decryptString(i1, cs, os)
            val s = (os[0] as String).intern()
            val builder = StringBuilder(s).append(amount)
            // makeMeasureSpec(0, 0) is 0, so this length is 19.
            val i2 = View.MeasureSpec.makeMeasureSpec(0, 0) + 19
            val cs1 = charArrayOf()
            val os1 = arrayOfNulls<Any>(1)
            decryptString(i2, cs1, os1)
            val builder1 = builder.append((os1[0] as String).intern()).append(hasEarlyDiscount)
            // For an empty needle, TextUtils.indexOf returns the start index, 0, so a single
            // character is taken from the two-char pair.
            val i3 = 1 - TextUtils.indexOf("", "", 0, 0)
            val cs2 = charArrayOf('\u1885', '\u7a20')
            val os2 = arrayOfNulls<Any>(1)
            decryptString(i3, cs2, os2)
            val s1 = builder1.append((os2[0] as String).intern()).toString()
            val i4 = versionCounter + 83
            stateCounter = i4 % 128
            if (i4 % 2 != 0) {
                throw NullPointerException()
            }
            return s1
        }

        /**
         * The hash follows the usual 31 * h pattern. The amount's hash is multiplied by 31, then
         * an int derived from the flag is added.
         */
        override fun hashCode(): Int {
            val i = 2 % 2
            val i1 = stateCounter + 5
            versionCounter = i1 % 128
            val i2 = i1 % 2
            // For example, an amount hash of 10 and a flag value of 1 give 10 * 31 + 1 = 311.
            val i3 = amount.hashCode() * 31
            val hasEarlyDiscount = this.hasEarlyDiscount
            val intValue: Int
            try {
                // The flag is boxed into a one-element array for a static Method.invoke on a
                // method named extraCallbackWithResult. That method is cached under its own key
                // after the first lookup.
                val os = arrayOf<Any?>(hasEarlyDiscount)
                var o1 = ReflectiveLoader.methodCache.get(180614218)
                if (o1 == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    o1 = (ReflectiveLoader.loadClass(
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 4973,
                        (ViewConfiguration.getTouchSlop() shr 8) + 21,
                        (44952 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                    ) as Class<*>).getMethod("extraCallbackWithResult", Boolean::class.javaPrimitiveType)
                    ReflectiveLoader.methodCache.put(180614218, o1)
                }
                // The reflective result is cast to Int. It is the flag's contribution to the hash.
                intValue = (o1 as Method).invoke(null, *os) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val i4 = i3 + intValue
            val i5 = stateCounter + 75
            versionCounter = i5 % 128
            if (i5 % 2 == 0) {
                val i6 = 99 / 0
            }
            return i4
        }

        /**
         * Only the amount and the flag take part in the comparison, which matches the two values
         * hashCode uses.
         */
        override fun equals(other: Any?): Boolean {
            val i = 2 % 2
            val i1 = versionCounter + 17
            var i2 = i1 % 128
            stateCounter = i2
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            // Comparing an instance with itself returns true before any field is read.
            if (this === other) {
                return true
            }
            if (other !is CreditCard) {
                i2 += 123
                versionCounter = i2 % 128
                return i2 % 2 == 0
            }
            // Kotlin's == calls PaymentMethodAmount.equals and treats two nulls as equal. The flag
            // is compared only when the amounts match.
            if (amount == other.amount) {
                return hasEarlyDiscount == other.hasEarlyDiscount
            }
            val i3 = stateCounter + 15
            versionCounter = i3 % 128
            val i4 = i3 % 2
            // Different amounts mean the objects are not equal, whatever the flags are.
            return false
        }
    }
}
