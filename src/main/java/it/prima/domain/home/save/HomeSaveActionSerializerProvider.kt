/*
 * Builds a kotlinx sealed-class serializer for HomeSaveAction on each invoke, pairing the base
 * class with serializers for ChangeGuarantees, ChangeQuote and the Pay object. invoke delegates to
 * createSerializer, which takes the Pay and base serial names from decodeString. decodeString
 * reads a slice of decodeChars and passes each char through two static methods found by reflection
 * and cached in ReflectionCache, then narrows the results to chars. decodeBytes builds method
 * names for some of those lookups from decodeTable. The companion's counter fields are shared
 * mutable state that every call rewrites modulo 128.
 */
package it.prima.domain.home.save

import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlinx.serialization.KSerializer
import support.ClassRefs
import support.DecodeCursor
import support.LambdaBase
import support.NoArgFunction
import support.ReflectionCache
import support.SealedSerializer
import support.SingletonSerializer

// Builds the polymorphic serializer of HomeSaveAction when invoked.
internal class HomeSaveActionSerializerProvider internal constructor() : LambdaBase(0), NoArgFunction {
    /**
     * Both counter updates stay in 0..127 because of the modulo; with pendingOffset 1, entry is 28
     * and pendingIndex becomes 28.
     */
    override fun invoke(): Any {
        val entry = pendingOffset + 27
        pendingIndex = entry % 128
        val serializer = createSerializer()
        val exit = pendingIndex + 101
        pendingOffset = exit % 128
        if (exit % 2 == 0) {
            // Always throws ArithmeticException.
            73 / 0
        }
        return serializer
    }

    companion object {
        const val keyLength = 56

        /**
         * Supplies the seed byte at index 3 and the per-step deltas that decodeBytes reads.
         */
        @JvmField
        val decodeTable: ByteArray = byteArrayOf()

        /**
         * These counters are kept in 0..127 by modulo; decodeString rewrites the decodeState pair,
         * while invoke, createSerializer and the second init block rewrite the pending pair.
         */
        private var decodeStateEven = 0
        private var decodeStateOdd = 1
        private var pendingIndex = 0
        private var pendingOffset = 1

        /**
         * Passed unchanged as the third argument of the second reflected transform for every
         * decoded character.
         */
        private var drawableStateKey: Long = 0L
        /**
         * lateinit, so decodeString fails unless initDecodeData has already assigned it.
         */
        private lateinit var decodeChars: CharArray

        /**
         * Companion initializers run in textual order, so this block assigns decodeChars before
         * INSTANCE is created and before any createSerializer call.
         */
        init {
            initDecodeData()
        }

        @JvmField
        val INSTANCE = HomeSaveActionSerializerProvider()

        /**
         * At class load pendingOffset is 1, so next is 118, which is even, and no exception is
         * thrown.
         */
        init {
            val next = pendingOffset + 117
            pendingIndex = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        internal fun initDecodeData() {
            drawableStateKey = 5380512937768507386L
            decodeChars = charArrayOf()
        }

        /**
         * The subclasses and serializers arrays are parallel, so each index must name the same
         * subclass in both.
         */
        private fun createSerializer(): KSerializer<*> {
            val baseClass = ClassRefs.kotlinClass(HomeSaveAction::class.java)
            val subclasses = arrayOf(
                ClassRefs.kotlinClass(HomeSaveAction.ChangeGuarantees::class.java),
                ClassRefs.kotlinClass(HomeSaveAction.ChangeQuote::class.java),
                ClassRefs.kotlinClass(HomeSaveAction.Pay::class.java)
            )
            val guaranteesSerializer = HomeSaveAction.ChangeGuarantees.serializer()
            val quoteSerializer = HomeSaveAction.ChangeQuote.serializer()
            // Shifting right by 16 gives 0 for any duration below 65536, so the Pay slice then
            // starts at offset 0.
            val payStart = ViewConfiguration.getPressedStateDuration() shr 16
            val threadTime = SystemClock.currentThreadTimeMillis()
            // The comparison yields -1 below -1, 0 at exactly -1 and 1 otherwise, so a positive
            // thread time gives key 45412.
            val payKey = (45413 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar()
            // When resolveSizeAndState returns 0, the Pay name is 44 chars long.
            val payLength = View.resolveSizeAndState(0, 0, 0) + 44
            val payName = decodeString(payStart, payKey, payLength).intern()
            val paySerializer = SingletonSerializer(payName, HomeSaveAction.Pay, arrayOf<Annotation>())
            val serializers = arrayOf<KSerializer<*>>(guaranteesSerializer, quoteSerializer, paySerializer)
            // With a tap timeout below 65536, baseStart is 44, so this slice begins right after a
            // 44-char Pay slice starting at 0.
            val baseStart = 44 - (ViewConfiguration.getTapTimeout() shr 16)
            val baseKey = (ExpandableListView.getPackedPositionChild(0L) + 33947).toChar()
            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            // A negative packed position gives a length of 40, zero gives 41, and a positive one
            // gives 42.
            val baseLength = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 41
            val baseName = decodeString(baseStart, baseKey, baseLength).intern()
            // intern() on both names makes equal decoded strings share one instance.
            val gravity = SealedSerializer(baseName, baseClass, subclasses, serializers, arrayOf<Annotation>())
            // An even sum throws NullPointerException instead of returning the serializer.
            val next = pendingIndex + 73
            pendingOffset = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return gravity
        }

        // Decodes a string from decodeChars through reflectively resolved helpers.
        private fun decodeString(i: Int, c: Char, i2: Int): String {
            // i is the start offset into decodeChars, c the key shared by every character, and i2
            // the output length; decodeChars must hold at least i + i2 chars.
            val cursor = DecodeCursor()
            val arrayLong = LongArray(i2)
            cursor.position = 0
            while (cursor.position < i2) {
                // The slot index is captured before the reflective advance at the end of the
                // iteration, so each result is stored at this iteration's position.
                val indexResult = cursor.position
                val encoded = decodeChars[i + cursor.position]
                val mixed: Long = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // The looked-up method is cached under a fixed key, so the class load and
                    // decodeBytes run only on the first miss.
                    var method = ReflectionCache.methodCache.get(-1244818083)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            KeyEvent.getModifierMetaStateMask().toByte() + 749,
                            3 - View.resolveSizeAndState(0, 0, 0),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                        ) as Class<*>
                        // The seed passed to decodeBytes is one less than decodeTable[3], and both
                        // length arguments are one less again.
                        val b = (decodeTable[3] - 1).toByte()
                        val b1 = (b - 1).toByte()
                        method = owner.getMethod(decodeBytes(b, b1.toInt(), b1.toInt()), Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1244818083, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Rethrows the underlying cause, so callers see the transform's own exception
                    // rather than the reflection wrapper; a throwable with no cause is rethrown
                    // unchanged.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val position = cursor.position.toLong()
                val stateKey = drawableStateKey
                val decoded: Long = try {
                    // The array order matches the parameter list: first-pass value, position,
                    // drawableStateKey, then the key char's code.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = c.code
                    args[2] = stateKey
                    args[1] = position
                    args[0] = mixed
                    var method = ReflectionCache.methodCache.get(1943598029)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1934,
                            28 - Drawable.resolveOpacity(0, 0),
                            (5141 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1943598029, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                arrayLong[indexResult] = decoded
                // Advances the cursor.
                try {
                    // The while loop ends only because this call moves cursor.position forward;
                    // the same cursor is passed as both arguments.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methodCache.get(-1550322844)
                    if (method == null) {
                        val bits = 673 - ImageFormat.getBitsPerPixel(0)
                        val complex = TypedValue.complexToFloat(0)
                        val owner = ReflectionCache.loadClass(
                            bits,
                            3 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                        ) as Class<*>
                        // With seed and both lengths at 0, decodeBytes returns a one-byte name
                        // without reading decodeTable.
                        val b = 0.toByte()
                        val b1 = b
                        method = owner.getMethod(decodeBytes(b, b1.toInt(), b1.toInt()), Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1550322844, method)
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
            val chars = CharArray(i2)
            cursor.position = 0
            // The decodeState counters change on entry, on every character and on exit, but none
            // of them feeds into the output chars.
            val start = decodeStateOdd + 65
            decodeStateEven = start % 128
            while (cursor.position < i2) {
                val step = decodeStateEven + 15
                decodeStateOdd = step % 128
                // toInt then toChar keeps only the low 16 bits of each transformed Long.
                chars[cursor.position] = arrayLong[cursor.position].toInt().toChar()
                // Advances the cursor.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    // The first pass caches this key whenever i2 > 0, so this miss branch runs
                    // only when the cache holds nothing for it.
                    var method = ReflectionCache.methodCache.get(-1550322844)
                    if (method == null) {
                        val elapsedNanos = SystemClock.elapsedRealtimeNanos()
                        val owner = ReflectionCache.loadClass(
                            (if (elapsedNanos < 0L) -1 else if (elapsedNanos == 0L) 0 else 1) + 673,
                            KeyEvent.normalizeMetaState(0) + 3,
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                        ) as Class<*>
                        val b = 0.toByte()
                        val b1 = b
                        method = owner.getMethod(decodeBytes(b, b1.toInt(), b1.toInt()), Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1550322844, method)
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
            val result = String(chars)
            val end = decodeStateEven + 73
            decodeStateOdd = end % 128
            return result
        }

        // Decodes a reflected member name from decodeTable.
        private fun decodeBytes(b: Byte, i46: Int, i47: Int): String {
            // Produces 1 - 2*i47 bytes: the first is 70 - 3*b, and each later byte subtracts the
            // next decodeTable entry, starting at index 4 - 2*i46; for b, i46 and i47 all 0 it
            // returns one byte of value 70.
            var value = 70 - b * 3
            var tableIndex = 4 - i46 * 2
            val doubled = i47 * 2
            val table: ByteArray? = decodeTable
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            if (table == null) {
                val previous = tableIndex
                tableIndex++
                value = -value + previous
            }
            var position = 0
            while (true) {
                // Each value is truncated to its low 8 bits when stored.
                bytes[position] = value.toByte()
                val next = position + 1
                // last equals bytes.size - 1, so the loop returns right after filling the final
                // slot.
                if (position == last) {
                    // The hibyte constructor with 0 maps each byte to a char in 0..255.
                    return java.lang.String(bytes, 0).toString()
                }
                val delta = table!![tableIndex]
                tableIndex++
                value = -delta + value
                position = next
            }
        }
    }
}
