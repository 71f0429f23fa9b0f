/*
 * Adapts a menu-item builder into a column-content callback. invoke forwards to emitItems, which
 * keeps one remembered MenuItemScope, refills its items through content and renders them with
 * compat.
 */
package o

internal class ButtonContentLambda(private val content: (MenuItemScope) -> Unit, private val compat: MenuColors) : (ColumnContentScope, UiComposer, Int) -> Unit {
    override fun invoke(scope: ColumnContentScope, composer: UiComposer, changed: Int) {
        this.emitItems(scope, composer, changed)
    }

    fun emitItems(scope: ColumnContentScope, composer: UiComposer, changed: Int) {
        // Skips only when bit 4 of changed is set, bit 0 is clear and the composer may skip.
        if (changed and 0x11 == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        var remembered = composer.rememberedValue()
        if (remembered === UiComposer.Markers.empty()) {
            remembered = MenuItemScope()
            composer.updateRememberedValue(remembered)
        }
        val itemScope = remembered as MenuItemScope
        val itemContent = this.content
        val menuColors = compat
        // Cleared first so that items from an earlier pass do not pile up when content adds them
        // again.
        itemScope.items.clear()
        itemContent(itemScope)
        itemScope.renderItems(menuColors, composer, 0)
    }
}
