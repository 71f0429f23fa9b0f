/*
 * Implements the price-selection loader by passing the country code, module and continuation
 * unchanged to an injected PriceSelectionSource and returning whatever that source returns.
 */
package app;

public final class PriceSelectionInputDelegate implements HomePriceSelectionInputDataCompanion {
    private final PriceSelectionSource delegate;
    /**
     * Marked for constructor injection; the null check rejects a missing source when the object is
     * built.
     */
    @InjectConstructor
    public PriceSelectionInputDelegate(PriceSelectionSource delegate) {
        Checks.checkNotNull(delegate, "");
        this.delegate = delegate;

    }

    @Override
    public final Object loadPriceSelection(String countryCode,
                                      HomePriceSelectionActivityModule priceSelection,
                                      SuspendContinuation<? super Result<? extends PriceSelectionData, UnitValue>> completion) {
        return delegate.loadPriceSelection(countryCode, priceSelection, completion);
    }
}
