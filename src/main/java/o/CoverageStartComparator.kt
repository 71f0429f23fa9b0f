/*
 * Orders coverages by ascending dateFrom, so the earliest-starting coverage comes first.
 */
package o

import it.prima.feature.insurance.motor.model.Coverage

class CoverageStartComparator : Comparator<Coverage> {
    override fun compare(coverage: Coverage, coverage2: Coverage): Int {
        return compareValues(coverage.dateFrom, coverage2.dateFrom)
    }
}
