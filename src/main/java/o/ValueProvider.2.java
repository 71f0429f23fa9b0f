/*
 * Read-only source of a raw value, a flag saying whether a value is present, and Float lower and
 * upper bounds.
 */
package o;

public interface ValueProvider {
    boolean hasValue();

    readObject rawValue();

    setTransitioning<Float> getLowerBound();

    setExpandedFormat<Float> getUpperBound();
}
