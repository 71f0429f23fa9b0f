package o;

/**
 * Casts value to RequiredGuarantees, then passes only target to PriceBlockHelper.access$1000.
 */
public final class RefundAcceptor implements Acceptor {
    @Override
    public final void accept(Object target, Object value) {
        // Value of any other non-null type throws ClassCastException before the helper runs.
        RequiredGuarantees guarantees = (RequiredGuarantees) value;
        PriceBlockHelper.access$1000(target);
    }
}
