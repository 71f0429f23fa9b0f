/*
 * Converts a count of seconds to a Line by scaling to nanoseconds and rounding to the nearest
 * whole value.
 */
package o;

public final class LineFactory
{
    public static final Line ofSeconds(final double n) {
        final TimeScale.Converter converter = TimeScale.converter;
        // 1.5 seconds becomes 1.5e9 and rounds to 1500000000; infinities pass the NaN test and
        // Math.round clamps them to the long limits.
        final double nanos = n * 1000.0 * 1000.0 * 1000.0;
        if (Double.isNaN(nanos)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return (Line) TimeScale.Converter.toLine(Math.round(nanos));
    }
}
