/*
 * Wraps a composable callback that renders the slot bar on each composition, choosing between
 * SlotBarLayout.renderAlternate and renderDefault. invoke delegates to render and returns
 * UnitValue. render either skips its group or opens a keyed group, calls one renderer with every
 * captured value and a changed value of 0, and then closes the group.
 */
package o

internal class ComposableContentLambda(
    private val enabled: Boolean,
    private val first: Callback2<UiComposer, Int, UnitValue>?,
    private val second: Callback2<UiComposer, Int, UnitValue>?,
    private val third: Callback2<UiComposer, Int, UnitValue>?,
    private val scroller: ComposeScroller,
    private val valueA: Long,
    private val valueB: Long,
) : LambdaBase(2),
    Callback2<UiComposer, Int, UnitValue> {
    fun render(
        composer: UiComposer,
        changed: Int,
    ) {
        // Skips only when the low two bits of changed equal 2 and the composer allows skipping, so
        // a value such as 0 or 3 always renders.
        if ((changed and 3) == 2 && composer.shouldSkip()) {
            composer.skipToGroupEnd()
        } else {
            // Both renderers receive second before first, so the captured callbacks reach them in
            // swapped order.
            if (enabled && (first != null)) {
                // Each branch opens a group with its own key, and each branch closes that group
                // before returning.
                composer.startGroup(-810715387)
                SlotBarLayout.renderAlternate(
                    second,
                    first,
                    third,
                    scroller,
                    valueA,
                    valueB,
                    composer,
                    0,
                )
                composer.endGroup()
            } else {
                composer.startGroup(-810701708)
                SlotBarLayout.renderDefault(
                    second,
                    first,
                    third,
                    scroller,
                    valueA,
                    valueB,
                    composer,
                    0,
                )
                composer.endGroup()
            }
        }
    }

    override fun invoke(
        composer: UiComposer,
        changed: Int,
    ): UnitValue {
        render(composer, changed)
        return UnitValue
    }
}
