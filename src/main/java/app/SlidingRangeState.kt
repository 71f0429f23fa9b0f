/*
 * Holds an observable index range around a position, built from a fixed-size window widened on
 * both sides. The value and range properties both read one Compose state, and setting range
 * replaces it. Because the state uses structural equality, assigning an equal range does not count
 * as a change.
 */
package app

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

public class SlidingRangeState(firstIndex: Int) : State<IntRange> {
    public val windowSize: Int = 30
    public val extraCount: Int = 100
    private val rangeState: MutableState<IntRange> = mutableStateOf(
        calculateRange(firstIndex, 30, 100),
        structuralEqualityPolicy(),
    )
    public var currentIndex: Int = firstIndex

    override val value: IntRange
        get() = range

    public var range: IntRange
        get() = rangeState.value
        set(value) {
            rangeState.value = value
        }

    private companion object {
        // The window of windowSize indices holding index, widened by extraCount on each side (never below 0).
        fun calculateRange(index: Int, windowSize: Int, extraCount: Int): IntRange {
            // Integer division rounds index down to a multiple of windowSize. For example, index
            // 45 gives windowStart 30, start max(30 - 100, 0) = 0 and end 30 + 30 + 100 = 160,
            // which yields 0 until 160.
            val windowStart = index / windowSize * windowSize
            val start = maxOf(windowStart - extraCount, 0)
            val end = windowStart + windowSize + extraCount
            // The range is half-open, so end itself is excluded.
            return start until end
        }
    }
}
