/*
 * Builds float AnimatedValue instances whose arguments are filled from defaults chosen by a
 * bitmask.
 */
package common;

public final class IconUtils {
    // Each set bit of i replaces the matching argument with its default.
    public static AnimatedValue copy$default(AnimatedValue animatedValue, float f, float f2, long j, long j2, boolean z, int i) {
        // Example: i = 5 sets bits 1 and 4, so the value and startTime come from animatedValue,
        // while the vector value, endTime and running flag come from the arguments.
        if ((i & 1) != 0) {
            f = ((Number) animatedValue.getValue()).floatValue();
        }
        if ((i & 2) != 0) {
            f2 = ((FloatVector) animatedValue.vector).value;
        }
        if ((i & 4) != 0) {
            j = animatedValue.startTime;
        }
        if ((i & 8) != 0) {
            j2 = animatedValue.endTime;
        }
        if ((i & 16) != 0) {
            z = animatedValue.running;
        }
        return new AnimatedValue<>(animatedValue.getConverter(), Float.valueOf(f), (ExpandedMenuView) new FloatVector(f2), j, j2, z);
    }

    // Each set bit of i replaces the matching argument with its default.
    public static AnimatedValue create$default(float f, float f2, long j, long j2, int i) {
        // Bit 1 is never checked, so f is always used. The result always starts not running and
        // always uses the float converter, whatever the mask.
        if ((i & 2) != 0) {
            f2 = 0.0f;
        }
        if ((i & 4) != 0) {
            j = Long.MIN_VALUE;
        }
        if ((i & 8) != 0) {
            j2 = Long.MIN_VALUE;
        }
        FloatType floatType = FloatType.INSTANCE;
        return new AnimatedValue<>(ValueConverters.floatConverter(), Float.valueOf(f), (ExpandedMenuView) new FloatVector(f2), j, j2, false);
    }
}
