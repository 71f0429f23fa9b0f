package app;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * Builds the payment summary to show from the current status held by {@link PaymentStateHolder}.
 */
public final class LongNodeResultBuilder implements PaymentSummaryProvider {
    private final PaymentStateHolder node;

    @InjectedConstructor
    public LongNodeResultBuilder(PaymentStateHolder node) {
        this.node = node;
    }

    @Override
    public final PaymentSummary.Result getSummary() {
        // None maps to Result.None; Loaded maps to Details.
        PaymentContract.Status state = node.state;
        PaymentSummary.Result result;
        if (Objects.equals(state, PaymentContract.Status.None.INSTANCE)) {
            result = PaymentSummary.Result.None.INSTANCE;
        } else {
            // Any status other than None or Loaded throws NoBranchMatchedException.
            if (!(state instanceof PaymentContract.Status.Loaded)) {
                throw new NoBranchMatchedException();
            }
            PaymentContract.Status.Loaded loaded = (PaymentContract.Status.Loaded) node.state;
            // Details pair the payment's due amount with the presentation date of the policy's
            // next coverage period start, used as the withdrawal date.
            BigDecimal amountToPay = loaded.payment.getDueAmount();
            j$.time.LocalDate withdrawalDate =
                    loaded.policy.getNextCoveragePeriodStart().getPresentation();
            result = new PaymentSummary.Result.Details(amountToPay, withdrawalDate);
        }
        return result;
    }
}
