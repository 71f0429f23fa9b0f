/*
 * Holds a constant default value of 0.5f, fixed when the class loads.
 */
package o;

public final class RotationDefaults {
    private static final float DEFAULT_VALUE;

    public static final float getDefaultValue() {
        return DEFAULT_VALUE;
    }

    static {
        ScaleFactor.of(1.0f);
        ScaleFactor.of(-1.0f);
        DEFAULT_VALUE = 0.5f;
    }
}
