/*
 * Renders ScopedComponent inside a scope, with change-flag handling. When the caller's flags give
 * no verdict on the scope, the composer is asked. When the scope reads as unchanged and the
 * composer is skipping, rendering is skipped.
 */
package app

internal object SuggestedMinimumHeightContent : ArityLambda(3), TriFunction<ContentScope, UiComposer, Int, UnitValue> {
    override fun invoke(horizontalScroll: ContentScope, composer: UiComposer, changed: Int): UnitValue {
        content(horizontalScroll, composer, changed)
        return UnitValue
    }

    fun content(horizontalScroll: ContentScope, composer: UiComposer, changed: Int) {
        var to = changed
        if ((to and 6) == 0) {
            // Bit 8 selects changedInstance over changed. The result 4 means changed and 2 means
            // unchanged.
            to = to or (if ((to and 8) == 0) (if (composer.changed(horizontalScroll)) 4 else 2) else (if (composer.changedInstance(horizontalScroll)) 4 else 2))
        }

        // Example: changed=16 with the scope unchanged gives 16|2=18, and 18 and 19 is 18, so it
        // skips. changed=0 gives 2, so it renders.
        if ((to and 19) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            ScopedComponent.render(
                horizontalScroll,
                null,
                false,
                null,
                0L,
                0L,
                0L,
                0f,
                composer,
                to and 14,
                254
            )
        }
    }
}
