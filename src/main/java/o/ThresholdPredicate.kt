package o

/**
 * Predicate that is true for values at or above the given threshold.
 *
 * @param threshold the threshold
 */
class ThresholdPredicate(private val threshold: Float = 0.5f) :
    (Float) -> Boolean {

    /**
     * Inclusive, so a value equal to the threshold passes; NaN never passes.
     */
    override fun invoke(f: Float): Boolean = f >= threshold
}
