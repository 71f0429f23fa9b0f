/*
 * Builds the padding handed to the scaffold content. The top passes straight through, start and
 * end trade places in right-to-left layouts, and the bottom loses the base padding only when a
 * footer exists. Content is then composed with flags 0.
 */
package o

// lays out the scaffold content with the scaffold padding, less the footer padding at the bottom
internal class SheetOffsetLambda(
	private val footer: SheetBottomBar?,
	private val padding: PaddingSet,
	private val content: (PaddingSet, UiComposer, Int) -> Unit
) : (BoxArea, UiComposer, Int) -> Unit {
	override fun invoke(boxArea: BoxArea, composer: UiComposer, flags: Int) {
		if ((flags and 0x11) == 16 && composer.isSkipping()) {
			composer.skipToGroupEnd()
		} else {
			val direction = composer.consume(Locals.layoutDirection()) as Direction
			val startPadding = if (footer != null) sheetContentPadding() else Dimension.of(0.0f)
			val startMargin: Float
			if (direction == Direction.Ltr) {
				startMargin = padding.start(direction)
			} else {
				startMargin = padding.end(direction)
			}
			val topPadding = padding.top()
			val marginEnd: Float
			if (direction == Direction.Ltr) {
				marginEnd = padding.end(direction)
			} else {
				marginEnd = padding.start(direction)
			}
			// The result never drops below 0. For example, with a footer a bottom of 80 gives 64
			// and a bottom of 10 gives 0; without a footer the bottom stays as it was.
			var bottomPadding = Dimension.box(Dimension.of(padding.bottom() - startPadding))
			val minimumPadding = Dimension.box(Dimension.of(0.0f))
			if (bottomPadding.compareTo(minimumPadding) < 0) {
				bottomPadding = minimumPadding
			}
			content(PaddingSetImpl(startMargin, topPadding, marginEnd, bottomPadding.value, null), composer, 0)
		}
	}
}
