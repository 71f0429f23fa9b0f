/*
 * Passes on status events whose validation result is UNREGISTERED, REGISTERED or REGISTER_ERROR.
 * For those events, the event's string payload goes to the sink given at construction and the
 * event counts as handled. Events with any other result, and every exception, are left unhandled
 * by returning false.
 */
package o;

class ContinuityRequiredFilter implements getSlug_dl76c4 {
    private updateCollapsedBounds<String> sink;

    public ContinuityRequiredFilter(updateCollapsedBounds<String> sink) {
        this.sink = sink;
    }

    @Override
    public final boolean onActivityLayout(QuoteGuaranteePricesAdjustmentCoverage quoteGuaranteePricesAdjustmentCoverage) {
        // The three accepted states are checked by identity against the enum constants. Any other
        // state falls through to false. A true return means the event was consumed here.
        if (quoteGuaranteePricesAdjustmentCoverage.onRelationshipValidationResult() ==
                isMandatory.onActivityResized.UNREGISTERED ||
                quoteGuaranteePricesAdjustmentCoverage.onRelationshipValidationResult() ==
                        isMandatory.onActivityResized.REGISTERED ||
                quoteGuaranteePricesAdjustmentCoverage.onRelationshipValidationResult() ==
                        isMandatory.onActivityResized.REGISTER_ERROR) {
            updateCollapsedBounds<String> target = sink;
            target.extraCallback.extraCallback(quoteGuaranteePricesAdjustmentCoverage.extraCallback());
            return true;
        }
        return false;
    }

    @Override
    public final boolean ICustomTabsCallback(Exception exception) {
        return false;
    }
}
