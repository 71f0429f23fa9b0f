/*
 * Comparator that orders values by their own compareTo; reversed() returns the standard library's
 * reverse natural order.
 */
package o

object NaturalOrderComparator : Comparator<Comparable<Any>> {

    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)

    override fun reversed(): Comparator<Comparable<Any>> = reverseOrder()
}
