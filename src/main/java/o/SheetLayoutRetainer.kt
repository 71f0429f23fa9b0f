/*
 * Runs as the scaffold's sheet body, using values SheetContent captured for it. If a footer
 * exists, it composes SheetFooter, then composes sheetContent in the same column. Positioned
 * callbacks on both write measured heights into states that SheetContent owns. The footer height
 * written here becomes SheetContent's peek height on the next composition.
 */
package o

import androidx.compose.ui.layout.OnGloballyPositionedElement

// sheet body: the optional footer bar followed by the sheet content, both measuring their height
internal class SheetLayoutRetainer(
	private val footer: SheetBottomBar?,
	private val sheetContent: (ColumnArea, UiModifier, UiComposer, Int) -> Unit,
	private val density: DensityInfo,
	private val visible: Boolean,
	private val offset: Long,
	private val footerHeight: MutableValue<Dimension>,
	private val footerHeightPx: MutableIntValue,
	private val contentHeightPx: MutableIntValue
) : (ColumnArea, UiComposer, Int) -> Unit {
	/**
	 * The column group uses 4 for changed and 2 for unchanged; with bit 0 clear and that group
	 * unchanged, the whole body is skipped.
	 */
	override fun invoke(column: ColumnArea, composer: UiComposer, flags: Int) {
		var dirty = flags
		if ((dirty and 6) == 0) {
			dirty = dirty or if (composer.changed(column)) 4 else 2
		}
		if ((dirty and 0x13) == 18 && composer.isSkipping()) {
			composer.skipToGroupEnd()
		} else {
			val footer = this.footer
			composer.startReplaceGroup(1017463466)
			// With no footer this group emits nothing, and footerHeight keeps its last value, or 0
			// if never measured.
			if (footer != null) {
				val density = this.density
				val visible = this.visible
				val offset = this.offset
				val footerHeight = this.footerHeight
				val footerHeightPx = this.footerHeightPx
				composer.startReplaceGroup(1438989191)
				// The callback captures density and is rebuilt when it changes. It records the
				// footer height both converted and in raw pixels.
				val densityChanged = composer.changed(density)
				var positionedValue = composer.rememberedValue()
				if (densityChanged || positionedValue === UiComposer.empty()) {
					val block: (NodeCoordinates) -> Unit = { coordinates ->
						val height = density.toDimension(PackedSize.height(coordinates.size()))
						sheetSize(footerHeight, height)
						sheetIterator(footerHeightPx, PackedSize.height(coordinates.size()))
					}
					positionedValue = block
					composer.updateRememberedValue(positionedValue)
				}
				val onPositioned = positionedValue as (NodeCoordinates) -> Unit
				composer.endReplaceGroup()
				val modifier = UiModifier.then(OnGloballyPositionedElement(onPositioned))
				// visible holds targetExpanded, so the negation shows the shadow while the sheet
				// is collapsed or heading there.
				SheetFooter(!visible, footer.shadowBrush, offset, modifier,
						LambdaMemo.remember(-1667342761, SheetLayoutLambda(footer), composer) as (UiComposer, Int) -> Unit,
						composer)
			}
			composer.endReplaceGroup()
			composer.startReplaceGroup(1017487444)
			val contentHeightPx = this.contentHeightPx
			// Remembered once, since it captures only the remembered contentHeightPx state object.
			var positionedValue = composer.rememberedValue()
			if (positionedValue === UiComposer.empty()) {
				val block: (NodeCoordinates) -> Unit = { coordinates ->
					sheetIteratorLayout(contentHeightPx, PackedSize.height(coordinates.size()))
				}
				positionedValue = block
				composer.updateRememberedValue(positionedValue)
			}
			val onPositioned = positionedValue as (NodeCoordinates) -> Unit
			composer.endReplaceGroup()
			val modifier = UiModifier.then(OnGloballyPositionedElement(onPositioned))
			// sheetContent gets the column's group plus 0x30, marking the modifier slot as not
			// needing comparison.
			sheetContent(column, modifier, composer, (dirty and 0xe) or 0x30)
		}
	}
}
