/*
 * Supplies one primitive double value, so callers avoid boxing it.
 */
package app;

public interface DoubleValueSource {
    double doubleValue();
}
