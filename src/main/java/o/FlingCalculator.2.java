/*
 * Single-method interface computing a long from a long value, factor, composer and flags.
 */
package o;

public interface FlingCalculator {
    long computeDistance(long value, float factor, UiComposer composer, int flags);
}
