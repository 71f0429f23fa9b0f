package o

import it.prima.feature.insurance.motor.model.Coverage

// Orders coverages by start date, latest first; coverages without a start date go last.
internal class CoverageDateComparator : Comparator<Coverage> {

    override fun compare(o1: Coverage, o2: Coverage): Int {
        // Operands are swapped to reverse the natural date order, putting the latest first.
        val first = o2.dateFrom
        val second = o1.dateFrom
        return when {
            // Also covers both dates being null, so they compare equal.
            first === second -> 0
            first == null -> -1
            second == null -> 1
            else -> first.compareTo(second)
        }
    }
}
