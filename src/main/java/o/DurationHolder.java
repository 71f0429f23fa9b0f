/*
 * Holds a duration value that is converted once, at class load, from a packed constant.
 */
package o;

public final class DurationHolder {
    private static final long duration = PackedValueConverter.convert(PackedValues.of(-8477367794139136L));

    public static final long getDuration() {
        return duration;
    }
}
