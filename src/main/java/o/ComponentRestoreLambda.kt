/*
 * Holds a modifier, four strings and the flags from one TextBlock call. Invoking it later calls
 * ColorGroupStore.TextBlock again with those same arguments.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ComponentRestoreLambda(
    private val modifier: offsetPositionRecordsForMove,
    private val text1: String,
    private val text2: String,
    private val text3: String,
    private val text4: String,
    private val changed: Int
) : Lambda<Unit>(2), Function2<restoreChildFragmentState, Int, Unit> {

    override fun invoke(state: restoreChildFragmentState, i: Int) {
        // Runs the composable again with the stored change flags remapped
        val flags = changed or 1
        // Example: changed = 4 gives flags 5, highBits 4 and lowBits 0. The result is 1 or 2 = 3,
        // so bit 2 moves down to bit 1.
        val lowBits = 0x12492492 and flags
        val highBits = 0x24924924 and flags
        ColorGroupStore.TextBlock(
            modifier,
            text1,
            text2,
            text3,
            text4,
            state,
            (flags and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits)
        )
    }
}
