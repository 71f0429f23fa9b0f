/*
 * Holds five Dp elevations, one for each interaction state, and gives the class value equality so
 * that specs with the same levels compare and hash alike.
 */
package o

import androidx.compose.ui.unit.Dp

internal class ElevationSpec constructor(
    internal val defaultElevation: Dp,
    internal val pressedElevation: Dp,
    internal val focusedElevation: Dp,
    internal val hoveredElevation: Dp,
    internal val disabledElevation: Dp
) {
    /**
     * Equal only to another ElevationSpec whose five elevations all match; the first field that
     * differs returns false at once.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ElevationSpec) return false
        if (defaultElevation != other.defaultElevation) return false
        if (pressedElevation != other.pressedElevation) return false
        if (focusedElevation != other.focusedElevation) return false
        if (hoveredElevation != other.hoveredElevation) return false
        if (disabledElevation != other.disabledElevation) return false
        return true
    }

    /**
     * Combines the five field hashes in declaration order with the usual 31 multiplier, so specs
     * that are equal under equals get the same hash.
     */
    override fun hashCode(): Int {
        var result = defaultElevation.hashCode()
        result = 31 * result + pressedElevation.hashCode()
        result = 31 * result + focusedElevation.hashCode()
        result = 31 * result + hoveredElevation.hashCode()
        result = 31 * result + disabledElevation.hashCode()
        return result
    }
}
