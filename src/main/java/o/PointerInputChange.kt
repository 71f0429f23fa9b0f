/*
 * Holds one pointer's state at an instant as immutable properties with value-based equality.
 * equals, hashCode and toString each cover all eleven constructor properties in the same order, so
 * two instances built from equal arguments compare equal and hash alike.
 */
package o

/**
 * One pointer's data at one moment of an input event, with the history of changes that led to it.
 */
class PointerInputChange(
    val id: Long,
    val uptime: Long,
    val position: Offset,
    val previousPosition: Offset,
    val pressed: Boolean,
    val pressure: Float,
    val type: PointerType,
    val isConsumed: Boolean,
    val historical: List<HistoricalChange>,
    val scrollDelta: Offset,
    val originalPosition: Offset
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PointerInputChange) return false

        if (id != other.id) return false
        if (uptime != other.uptime) return false
        if (position != other.position) return false
        if (previousPosition != other.previousPosition) return false
        if (pressed != other.pressed) return false
        // Float.compareTo gives a total order, so two NaN pressures count as equal and 0.0f
        // differs from -0.0f, which matches how Float.hashCode treats them below.
        if (pressure.compareTo(other.pressure) != 0) return false
        if (type != other.type) return false
        if (isConsumed != other.isConsumed) return false
        // List equality is element-wise and order-sensitive, so the same historical samples in a
        // different order make two changes unequal.
        if (historical != other.historical) return false
        if (scrollDelta != other.scrollDelta) return false
        if (originalPosition != other.originalPosition) return false

        return true
    }

    /**
     * Folds in every field that equals checks with the usual multiply-by-31 step, so instances
     * that are equal under equals always get the same hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + uptime.hashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + previousPosition.hashCode()
        result = 31 * result + pressed.hashCode()
        result = 31 * result + pressure.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + isConsumed.hashCode()
        result = 31 * result + historical.hashCode()
        result = 31 * result + scrollDelta.hashCode()
        result = 31 * result + originalPosition.hashCode()
        return result
    }

    /**
     * Prints the id wrapped as PointerId(value=…), then the remaining properties in declaration
     * order, each under the label written here.
     */
    override fun toString(): String {
        return "setCCAImageUri(extraCallback=" +
            "PointerId(value=$id)" +
            ", asBinder=$uptime" +
            ", onNavigationEvent=$position" +
            ", onMessageChannelReady=$previousPosition" +
            ", ICustomTabsCallback=$pressed" +
            ", onPostMessage=$pressure" +
            ", onMinimized=$type" +
            ", onActivityLayout=$isConsumed" +
            ", onActivityResized=$historical" +
            ", onRelationshipValidationResult=$scrollDelta" +
            ", extraCallbackWithResult=$originalPosition)"
    }
}
