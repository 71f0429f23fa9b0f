/*
 * Supplies the sealed serializer for HomeProperty, covering its Apartment and House subclasses.
 * invoke delegates to createSerializer, which gathers the base class, the subclass references and
 * their serializers, gets the serial name from decodeString, and wraps them all in a
 * SealedTypeSerializer. decodeString shifts each character, transforms it through a method found
 * by reflection and cached in ReflectionCache, then can rotate and reverse the array. Counters in
 * the companion are shared across calls and rewritten on each pass.
 */
package it.prima.domain.home.insurance

import android.os.SystemClock
import android.text.AndroidCharacter
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlinx.serialization.KSerializer
import o.ClassReferences
import o.DecoderState
import o.Invokable
import o.LambdaBase
import o.ReflectionCache
import o.SealedTypeSerializer

/**
 * Zero-argument Invokable whose shared instance is INSTANCE; LambdaBase is given 0 as its
 * constructor argument.
 */
internal class HomePropertySerializerProvider internal constructor() : LambdaBase(0), Invokable {

    /**
     * Each call builds a new serializer; the counter updates around it change only companion
     * state, not the returned value.
     */
    override fun invoke(): Any {
        val i = 2 % 2
        val i1 = flowCounterAlt + 63
        flowCounter = i1 % 128
        val i2 = i1 % 2
        val serializer = createSerializer()
        val i3 = flowCounterAlt + 121
        flowCounter = i3 % 128
        val i4 = i3 % 2
        return serializer
    }

    companion object {
        /**
         * The four counters below are advanced as (value + constant) % 128, so they stay within
         * 0..127, and some branches test their parity.
         */
        private var decodeCounter = 0
        private var decodeCounterSeed = 1
        private var flowCounter = 1
        /**
         * Passed with every character to the reflected transform; it stays 0 until initDecodeKey
         * runs.
         */
        private var decodeKey = 0
        private var flowCounterAlt = 0

        @JvmField
        val INSTANCE: HomePropertySerializerProvider

        init {
            // Runs before INSTANCE is assigned, so decodeKey is set before invoke can reach
            // decodeString.
            initDecodeKey()
            INSTANCE = HomePropertySerializerProvider()
            val i = flowCounter + 79
            flowCounterAlt = i % 128
            if (i % 2 != 0) {
                val i1 = 61 / 0
            }
        }

        // Builds the polymorphic serializer for HomeProperty and its Apartment and House subclasses.
        private fun createSerializer(): KSerializer<Any> {
            val i = 2 % 2
            val baseClass = ClassReferences.getClassReference(HomeProperty::class.java)
            val subclasses = arrayOf(
                ClassReferences.getClassReference(HomeProperty.Apartment::class.java),
                ClassReferences.getClassReference(HomeProperty.House::class.java)
            )
            val serializers = arrayOf<KSerializer<*>>(
                HomeProperty.Apartment.serializer(),
                HomeProperty.House.serializer()
            )
            val offset = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 188
            val length = AndroidCharacter.getMirror('0').code - 5
            val encoded = charArrayOf()
            val rotation = 17 - ExpandableListView.getPackedPositionType(0L)
            // One-slot out-parameter: decodeString returns nothing and writes its string into
            // result[0], which the cast below expects to be a String.
            val result = arrayOfNulls<Any>(1)
            decodeString(offset, length, encoded, rotation, true, result)
            // Interning makes equal serial names share one String instance.
            val serialName = (result[0] as String).intern()
            val annotations = arrayOf<Annotation>()
            // Subclass references and serializers are paired by position, so Apartment and House
            // must stay in the same order in both arrays.
            val serializer = SealedTypeSerializer<Any>(serialName, baseClass, subclasses, serializers, annotations)
            val i4 = flowCounter + 93
            flowCounterAlt = i4 % 128
            if (i4 % 2 != 0) {
                throw NullPointerException()
            }
            return serializer
        }

        // Decodes an obfuscated character array and stores the resulting string in result[0].
        private fun decodeString(
            offset: Int,
            length: Int,
            encoded: CharArray,
            rotation: Int,
            reverse: Boolean,
            result: Array<Any?>
        ) {
            val i2 = 2 % 2
            // Holds the loop index, the current character and the rotation, so they can be handed
            // as one object to the reflected helper.
            val state = DecoderState()
            var decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encoded[state.index]
                // First stage adds offset to the character code. This intermediate char then goes,
                // together with decodeKey, to the reflected transform, and that method's result
                // overwrites the same slot below.
                decoded[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val current = decoded[position]
                val key = decodeKey
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = current.code
                    // Lookups are cached by an integer id, so the class load and getMethod run
                    // only on the first miss. Later characters reuse the cached Method.
                    var method = ReflectionCache.methodCache.get(574051871)
                    if (method == null) {
                        val i3 = View.MeasureSpec.makeMeasureSpec(0, 0) + 2205
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (ReflectionCache.loadClass(
                            i3,
                            31 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                            (18816 - ExpandableListView.getPackedPositionType(0L)).toChar()
                        ) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(574051871, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures thrown by the invoked method. Rethrowing the cause
                    // surfaces the underlying exception, and the caught one is rethrown when there
                    // is no cause.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                decoded[position] = charValue
                try {
                    // The loop never increments state.index itself. This reflected call, which
                    // receives the state object, is the only step that can advance it, so the loop
                    // relies on it to finish.
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache.get(172583466)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val i3 = 2416 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                        val i4 = 18 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        val uptimeMillis1 = SystemClock.uptimeMillis()
                        method = (ReflectionCache.loadClass(
                            i3,
                            i4,
                            ((if (uptimeMillis1 < 0L) -1 else if (uptimeMillis1 == 0L) 0 else 1) - 1).toChar()
                        ) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(172583466, method)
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
            // Rotates left by rotation places. For example, with "abcde", length 5 and rotation 2,
            // the copy's first 2 chars go to the end and the rest move to the front, giving
            // "cdeab". rotation must lie within 0..length, or arraycopy throws
            // IndexOutOfBoundsException.
            if (rotation > 0) {
                val i3 = decodeCounterSeed + 113
                decodeCounter = i3 % 128
                val i4 = i3 % 2
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
            }
            if (reverse) {
                val i3 = decodeCounter + 59
                decodeCounterSeed = i3 % 128
                val reversed: CharArray
                // The parity of the updated counter decides whether filling starts at index 0 or
                // index 1.
                if (i3 % 2 == 0) {
                    reversed = CharArray(length)
                    state.index = 1
                } else {
                    reversed = CharArray(length)
                    state.index = 0
                }
                while (state.index < length) {
                    // Mirror copy: with length 5, slot 0 takes decoded[4] and slot 4 takes
                    // decoded[0].
                    reversed[state.index] = decoded[length - state.index - 1]
                    try {
                        // As in the first loop, advancing state.index is left to this reflected
                        // call on the shared state. It uses the same cache id, so a Method cached
                        // earlier is reused here.
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache.get(172583466)
                        if (method == null) {
                            val i4 = 2415 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (ReflectionCache.loadClass(
                                i4,
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 18,
                                ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar()
                            ) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(172583466, method)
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
                // From here on the reversed array replaces the rotated one, and it becomes the
                // string.
                decoded = reversed
            }
            val s = String(decoded)
            val i3 = decodeCounterSeed + 13
            decodeCounter = i3 % 128
            val i4 = i3 % 2
            // The caller reads the string only through this slot.
            result[0] = s
        }

        /**
         * Sets the key that decodeString reads; the companion init calls it before INSTANCE is
         * created.
         */
        fun initDecodeKey() {
            decodeKey = 2111773604
        }
    }
}
