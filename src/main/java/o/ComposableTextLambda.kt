/*
 * Adapts a fixed string into a three-argument composable content callback that shows it through
 * TextContent.show, passing null, zero or false for every other option. The ContentScope argument
 * is never read.
 */
package o

internal class ComposableTextLambda(private val text: String) : LambdaBase(3),
    Callback3<ContentScope, UiComposer, Int, UnitValue> {
    fun render(
        element: ContentScope,
        composer: UiComposer,
        changed: Int,
    ) {
        // Skips only when bit 4 of changed is set and bit 0 is clear, for example 16 or 18, and
        // the composer allows skipping.
        if ((changed and 0x11) == 16 && composer.shouldSkip()) {
            composer.skipToGroupEnd()
            return
        } else {
            // Only the text and the composer vary between calls, and every other argument is a
            // constant.
            TextContent.show(
                text,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131070,
            )
        }
    }

    override fun invoke(
        element: ContentScope,
        composer: UiComposer,
        changed: Int,
    ): UnitValue {
        render(element, composer, changed)
        return UnitValue
    }
}
