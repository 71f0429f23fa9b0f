package o

/**
 * Moves the sheet according to its current position: hidden and expanded sheets are toggled,
 * a partially expanded sheet is animated to fully expanded.
 */
internal suspend fun SheetHost.updateSheet() {
    with(sheetState()) {
        // Hidden and Expanded both toggle; only PartiallyExpanded animates, and it always targets
        // Expanded.
        when (state.currentValue()) {
            SheetPosition.Hidden -> toggle()
            SheetPosition.Expanded -> toggle()
            SheetPosition.PartiallyExpanded -> animateSheetTo(state, SheetPosition.Expanded, state.lastVelocity())
        }
    }
}
