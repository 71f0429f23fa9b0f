package o

import androidx.compose.runtime.Composer

/**
 * Composable content showing the action button, enabled only when an item is selected.
 */
internal class ActivityLayoutStateHandler(
    private val stableProps: SheetProps,
    private val state: () -> Unit,
) : (Composer, Int) -> Unit {

    /**
     * Re-reads stableProps.selectedItem on each recomposition, so the button is enabled exactly
     * while an item is selected.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed since the last composition: keep the current content.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            PaymentSheetComponents.actionButton(stableProps.selectedItem != null, null, state, composer, 0, 2)
        }
    }
}
