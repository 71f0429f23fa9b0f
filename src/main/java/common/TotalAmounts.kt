package common

import it.prima.feature.quotation.motor.save.model.TotalPriceAmounts
import it.prima.feature.quotation.motor.save.model.TotalPrices

/** The amounts of all the coverages that a save's total prices hold, added up. */
fun TotalPrices.totalAmounts(): TotalPriceAmounts = when (this) {
    is TotalPrices.Coverage -> amounts
    is TotalPrices.AdjustmentCoverage -> amounts
    is TotalPrices.CoverageAndAdjustment -> TotalPriceAmounts(
        coverage.amountToBePaid + adjustmentCoverage.amountToBePaid,
        coverage.fullAmount + adjustmentCoverage.fullAmount,
    )
}
