/*
 * Composable callback that calls SlotBarLayout.renderDefault with the captured callbacks in order
 * and a changed value remapped from the captured flags, while the changed argument goes unused.
 */
package o

internal class MenuVisibleLayoutLambda(
    private val first: Callback2<UiComposer, Int, UnitValue>?,
    private val second: Callback2<UiComposer, Int, UnitValue>?,
    private val third: Callback2<UiComposer, Int, UnitValue>?,
    private val scroller: ComposeScroller,
    private val valueA: Long,
    private val valueB: Long,
    private val flags: Int,
) : LambdaBase(2),
    Callback2<UiComposer, Int, UnitValue> {
    override operator fun invoke(
        composer: UiComposer,
        changed: Int,
    ): UnitValue {
        // Forces the nested call and remaps the caller's changed bits for it.
        val forcedFlags = flags or 0b0000_0001
        // For example, flags 4 gives forced 5, lowBits 0 and highBits 4, so the kept bits 1
        // combine with 4 shifted right, giving 3.
        val lowBits = 0x12492492 and forcedFlags
        val highBits = 0x24924924 and forcedFlags
        // This uses the same remapping as MenuVisibleFlagsLambda, and only the renderer differs.
        SlotBarLayout.renderDefault(
            first,
            second,
            third,
            scroller,
            valueA,
            valueB,
            composer,
            (forcedFlags and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits),
        )
        return UnitValue
    }
}
