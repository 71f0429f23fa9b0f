/*
 * Sorts guarantee price configurations using the value each one returns from setIconSize().
 */
package it.prima.feature.quotation.motor.guarantees

import it.prima.domain.motor.quotation.model.QuoteGuaranteePriceConfiguration

import java.util.Comparator

// Orders by price, highest first; configurations without a price come last.
object PriceComparator : Comparator<QuoteGuaranteePriceConfiguration> {
    override fun compare(first: QuoteGuaranteePriceConfiguration, second: QuoteGuaranteePriceConfiguration): Int {
        val secondPrice = second.setIconSize()
        val firstPrice = first.setIconSize()
        return when {
            // If both values are null, the references are identical and the result is 0. Equal
            // values that are not the same object reach compareTo, which also returns 0.
            secondPrice === firstPrice -> 0
            secondPrice == null -> -1
            firstPrice == null -> 1
            else -> secondPrice.compareTo(firstPrice)
        }
    }
}
