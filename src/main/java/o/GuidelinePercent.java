/*
 * Exposes a single int value through one accessor method.
 */
package o;

public interface GuidelinePercent {
    int value();
}
