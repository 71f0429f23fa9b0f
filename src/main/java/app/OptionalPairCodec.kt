/*
 * Implements ValueCodec for OptionalPair. Encoding casts the value and writes each present half
 * under a name string built by decrypt, then hands that half to FirstValueCodec or
 * SecondValueCodec through the Codecs wrap, adapt and writer chain. Decoding always ends in an
 * IllegalStateException whose message also comes from decrypt. The init block fills encryptedChars
 * and cipherKey before any other member can run. decrypt processes each character through methods
 * found by reflection, which are stored in ReflectionCache.methodCache under fixed integer keys
 * and reused whenever they are found there.
 */
package app

import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.math.sign

object OptionalPairCodec : ValueCodec {
    /**
     * Passed as the third long argument to the mixing method for every character, so every string
     * produced by decrypt depends on it.
     */
    private var cipherKey: Long = 0L
    /**
     * Declared lateinit, so it must be assigned in loadCipherTable before decrypt reads it;
     * otherwise access throws UninitializedPropertyAccessException.
     */
    private lateinit var encryptedChars: CharArray

    /**
     * Runs on first access to the object, so both fields are set before encode or decode can call
     * decrypt.
     */
    init {
        loadCipherTable()
    }

    private fun loadCipherTable() {
        encryptedChars = CharArray(0)
        cipherKey = 7260584953932532529L
    }

    /**
     * Decodes [length] characters of [encryptedChars] starting at [offset] with the given [key]
     * and stores the resulting string in `out[0]`.
     */
    private fun decrypt(
        key: Char,
        offset: Int,
        length: Int,
        out: Array<Any?>
    ) {
        // The reflective call cached under -439467511 receives state twice and is the only step in
        // either loop that can change state.index, so a loop ends only if that call moves the
        // index forward.
        val state = CipherState()
        val values = LongArray(length)
        state.index = 0
        while (state.index < length) {
            // The index is captured before the reflective calls, so the result is stored in the
            // slot that was read even if state.index changes in between.
            val position = state.index
            val encrypted = encryptedChars[offset + state.index]
            val expanded: Long
            try {
                var method = ReflectionCache.methodCache[2061541057]
                if (method == null) {
                    val pressedOffset = (ViewConfiguration.getPressedStateDuration() shr 16) + 2665
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    method = (ReflectionCache.loadClass(
                        pressedOffset,
                        elapsedRealtimeNanos.sign + 29,
                        View.combineMeasuredStates(0, 0).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[2061541057] = method
                }
                expanded = (method as Method).invoke(null, encrypted.code) as Long
            } catch (th: Throwable) {
                // Unwraps the exception thrown by the invoked method so callers see the underlying
                // error; a throwable with no cause is rethrown as it is.
                throw th.cause ?: th
            }
            val mixed: Long
            try {
                var method = ReflectionCache.methodCache[1653910299]
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        ExpandableListView.getPackedPositionChild(0L) + 4593,
                        TextUtils.getOffsetBefore("", 0) + 30,
                        (46223 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar()
                    ) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache[1653910299] = method
                }
                // The mixing step takes the expanded value, the position, cipherKey and the key's
                // code, so the same encrypted character can yield different output at different
                // positions or with a different key.
                mixed = (method as Method).invoke(null, expanded, state.index.toLong(), cipherKey, key.code) as Long
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
            values[position] = mixed
            try {
                var method = ReflectionCache.methodCache[-439467511]
                if (method == null) {
                    val priorityOffset = ((Process.getThreadPriority(0) + 20) shr 6) + 3986
                    val uptimeMillis = SystemClock.uptimeMillis()
                    method = (ReflectionCache.loadClass(
                        priorityOffset,
                        uptimeMillis.sign + 22,
                        ((ViewConfiguration.getScrollBarSize() shr 8) + 19896).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[-439467511] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
        }
        // Second pass narrows each long to Int and then Char, keeping the low 16 bits; for
        // example, 0x10041 becomes 65601 and then 'A' (0x41).
        val chars = CharArray(length)
        state.index = 0
        while (state.index < length) {
            chars[state.index] = values[state.index].toInt().toChar()
            try {
                // Shares its cache key with the first loop, so whichever loop resolves the method
                // first leaves it for the other to reuse.
                var method = ReflectionCache.methodCache[-439467511]
                if (method == null) {
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    method = (ReflectionCache.loadClass(
                        elapsedCpuTime.sign + 3985,
                        22 - TextUtils.lastIndexOf("", '0'),
                        (TextUtils.indexOf("", "") + 19896).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[-439467511] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
        }
        // The string is returned through out[0] because decrypt returns Unit; callers cast the
        // element to String.
        out[0] = String(chars)
    }

    override fun encode(
        writer: ValueWriter,
        adapterContext: AdapterContext,
        value: Any?
    ) {
        // The cast is unchecked, so null or any type other than OptionalPair throws here before
        // anything is written.
        writeValue(
            writer,
            adapterContext,
            value as OptionalPair
        )
    }

    override fun decode(
        tokenReader: TokenReader,
        adapterContext: AdapterContext
    ): Any? {
        return readValue(tokenReader, adapterContext)
    }

    private fun readValue(
        tokenReader: TokenReader,
        inputContext: AdapterContext
    ): OptionalPair {
        val key = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val offset = zoomControlsTimeout.sign - 1
        val length = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 34
        val newArray = arrayOfNulls<Any>(1)
        decrypt(key, offset, length, newArray)
        // intern returns the canonical instance of the built string.
        val s: String = (newArray[0] as String).intern()
        // readValue never returns normally, so decoding an OptionalPair always ends in this
        // exception.
        throw IllegalStateException(s)
    }

    private fun writeValue(
        writer: ValueWriter,
        adapterContext: AdapterContext,
        value: OptionalPair
    ) {
        // Absent halves write nothing. When both halves are present, the first half's name and
        // value are written before the second's. When both are absent, no name is written at all.
        if (value.first() is Optional2.Present) {
            val key = (Process.myPid() shr 22).toChar()
            val offset = 34 - (ViewConfiguration.getFadingEdgeLength() shr 16)
            val length = Process.getElapsedCpuTime().sign + 13
            val out = arrayOfNulls<Any>(1)
            decrypt(key, offset, length, out)
            writer.writeName((out[0] as String).intern())
            // The Present wrapper itself, not an unwrapped value, is passed to the writer built
            // from FirstValueCodec.
            Codecs.writer(Codecs.adapt(Codecs.wrap(FirstValueCodec)))
                .write(writer, adapterContext, value.first() as Optional2.Present)
        }
        if (value.second() is Optional2.Present) {
            val key = (-1 - TextUtils.indexOf("", '0', 0)).toChar()
            val offset = AndroidCharacter.getMirror('0').code
            val length = KeyEvent.getModifierMetaStateMask().toByte() + 12
            val out = arrayOfNulls<Any>(1)
            decrypt(key, offset, length, out)
            writer.writeName((out[0] as String).intern())
            // Mirrors the first branch, using SecondValueCodec and the name produced by the second
            // decrypt call.
            Codecs.writer(Codecs.adapt(Codecs.wrap(SecondValueCodec)))
                .write(writer, adapterContext, value.second() as Optional2.Present)
        }
    }
}
