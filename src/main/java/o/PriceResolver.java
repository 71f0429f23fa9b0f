/*
 * A Transform that finds a PriceBlock for the stored quote price and returns the legal amount of
 * its installment prices as a BigDecimal. The input must be a Params whose slug is a
 * QuoteGuaranteeSlug and whose sets is a Set.
 */
package o;

import it.prima.domain.motor.quotation.model.PriceBlock;
import it.prima.domain.motor.quotation.model.QuoteGuaranteePriceAmounts;
import it.prima.domain.motor.quotation.model.QuoteGuaranteePrices;
import it.prima.domain.motor.quotation.model.QuoteGuaranteeSlug;
import it.prima.domain.motor.quotation.model.QuotePrice;

import java.math.BigDecimal;
import java.util.Set;

public final class PriceResolver implements Transform {
    @Override
    public final Object invoke(Object object) {
        QuotePrice price=this.price;
        Params params =(Params)object;

        // PriceBlocks.find gets the slug's key and the sets along with the stored QuotePrice.
        PriceBlock priceBlock = PriceBlocks.find(price, ((QuoteGuaranteeSlug) params.slug).getKey(), (Set) params.sets);
        BigDecimal returnValue;

        // A null at any step falls through to zero, so a missing block, missing installment
        // prices, no amounts or a null legal value all give BigDecimal.ZERO, never null.
        if (priceBlock != null) {
            QuoteGuaranteePrices installmentPrices = priceBlock.getInstallmentPrices();
            if (installmentPrices != null) {
                QuoteGuaranteePriceAmounts price2 = Amounts.of(installmentPrices);
                if (price2 != null) {
                    returnValue = price2.getLegal();
                    if (returnValue != null) {
                        return returnValue;
                    }
                }

            }
        }

        returnValue = BigDecimal.ZERO;
        return returnValue;
    }

    public PriceResolver(QuotePrice price) {
        this.price=price;
    }

    /**
     * Set only by the constructor and read at the start of each invoke.
     */
    private QuotePrice price;
}
