/*
 * Writes a PairedInput by writing a field name and then delegating each part that is a
 * p8.extraCallback to the first-part or second-part adapter; reading always throws. The field
 * names and the read error text come from decode. decode runs 16 mixing rounds on each pair of
 * chars, using four key chars set during init and routines found by reflection and cached in
 * ContactCounterpartThankYouActivity.methodCache. The two counter pairs are updated modulo 128 on
 * each call, and the parity of some of the updated values chooses a branch.
 */
package o

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

object PairedInputAdapter : o7 {
    /**
     * The cipher pair is read and updated only in decode, and each update stores a value below
     * 128.
     */
    private var cipherCounter = 0
    private var cipherSeed = 1
    /**
     * These key chars are assigned by initKeys during init, before any method of the object can be
     * called.
     */
    private var key3 = '\u0000'
    private var key0 = '\u0000'
    private var key2 = '\u0000'
    private var key1 = '\u0000'
    /**
     * The opaque pair is updated on every read and write; only the parity of the write-side value
     * is tested.
     */
    private var opaqueSeed = 1
    private var opaqueCounter = 0

    /**
     * initKeys must run before decode, because every round mixes key0 to key3 into the block.
     */
    init {
        initKeys()
        val seed = opaqueSeed + 89
        opaqueCounter = seed % 128
    }

    override fun ICustomTabsCallback(writer: dismiss, adapters: p6c, value: Any) {
        val before = opaqueCounter + 57
        opaqueSeed = before % 128
        writeInput(writer, adapters, value as PairedInput)
        val after = opaqueSeed + 121
        opaqueCounter = after % 128
        if (after % 2 != 0) {
            20 / 0
        }
    }

    /**
     * readInput always throws, so the update to opaqueCounter after it is never reached.
     */
    override fun extraCallback(reader: raa, adapters: p6c): Any {
        val before = opaqueCounter + 111
        opaqueSeed = before % 128
        val input = readInput(reader, adapters)
        val after = opaqueSeed + 123
        opaqueCounter = after % 128
        return input
    }

    // Always throws; this adapter only writes values.
    private fun readInput(reader: raa, adapters: p6c): PairedInput {
        // out is a one-slot holder that decode fills with the resulting String.
        val out = arrayOfNulls<Any>(1)
        // View.MeasureSpec.getSize(0) is 0, so the requested length is 34.
        decode(View.MeasureSpec.getSize(0) + 34, charArrayOf(), out)
        throw IllegalStateException((out[0] as String).intern())
    }

    private fun writeInput(writer: dismiss, adapters: p6c, value: PairedInput) {
        // Each part is written only when it is a p8.extraCallback. A part of any other type writes
        // nothing, so the output may hold both entries, one entry or neither.
        if (value.first is p8.extraCallback) {
            val step = opaqueCounter + 11
            opaqueSeed = step % 128
            val out = arrayOfNulls<Any>(1)
            decode((Process.myPid() shr 22) + 7, charArrayOf(), out)
            // The field name is written before the part is handed to its adapter; intern() makes
            // repeated names share one instance.
            writer.onActivityResized((out[0] as String).intern())
            o4d.ICustomTabsCallback(o4d.extraCallbackWithResult(o4d.extraCallback(FirstPartInputAdapter)))
                .onActivityLayout(writer, adapters, value.first as p8.extraCallback)
        }
        if (value.second is p8.extraCallback) {
            val step = opaqueSeed + 79
            opaqueCounter = step % 128
            val out = arrayOfNulls<Any>(1)
            // View.getDefaultSize(0, 0) returns 0, so the requested length is 9.
            decode(9 - View.getDefaultSize(0, 0), charArrayOf(), out)
            writer.onActivityResized((out[0] as String).intern())
            o4d.ICustomTabsCallback(o4d.extraCallbackWithResult(o4d.extraCallback(SecondPartInputAdapter)))
                .onActivityLayout(writer, adapters, value.second as p8.extraCallback)
        }
    }

    // Decodes a string two chars at a time; each pair runs through 16 rounds whose
    // mixing steps are reflectively loaded routines.
    private fun decode(length: Int, data: CharArray, out: Array<Any?>) {
        val state = ViewStateItemCompanion()
        // result has the same size as data, and out[0] takes its first length chars, so length
        // must not exceed data.size.
        val result = CharArray(data.size)
        // state.position points at the current pair. Only the routine called reflectively at the
        // end of each pass changes it, so the outer loop ends only if that routine moves it
        // forward.
        state.position = 0
        val block = CharArray(2)
        val start = cipherCounter + 59
        cipherSeed = start % 128
        while (state.position < data.size) {
            val step = cipherSeed + 31
            cipherCounter = step % 128
            // sum starts at 58224 and drops by 40503 after each round; after the first round it is
            // 17721.
            var sum = 58224
            var round: Int
            if (step % 2 != 0) {
                block[1] = data[state.position]
                block[0] = data[state.position % 0]
                round = 1
            } else {
                // The even branch reads data[position] and data[position + 1], so data must hold
                // an even number of chars.
                block[0] = data[state.position]
                block[1] = data[state.position + 1]
                round = 0
            }
            while (round < 16) {
                val inner = cipherSeed + 81
                cipherCounter = inner % 128
                val high = block[1]
                val low = block[0]
                // Only the low 16 bits of key0 xor the constant survive toInt().toChar(); the
                // result is added to low shifted left by 4.
                val lowMix = (low.code + sum) xor
                    ((low.code shl 4) + (key0.code.toLong() xor 0xa271ffcf9bf6ca78UL.toLong()).toInt().toChar().code)
                val newHigh = try {
                    // Method objects are cached by integer id, so reflection runs only on a cache
                    // miss; both halves of a round use id 1357368004.
                    var method: Any? = ContactCounterpartThankYouActivity.methodCache.get(1357368004)
                    if (method == null) {
                        method = (ContactCounterpartThankYouActivity.loadClass(
                            3309 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            -16777181 - Color.rgb(0, 0, 0),
                            (13847 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ContactCounterpartThankYouActivity.methodCache.put(1357368004, method)
                    }
                    (method as Method).invoke(null, high.code, lowMix, low.code ushr 5, key1.code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target, so the cause is
                    // rethrown when there is one and the Throwable itself otherwise.
                    throw e.cause ?: e
                }
                // block[1] must be updated before highMix is computed, because the second half
                // mixes in the new high value.
                block[1] = newHigh
                val currentLow = block[0]
                val highMix = (newHigh.code + sum) xor
                    ((newHigh.code shl 4) + (key2.code.toLong() xor 0xa271ffcf9bf6ca78UL.toLong()).toInt().toChar().code)
                val newLow = try {
                    var method: Any? = ContactCounterpartThankYouActivity.methodCache.get(1357368004)
                    if (method == null) {
                        method = (ContactCounterpartThankYouActivity.loadClass(
                            KeyEvent.getModifierMetaStateMask().toByte() + 3310,
                            34 - TextUtils.indexOf("", '0'),
                            (13847 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ContactCounterpartThankYouActivity.methodCache.put(1357368004, method)
                    }
                    (method as Method).invoke(null, currentLow.code, highMix, newHigh.code ushr 5, key3.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                block[0] = newLow
                sum -= 40503
                round++
                val next = cipherCounter + 45
                cipherSeed = next % 128
            }
            // After all rounds, the pair is written back to the same positions it was read from.
            result[state.position] = block[0]
            result[state.position + 1] = block[1]
            try {
                // The second cached routine, id 297029814, is called with state as both arguments.
                var method: Any? = ContactCounterpartThankYouActivity.methodCache.get(297029814)
                if (method == null) {
                    method = (ContactCounterpartThankYouActivity.loadClass(
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 3478,
                        26 - KeyEvent.normalizeMetaState(0),
                        (ExpandableListView.getPackedPositionType(0L) + 33251).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ContactCounterpartThankYouActivity.methodCache.put(297029814, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        out[0] = String(result, 0, length)
    }

    /**
     * Assigns the four key chars; only init calls it.
     */
    private fun initKeys() {
        key2 = '\ue449'
        key3 = '\u4271'
        key0 = '\ue6d1'
        key1 = '\ua440'
    }
}
