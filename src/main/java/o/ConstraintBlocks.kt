/*
 * Base holder for a queue of ConstraintState steps plus an index and a counter; reset() empties
 * the queue and restores index to 1000 and counter to 0.
 */
package o

abstract class ConstraintBlocks {

    data class HorizontalAnchor(val id: Any, val index: Int)

    data class VerticalAnchor(val id: Any, val index: Int)

    data class BaselineAnchor(val id: Any)

    val updateHelper: MutableList<(ConstraintState) -> Unit> = mutableListOf()
    private val initialIndex = 1000
    var index = initialIndex
    var counter = 0

    open fun reset() {
        updateHelper.clear()
        index = initialIndex
        counter = 0
    }

}
