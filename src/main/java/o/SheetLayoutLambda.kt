/*
 * Composes a SheetBottomBar's content as SheetFooter's slot, skipping when its change bits read
 * unchanged.
 */
package o

internal class SheetLayoutLambda(
	private val footer: SheetBottomBar
) : (UiComposer, Int) -> Unit {
	override fun invoke(composer: UiComposer, flags: Int) {
		if ((flags and 3) == 2 && composer.isSkipping()) {
			composer.skipToGroupEnd()
		} else {
			footer.content(composer, 0)
		}
	}
}
