/*
 * Builds two-line display text for a guarantee: its display value, a newline, then its price as
 * formatted by PriceFormatter. The second formatter adds a space and a suffix after the price.
 * Both get the amount from getGuaranteePrice, which falls back to zero whenever the price is
 * missing.
 */
package o;

import it.prima.domain.motor.quotation.model.PriceBlock;
import it.prima.domain.motor.quotation.model.QuoteGuaranteePriceAmounts;
import it.prima.domain.motor.quotation.model.QuoteGuaranteePrices;
import it.prima.feature.quotation.motor.guarantees.GuaranteeItem;

import java.math.BigDecimal;

public final class GuaranteeFormatter {
    static final String formatGuarantee(GuaranteeItem guarantee) {
        StringBuilder builder = new StringBuilder();
        builder.append(guarantee.getGuaranteeDisplayValue());
        Utility.checkNotNullExpressionValue(builder, "");
        builder.append('\n');
        Utility.checkNotNullExpressionValue(builder, "");
        Utility.checkNotNull(guarantee, "");
        BigDecimal price = getGuaranteePrice(guarantee);
        Utility.checkNotNullExpressionValue(price, "");
        String result = builder.append(PriceFormatter.format(price)).toString();
        Utility.checkNotNullExpressionValue(result, "");
        return result;
    }

    static final String formatGuaranteeWithSuffix(GuaranteeItem guarantee, String suffix) {
        StringBuilder builder = new StringBuilder();
        builder.append(guarantee.getGuaranteeDisplayValue());
        Utility.checkNotNullExpressionValue(builder, "");
        builder.append('\n');
        Utility.checkNotNullExpressionValue(builder, "");
        Utility.checkNotNull(guarantee, "");
        BigDecimal price = getGuaranteePrice(guarantee);
        Utility.checkNotNullExpressionValue(price, "");
        // StringBuilder appends a null suffix as the literal text null, so callers that want no
        // suffix should use formatGuarantee instead.
        builder.append(PriceFormatter.format(price)).append(" ").append(suffix);
        String result = builder.toString();
        Utility.checkNotNullExpressionValue(result, "");
        return result;
    }

    /**
     * Walks from the price block to the installment prices, then to the resolved amounts, then to
     * the presentation amount. A null at any step yields BigDecimal.ZERO, so a guarantee with no
     * price is shown as a formatted zero rather than failing.
     */
    static final BigDecimal getGuaranteePrice(GuaranteeItem guarantee) {
        QuoteGuaranteePrices installmentPrices;
        QuoteGuaranteePriceAmounts amounts;
        PriceBlock priceBlock = guarantee.getPriceBlock();
        // The assignments inside the condition run left to right and stop at the first null, so
        // each getter runs only after its owner is known to exist.
        if (priceBlock != null && (installmentPrices = priceBlock.getInstallmentPrices()) != null && (amounts = InstallmentAmountsResolver.resolve(installmentPrices)) != null) {
            BigDecimal presentation = amounts.getPresentation();
            if (presentation != null) {
                return presentation;
            }
        }
        return BigDecimal.ZERO;
    }
}
