/*
 * Exposes one getter that returns a ValueRange wrapped in a Holder.
 */
package app;

public interface RangeProvider {
    Holder<ValueRange> getRange();
}
