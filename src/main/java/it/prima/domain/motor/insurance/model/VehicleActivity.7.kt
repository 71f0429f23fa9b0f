/*
 * Models a vehicle activity as a sealed hierarchy whose shown case, Other, wraps a single string
 * that it returns, hashes and compares. Other's toString builds its text by putting that string
 * between two pieces that decodeString produces at run time from tables held in Other's companion.
 * decodeString looks up helper methods by reflection through ReflectionCache, caching each under a
 * fixed integer key, and decodeBytes supplies the member names for those lookups. All counters in
 * both companions are static, so every instance, and every thread, shares and updates them.
 * toString relies on initDecoderTables having run: with both flags still false, decodeString reads
 * its int array, which toString passes as null.
 */
package it.prima.domain.motor.insurance.model

import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import protection.DecodePosition
import protection.ReflectionCache

/**
 * Sealed, so subclasses can only be declared in this module and package, and a `when` over them
 * can be exhaustive.
 */
sealed class VehicleActivity {
    companion object {
        private var resizeCount: Int = 0
        private var rotatingIndex: Int = 0
        private var callIndexB: Int = 0
        private var tabsCallbackCount: Int = 0
        private var callbackResultCode: Int = 0
    }

    /**
     * Wraps one string; equality and hashing depend only on that string, so two instances built
     * from equal strings are interchangeable as map keys.
     */
    class Other(rawValue: String) : VehicleActivity() {

        private val value: String = rawValue

        /**
         * State here is shared by all Other instances rather than held per object.
         */
        companion object {
            /**
             * These two flags pick which input decodeString reads. useMapForward is checked first
             * and reads the byte array, useMapReverse reads the char array, and with neither set
             * the int array is used.
             */
            private var useMapForward: Boolean = false
            private var useMapReverse: Boolean = false
            /**
             * Never applied to characters directly; decodeString passes it to a reflectively
             * loaded method and uses that method's int result as the adjustment for every
             * character.
             */
            private var keyOffset: Int = 0
            /**
             * Character table that decoded values index into. It stays null until
             * initDecoderTables replaces it.
             */
            private var dataChars: CharArray? = null
            private val encodedBytes5: ByteArray = byteArrayOf()
            /**
             * Stepping counters kept modulo 128. In the forward branch the parity of cursorIndex +
             * 51 picks the formula: with cursorIndex 0 the sum is 51, which is odd, so the second
             * formula runs.
             */
            private var cursorIndex: Int = 0
            private var cursorNext: Int = 0
            /**
             * Counters stepped modulo 128 by each access to rawValue, toString, hashCode and
             * equals.
             */
            private var accessState: Int = 0
            private var accessStateNext: Int = 1

            // Decodes an obfuscated string through the shared character table and stores it in str[0].
            private fun decodeString(offset: Int, bytes: ByteArray?, chars: CharArray?, ints: IntArray?, str: Array<Any?>) {
                val i1 = 2 % 2
                val position = DecodePosition()
                // Works on a local mapped copy of the table, so dataChars itself is never changed
                // and the mapping is repeated on every call.
                var table: CharArray? = dataChars
                if (table != null) {
                    val length = table.size
                    val charArray = CharArray(length)
                    for (i in 0 until length) {
                        val charValue = table[i]
                        try {
                            val arrayOfChar: Array<Any> = arrayOf(charValue.code)
                            // Each reflective method is resolved at most once and then reused from
                            // ReflectionCache under the same key for the rest of the process.
                            var objArr: Any? = ReflectionCache.methodCache[94792520]
                            if (objArr == null) {
                                val cls = ReflectionCache.loadClass(
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 9,
                                    (48985 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                                    KeyEvent.normalizeMetaState(0) + 505
                                ) as Class<*>
                                val arrayOfString = arrayOfNulls<Any>(1)
                                // decodeBytes supplies the method name, and the method is then
                                // looked up with one primitive int parameter.
                                decodeBytes(0.toByte(), 0.toShort(), 1.toShort(), arrayOfString)
                                objArr = cls.getMethod(arrayOfString[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[94792520] = objArr
                            }
                            charArray[i] = (objArr as Method).invoke(null, *arrayOfChar) as Char
                        } catch (th: Throwable) {
                            // Method.invoke wraps exceptions from the target in
                            // InvocationTargetException, so the cause is rethrown to let callers
                            // see the original error.
                            throw th.cause ?: th
                        }
                    }
                    table = charArray
                }
                // The adjustment is computed once per call and applied to every output character.
                val intValue = keyOffset
                val intValue2: Int
                try {
                    val arrayOf: Array<Any> = arrayOf(intValue)
                    var obj: Any? = ReflectionCache.methodCache[1348095118]
                    if (obj == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val classId = 48 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                        val classKey = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        obj = (ReflectionCache.loadClass(
                            classId,
                            classKey,
                            3375 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[1348095118] = obj
                    }
                    intValue2 = (obj as Method).invoke(null, *arrayOf) as Int
                } catch (th2: Throwable) {
                    throw th2.cause ?: th2
                }
                // The result length matches the source array, and each output slot is filled once
                // while position.index walks the array.
                if (useMapForward) {
                    position.length = bytes!!.size
                    val charArray2 = CharArray(position.length)
                    position.index = 0
                    while (position.index < position.length) {
                        val i2 = cursorIndex + 51
                        cursorNext = i2 % 128
                        if (i2 % 2 == 0) {
                            charArray2[position.index] = (table!![bytes[position.length % 0 % position.index].toInt() shl offset].code * intValue2).toChar()
                            try {
                                // Neither formula branch increments position.index itself, so the
                                // loop depends on this reflective call, which receives position
                                // twice, to advance it.
                                val args: Array<Any> = arrayOf(position, position)
                                var method: Any? = ReflectionCache.methodCache[-2010949903]
                                if (method == null) {
                                    val cls = ReflectionCache.loadClass(
                                        21 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                        (android.os.Process.myPid() shr 22).toChar(),
                                        TextUtils.getTrimmedLength("") + 230
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeBytes(0.toByte(), 0.toShort(), 0.toShort(), name)
                                    method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    ReflectionCache.methodCache[-2010949903] = method
                                }
                                (method as Method).invoke(null, *args)
                            } catch (th: Throwable) {
                                throw th.cause ?: th
                            }
                        } else {
                            // This formula reads the byte array from its last element backwards,
                            // so the output is reversed: with a length of 3, index 0 reads
                            // bytes[2]. It adds the offset to the byte to form a table index and
                            // subtracts the adjustment from the character found there.
                            charArray2[position.index] = (table!![bytes[position.length - 1 - position.index] + offset].code - intValue2).toChar()
                            try {
                                val args: Array<Any> = arrayOf(position, position)
                                var method: Any? = ReflectionCache.methodCache[-2010949903]
                                if (method == null) {
                                    val classId = 21 - View.resolveSize(0, 0)
                                    val classKey = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                    val cls = ReflectionCache.loadClass(
                                        classId,
                                        classKey,
                                        230 - (if (convertQuartSecToDecDegrees > 0.0) 1
                                        else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeBytes(0.toByte(), 0.toShort(), 0.toShort(), name)
                                    method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    ReflectionCache.methodCache[-2010949903] = method
                                }
                                (method as Method).invoke(null, *args)
                            } catch (th: Throwable) {
                                throw th.cause ?: th
                            }
                        }
                        val i3 = cursorIndex + 95
                        cursorNext = i3 % 128
                        val i4 = i3 % 2
                    }
                    // The string goes back through the one-element out-array, because the method
                    // returns Unit.
                    str[0] = String(charArray2)
                    return
                }
                // This branch reads the char array from the end, subtracts the offset from each
                // char code to form the table index, and subtracts the adjustment from the
                // looked-up character.
                if (useMapReverse) {
                    val i2 = cursorIndex + 97
                    cursorNext = i2 % 128
                    val i3 = i2 % 2
                    position.length = chars!!.size
                    val charArray3 = CharArray(position.length)
                    position.index = 0
                    while (position.index < position.length) {
                        charArray3[position.index] = (table!![chars[position.length - 1 - position.index].code - offset].code - intValue2).toChar()
                        try {
                            val args: Array<Any> = arrayOf(position, position)
                            var method: Any? = ReflectionCache.methodCache[-2010949903]
                            if (method == null) {
                                val cls = ReflectionCache.loadClass(
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 21,
                                    Gravity.getAbsoluteGravity(0, 0).toChar(),
                                    230 - TextUtils.getTrimmedLength("")
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(0.toByte(), 0.toShort(), 0.toShort(), name)
                                method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache[-2010949903] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                        val i4 = cursorNext + 31
                        cursorIndex = i4 % 128
                        val i5 = i4 % 2
                    }
                    str[0] = String(charArray3)
                    return
                }
                // The fallback uses the int array, reversed in the same way, and is the only loop
                // that increments position.index itself.
                position.length = ints!!.size
                val charArray4 = CharArray(position.length)
                position.index = 0
                while (position.index < position.length) {
                    val i2 = cursorNext + 63
                    cursorIndex = i2 % 128
                    val i3 = i2 % 2
                    charArray4[position.index] = (table!![ints[position.length - 1 - position.index] - offset].code - intValue2).toChar()
                    position.index++
                }
                str[0] = String(charArray4)
            }

            // Builds a short member name from the encoded byte table and stores it in objArr[0].
            private fun decodeBytes(start: Byte, span: Short, base: Short, objArr: Array<Any?>) {
                // With span 0 the result holds one byte and i3 is 0, so the loop writes result[0]
                // and returns on its first pass without reading the byte table. Both calls in
                // decodeString pass span 0, so every name built here has exactly one character.
                val bArr: ByteArray? = encodedBytes5
                val i = span * 4
                var i1 = 103 - base * 3
                var i2 = start * 2 + 4
                val result = ByteArray(1 - i)
                val i3 = 0 - i
                var i4: Int
                if (bArr == null) {
                    var i5 = i2
                    i4 = 0
                    i5++
                    i1 = i2 + i3
                    i2 = i5
                } else {
                    i4 = 0
                }
                while (true) {
                    result[i4] = i1.toByte()
                    if (i4 == i3) {
                        // Each byte becomes the char with the same unsigned value.
                        objArr[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    i4++
                    val b1 = bArr!![i2]
                    i2++
                    i1 += b1
                }
            }

            /**
             * Sets both flags, so the forward branch, which is checked first, always wins
             * afterwards. It must run before toString for the decoding calls to reach a branch
             * whose input toString supplies.
             */
            internal fun initDecoderTables() {
                dataChars = CharArray(0)
                keyOffset = 211507551
                useMapReverse = true
                useMapForward = true
            }
        }

        /**
         * Returns the wrapped string unchanged; the arithmetic around it only steps the shared
         * counters.
         */
        override val rawValue: String
            get() {
                val i = 2 % 2
                val i1 = accessState + 57
                accessStateNext = i1 % 128
                val i2 = i1 % 2
                val rawValue = this.value
                if (i2 == 0) {
                    val i3 = 69 / 0
                }
                return rawValue
            }

        /**
         * The result is the decoded prefix, then the raw value, then the decoded suffix. Each
         * decoded piece is interned, so repeated calls share one string instance.
         */
        override fun toString(): String {
            val i = 2 % 2
            val rawValue = this.value
            val i1 = TextUtils.getOffsetBefore("", 0) + 127
            val bs = byteArrayOf()
            val os = arrayOfNulls<Any>(1)
            decodeString(i1, bs, null, null, os)
            val s = (os[0] as String).intern()
            val builder = StringBuilder(s).append(rawValue)
            // '0' has no mirror pair, so getMirror returns it unchanged and the offset works out
            // to 48 + 79 = 127.
            val i2 = AndroidCharacter.getMirror('0').code + 79
            val bs1 = byteArrayOf(-115)
            val os1 = arrayOfNulls<Any>(1)
            decodeString(i2, bs1, null, null, os1)
            val s1 = builder.append((os1[0] as String).intern()).toString()
            // Steps the shared counters after the string is built; the returned text does not
            // depend on them.
            val i3 = accessStateNext + 21
            accessState = i3 % 128
            if (i3 % 2 != 0) {
                val i4 = 89 / 0
            }
            return s1
        }

        /**
         * Uses only the wrapped string's hash, which keeps it consistent with equals, which
         * compares only that string.
         */
        override fun hashCode(): Int {
            val i = 2 % 2
            val i1 = accessState + 1
            accessStateNext = i1 % 128
            val i2 = i1 % 2
            val hashCode = this.value.hashCode()
            val i3 = accessState + 93
            accessStateNext = i3 % 128
            val i4 = i3 % 2
            return hashCode
        }

        /**
         * Checks identity first, then the type, then the wrapped string. Any non-Other argument,
         * including null, returns false.
         */
        override fun equals(other: Any?): Boolean {
            val i = 2 % 2
            val i1 = accessStateNext + 53
            accessState = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            if (this === other) {
                return true
            }
            if (other !is Other) {
                return false
            }
            // Strings are compared by content with Kotlin's structural equality, not by reference.
            if (this.value != other.value) {
                val i2 = accessState + 67
                accessStateNext = i2 % 128
                val i3 = i2 % 2
                return false
            }
            return true
        }
    }
}
