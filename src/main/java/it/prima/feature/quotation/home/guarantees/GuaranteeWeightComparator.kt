/*
 * Sorts home quote guarantees by descending weight, comparing the second guarantee's weight with
 * the first to reverse natural order.
 */
package it.prima.feature.quotation.home.guarantees

import it.prima.feature.quotation.home.quote.HomeQuoteGuarantee

import java.util.Comparator

internal class GuaranteeWeightComparator : Comparator<HomeQuoteGuarantee> {

    override fun compare(
        guaranteeA: HomeQuoteGuarantee,
        guaranteeB: HomeQuoteGuarantee
    ): Int = guaranteeB.weight.compareTo(guaranteeA.weight)
}
