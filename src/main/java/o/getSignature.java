/*
 * A function over a stored QuotePrice. It takes an isResourceOverlay, looks up the PriceBlock for
 * that overlay's guarantee slug and set, and returns the full installment amount. It falls back to
 * BigDecimal.ZERO when any step yields null.
 */
package o;

import it.prima.domain.motor.quotation.model.PriceBlock;
import it.prima.domain.motor.quotation.model.QuoteGuaranteePriceAmounts;
import it.prima.domain.motor.quotation.model.QuoteGuaranteePrices;
import it.prima.domain.motor.quotation.model.QuoteGuaranteeSlug;
import it.prima.domain.motor.quotation.model.QuotePrice;

import java.math.BigDecimal;
import java.util.Set;

public final class getSignature implements getStagedSessionErrorCode {
    private QuotePrice quotePrice;

    @Override // o.getStagedSessionErrorCode
    public final Object invoke(Object argument) {
        QuotePrice price = this.quotePrice;
        isResourceOverlay overlay = (isResourceOverlay) argument;
        // The casts throw ClassCastException if the argument or its fields are not of the expected
        // types.
        PriceBlock block = InsuranceStatusSubstitutedCompanion.extraCallbackWithResult(price, ((QuoteGuaranteeSlug) overlay.extraCallback).extraCallback(), (Set) overlay.onActivityLayout);
        // Each step short-circuits to null, so a missing block, missing installment prices or
        // missing amounts all end in ZERO.
        QuoteGuaranteePrices installmentPrices = block == null ? null : block.getInstallmentPrices();
        QuoteGuaranteePriceAmounts amounts = installmentPrices == null ? null : InterruptionReason.extraCallbackWithResult(installmentPrices);
        BigDecimal full = amounts == null ? null : amounts.getFull();
        if (full != null) {
            return full;
        }
        return BigDecimal.ZERO;
    }

    public getSignature(QuotePrice quotePrice) {
        this.quotePrice = quotePrice;
    }
}
