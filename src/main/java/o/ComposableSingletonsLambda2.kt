package o

/**
 * This draws nothing. content only skips the group when the flags and the composer both allow it.
 */
object ComposableSingletonsLambda2 : ArityLambda(2), BinaryFunction<UiComposer, Int, VoidResult> {
    override fun invoke(
        state: UiComposer,
        flags: Int,
    ): VoidResult {
        content(state, flags)
        return VoidResult
    }

    fun content(
        state: UiComposer,
        flags: Int,
    ) {
        // Nothing changed: skip the rest of this group.
        if (flags and 3 == 2 && state.isSkipping()) {
            state.skipToGroupEnd()
        }
    }
}
