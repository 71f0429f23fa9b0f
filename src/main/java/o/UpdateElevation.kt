/*
 * Moves an animated elevation to a target value, either animating from the interaction implied by
 * the current elevation or snapping straight there.
 */
package o

internal suspend fun updateElevation(mode: AnimatedValue<Dimension, FloatVector>, target: Dimension, animate: Boolean, fragment: ElevationSpec, interaction: InteractionEvent?) {
    val currentElevation = mode.value

    // Returns early when the value already equals the target, so no animation or snap is started.
    if (currentElevation == target) return
    if (animate) {
        // Derive the previous interaction from the elevation currently shown
        val shouldUpdateWhenImeIsShown = currentElevation == fragment.pressedElevation
        // Checks run in the order pressed, hovered, focused; if pressed and hovered share a Dp, a
        // Press is chosen. A value matching none of them gives null.
        val newToolbarItem: InteractionEvent? = when {
            shouldUpdateWhenImeIsShown -> PressEvent.Press(Position.Zero)
            currentElevation == fragment.hoveredElevation -> HoverEvent.Enter()
            currentElevation == fragment.focusedElevation -> FocusEvent.Focus()
            else -> null
        }
        animateElevation(mode, target, newToolbarItem, interaction)
    } else {
        // Jump to the target without animating
        mode.snapTo(target)
    }
}
