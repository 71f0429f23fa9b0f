/*
 * Maps a (guarantee slug, set) pair to the legal amount of the matching price block in the quote
 * price captured at construction. It returns BigDecimal.ZERO whenever the block, its installment
 * prices, the selected amounts or the legal value is missing.
 */
package app;

import it.prima.domain.motor.quotation.model.PriceBlock;
import it.prima.domain.motor.quotation.model.QuoteGuaranteePriceAmounts;
import it.prima.domain.motor.quotation.model.QuoteGuaranteePrices;
import it.prima.domain.motor.quotation.model.QuoteGuaranteeSlug;
import it.prima.domain.motor.quotation.model.QuotePrice;

import java.math.BigDecimal;
import java.util.Set;

public final class GuaranteeLegalAmountInvoker implements UnaryFunction {
    private QuotePrice quotePrice;

    /**
     * The pair's first item is cast to QuoteGuaranteeSlug and its key drives the lookup, while the
     * second item is passed through as a Set. A pair holding other types fails with
     * ClassCastException before any lookup.
     */
    @Override
    public final Object invoke(Object obj) {
        QuotePrice price = this.quotePrice;
        ValuePair pair = (ValuePair) obj;
        Checks.checkParameterNotNull(pair, "");
        PriceBlock block = InsuranceStatusSubstitutedCompanion.findPriceBlock(price, ((QuoteGuaranteeSlug) pair.first).getKey(), (Set) pair.second);
        BigDecimal legal;
        if (block != null) {
            QuoteGuaranteePrices installmentPrices = block.getInstallmentPrices();
            if (installmentPrices != null) {
                QuoteGuaranteePriceAmounts amounts = InterruptionReason.selectAmounts(installmentPrices);
                if (amounts != null) {
                    legal = amounts.getLegal();
                    if (legal != null) {
                        return legal;
                    }
                }
            }
        }
        // no legal amount priced: fall back to zero
        legal = BigDecimal.ZERO;
        Checks.checkValueNotNull(legal, "");
        return legal;
    }

    public GuaranteeLegalAmountInvoker(QuotePrice quotePrice) {
        this.quotePrice = quotePrice;
    }
}
