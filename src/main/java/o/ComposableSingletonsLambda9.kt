/*
 * Composable body with three arguments that records whether its scope changed, then either skips
 * its group or renders ScopedContent with that scope.
 */
package o

object ComposableSingletonsLambda9 : ArityLambda(3), TernaryFunction<ContentScope, UiComposer, Int, VoidResult> {
    override fun invoke(
        scope: ContentScope,
        state: UiComposer,
        flags: Int,
    ): VoidResult {
        content(scope, state, flags)
        return VoidResult
    }

    fun content(
        scope: ContentScope,
        state: UiComposer,
        flags: Int,
    ) {
        var i = flags
        // Record in the flags whether the scope changed.
        if (flags and 6 == 0) {
            // Sets 4 for a changed scope or 2 for an unchanged one, but only if the caller left
            // bits 2 and 4 clear.
            i = flags or
                    if (state.changed(scope)) {
                        4
                    } else {
                        2
                    }
        }
        // For example, flags 16 with an unchanged scope gives 18, so a skipping composer skips
        // this group.
        if (i and 19 == 18 && state.isSkipping()) {
            state.skipToGroupEnd()
        } else {
            // Only bits 2, 4 and 8 are passed on; for example, 20 becomes 4.
            ScopedContent.render(scope, null, null, state, i and 14, 6)
        }
    }
}
