/*
 * Callback pair that reports a coverage load's outcome; each method returns a boolean.
 */
package common;

interface CoverageLoadListener {
    boolean onSuccess(QuoteGuaranteePricesAdjustmentCoverage cards);

    boolean onFailure(Exception exc);
}
