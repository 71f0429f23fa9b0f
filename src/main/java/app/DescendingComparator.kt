/*
 * Orders comparables from largest to smallest by swapping the operands, e.g. compare(1, 2) is
 * 2.compareTo(1), which is positive, so 2 sorts first; reversed() returns NaturalOrderComparator.
 */
package app

import java.util.Comparator
import o.NaturalOrderComparator

internal object DescendingComparator : Comparator<Comparable<Any>> {
    override fun compare(o1: Comparable<Any>, o2: Comparable<Any>) = o2.compareTo(o1)
    override fun reversed() = NaturalOrderComparator
}
