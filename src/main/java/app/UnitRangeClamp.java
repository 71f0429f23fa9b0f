package app;

public final class UnitRangeClamp {
    // Stores the value clamped to [0, 1] with a small rounding tolerance; anything further out
    // is stored as NaN. Returns 1 when the stored value is a number, 0 otherwise.
    public static final int clampAndStore(float value, float[] values, int index) {
        float clamped;
        if (value >= 0.0F || Float.isNaN(value)) {
            clamped = value;
            if (value > 1.0F) {
                // For example, 1.0000005F is stored as 1.0, while 1.5F is stored as NaN and
                // returns 0.
                clamped = value <= 1.0000008F ? 1.0F : Float.NaN;
            }
        } else {
            clamped = value < -8.34465E-7F ? Float.NaN : 0.0F;
        }

        values[index] = clamped;
        return !Float.isNaN(clamped) ? 1 : 0;
    }
}
