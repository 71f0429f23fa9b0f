/*
 * Holds a context menu's background, text and icon colors, plus the disabled text and icon colors,
 * as an immutable value that is compared field by field.
 */
package app

import androidx.compose.ui.graphics.Color

class ContextMenuColors(
    val backgroundColor: Color,
    val textColor: Color,
    val iconColor: Color,
    val disabledTextColor: Color,
    val disabledIconColor: Color
) {

    /**
     * Two instances are equal only when all five colors match, and the identity check
     * short-circuits first.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContextMenuColors) return false

        if (backgroundColor != other.backgroundColor) return false
        if (textColor != other.textColor) return false
        if (iconColor != other.iconColor) return false
        if (disabledTextColor != other.disabledTextColor) return false
        return disabledIconColor == other.disabledIconColor
    }

    /**
     * Folds the five color hashes in the same order that equals compares them, multiplying by 31
     * at each step, so equal objects produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = backgroundColor.hashCode()
        result = 31 * result + textColor.hashCode()
        result = 31 * result + iconColor.hashCode()
        result = 31 * result + disabledTextColor.hashCode()
        result = 31 * result + disabledIconColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "ContextMenuColors(backgroundColor=$backgroundColor, textColor=$textColor, iconColor=$iconColor, disabledTextColor=$disabledTextColor, disabledIconColor=$disabledIconColor)"
    }
}
