package app;

public final class MathUtils {
    // Cube root approximation: an estimate built from the float's bits, refined by two Newton steps.
    public static final float cbrt(float value) {
        float estimate = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(value) & 0x1ffffffffL) / 3L) + 709952852);
        // Each Newton step computes x − (x − v/x²)/3. Two steps are the whole refinement, so the
        // result stays approximate.
        float refined = estimate - (estimate - value / (estimate * estimate)) * 0.33333334F;
        return refined - (refined - value / (refined * refined)) * 0.33333334F;
    }
}
