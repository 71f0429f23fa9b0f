/*
 * Extracts coverage or adjustment-coverage amounts from the three known TotalPrices variants,
 * throwing UnknownTotalPricesException for any other variant.
 */
package o;

import it.prima.feature.quotation.motor.save.model.TotalPriceAmounts;
import it.prima.feature.quotation.motor.save.model.TotalPrices;

public final class TotalPricesHelper {
    /**
     * AdjustmentCoverage and Coverage each hold a single amounts value, which is returned
     * directly; CoverageAndAdjustment yields its coverage part.
     */
    public static final TotalPriceAmounts getCoverageAmounts(TotalPrices $this$coverageAmounts) {
        if ($this$coverageAmounts instanceof TotalPrices.AdjustmentCoverage) {
            return ((TotalPrices.AdjustmentCoverage) $this$coverageAmounts).getAmounts();
        }
        if ($this$coverageAmounts instanceof TotalPrices.Coverage) {
            return ((TotalPrices.Coverage) $this$coverageAmounts).getAmounts();
        }
        if ($this$coverageAmounts instanceof TotalPrices.CoverageAndAdjustment) {
            return ((TotalPrices.CoverageAndAdjustment) $this$coverageAmounts).getCoverage();
        }
        // Reached for any other TotalPrices subtype and for null, since instanceof is false for
        // null.
        throw new UnknownTotalPricesException();
    }

    /**
     * Differs from getCoverageAmounts only for CoverageAndAdjustment, which returns its adjustment
     * coverage; both methods return the same amounts for the two single-amount variants.
     */
    public static final TotalPriceAmounts getAdjustmentCoverageAmounts(TotalPrices $this$adjustmentCoverageAmounts) {
        if ($this$adjustmentCoverageAmounts instanceof TotalPrices.AdjustmentCoverage) {
            return ((TotalPrices.AdjustmentCoverage) $this$adjustmentCoverageAmounts).getAmounts();
        }
        if ($this$adjustmentCoverageAmounts instanceof TotalPrices.Coverage) {
            return ((TotalPrices.Coverage) $this$adjustmentCoverageAmounts).getAmounts();
        }
        if ($this$adjustmentCoverageAmounts instanceof TotalPrices.CoverageAndAdjustment) {
            return ((TotalPrices.CoverageAndAdjustment) $this$adjustmentCoverageAmounts).getAdjustmentCoverage();
        }
        throw new UnknownTotalPricesException();
    }
}
