/*
 * Holds one packed sentinel colour value and reports whether a given packed colour differs from
 * it.
 */
package o;

public final class ColorDefaults {

    private static final long defaultColor = PackedValue.of(-9223372034707292160L);

    public static final boolean isNotDefaultColor(long colorToCheck) {
        return !PackedValue.areEqual(colorToCheck, defaultColor);
    }

    public static final long getDefaultColor() {
        return defaultColor;
    }
}
