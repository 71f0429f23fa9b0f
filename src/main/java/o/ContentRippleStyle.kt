/*
 * Supplies ripple alpha and default ripple color, both derived from the current content color and
 * whether the theme colors are light. Each value is computed inside its own composer group, which
 * is closed before returning.
 */
package o

object ContentRippleStyle : RippleStyle {
    @Composing
    override fun rippleAlpha(state: UiComposer, changed: Int): RippleAlphaSet {
        state.startGroup(112776173)
        // The value read from ContentColorLocal must be a ColorHolder, or the cast throws.
        val contentColor = (state.consume(ContentColorLocal.key()) as ColorHolder).value
        val alpha = RippleValues.defaultAlpha(contentColor, ThemeAccess.colors(state).isLight())
        state.endGroup()
        return alpha
    }

    @Composing
    override fun defaultColor(state: UiComposer, changed: Int): Long {
        state.startGroup(-1599906584)
        val contentColor = (state.consume(ContentColorLocal.key()) as ColorHolder).value
        val color = RippleValues.defaultColor(contentColor, ThemeAccess.colors(state).isLight())
        state.endGroup()
        return color
    }
}
