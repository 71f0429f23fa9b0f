/*
 * Reduces a PaymentMethodAmount to one BigDecimal by testing its subtypes in order.
 */
package o;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import it.prima.domain.payment.PaymentMethodAmount;

import java.math.BigDecimal;

public final class PaymentAmountMapper {
    /**
     * Picks the amount per subtype. For CoverageAndAdjustment only the adjustment is returned. Any
     * other subtype throws NoWhenBranchMatchedException rather than returning null.
     */
    public static final BigDecimal toAmount(PaymentMethodAmount paymentMethodAmount) {
        BigDecimal amount;
        // The null check has to come first. A null fails every instanceof test and would reach the
        // else branch, throwing NoWhenBranchMatchedException instead of a null-argument error.
        Intrinsics.checkNotNullParameter(paymentMethodAmount, "");
        if (paymentMethodAmount instanceof PaymentMethodAmount.Adjustment) {
            amount = ((PaymentMethodAmount.Adjustment) paymentMethodAmount).getAmount();
        } else if (paymentMethodAmount instanceof PaymentMethodAmount.Coverage) {
            amount = ((PaymentMethodAmount.Coverage) paymentMethodAmount).getAmount();
        } else if (paymentMethodAmount instanceof PaymentMethodAmount.CoverageAndAdjustment) {
            amount = ((PaymentMethodAmount.CoverageAndAdjustment) paymentMethodAmount).getAdjustment();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return amount;
    }
}
