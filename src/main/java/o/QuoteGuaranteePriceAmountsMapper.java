/*
 * Extracts price amounts from the three QuoteGuaranteePrices variants. For the single-amount
 * variants both functions return the same getAmounts value. They differ only for
 * CoverageAndAdjustment, where one reads the coverage part and the other reads the adjustment
 * part.
 */
package o;

import it.prima.domain.motor.quotation.model.QuoteGuaranteePriceAmounts;
import it.prima.domain.motor.quotation.model.QuoteGuaranteePrices;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class QuoteGuaranteePriceAmountsMapper {
    /**
     * Coverage amounts: CoverageAndAdjustment yields getCoverage, while Coverage and
     * AdjustmentCoverage yield their only amounts.
     */
    public static final QuoteGuaranteePriceAmounts coverageAmounts(QuoteGuaranteePrices quoteGuaranteePrices) {
        Intrinsics.checkNotNullParameter(quoteGuaranteePrices, "");
        if (quoteGuaranteePrices instanceof QuoteGuaranteePrices.Coverage) {
            return ((QuoteGuaranteePrices.Coverage) quoteGuaranteePrices).getAmounts();
        }
        if (quoteGuaranteePrices instanceof QuoteGuaranteePrices.AdjustmentCoverage) {
            return ((QuoteGuaranteePrices.AdjustmentCoverage) quoteGuaranteePrices).getAmounts();
        }
        if (quoteGuaranteePrices instanceof QuoteGuaranteePrices.CoverageAndAdjustment) {
            return ((QuoteGuaranteePrices.CoverageAndAdjustment) quoteGuaranteePrices).getCoverage();
        }
        // Any other subtype throws NoWhenBranchMatchedException, so a new variant needs a branch
        // in both functions.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Adjustment amounts: CoverageAndAdjustment yields getAdjustmentCoverage, and the other two
     * variants give the same value as coverageAmounts.
     */
    public static final QuoteGuaranteePriceAmounts adjustmentAmounts(QuoteGuaranteePrices quoteGuaranteePrices) {
        Intrinsics.checkNotNullParameter(quoteGuaranteePrices, "");
        if (quoteGuaranteePrices instanceof QuoteGuaranteePrices.Coverage) {
            return ((QuoteGuaranteePrices.Coverage) quoteGuaranteePrices).getAmounts();
        }
        if (quoteGuaranteePrices instanceof QuoteGuaranteePrices.AdjustmentCoverage) {
            return ((QuoteGuaranteePrices.AdjustmentCoverage) quoteGuaranteePrices).getAmounts();
        }
        if (quoteGuaranteePrices instanceof QuoteGuaranteePrices.CoverageAndAdjustment) {
            return ((QuoteGuaranteePrices.CoverageAndAdjustment) quoteGuaranteePrices).getAdjustmentCoverage();
        }
        throw new NoWhenBranchMatchedException();
    }
}
