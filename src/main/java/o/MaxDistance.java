/*
 * Computes the distance from a point to the farthest corner of a rectangle anchored at the origin,
 * with max3 picking the largest of four floats.
 */
package o;

public final class MaxDistance {
    // Distance from (f, f2) to the farthest corner of the rectangle (0, 0)-(f3, f4).
    public static float maxDistance(float f, float f2, float f3, float f4) {
        float f5 = 0.0f - f;
        float f6 = 0.0f - f2;
        float hypot = (float) Math.hypot(f5, f6);
        float f7 = f3 - f;
        float hypot2 = (float) Math.hypot(f7, f6);
        float f8 = f4 - f2;
        return max3(hypot, hypot2, (float) Math.hypot(f7, f8), (float) Math.hypot(f5, f8));
    }

    /**
     * Ties go to later arguments: for (5, 5, 1, 1) the first test fails on 5 > 5 and f2 is
     * returned, which gives the same value.
     */
    private static float max3(float f, float f2, float f3, float f4) {
        if (!(f > f2) || !(f > f3) || !(f > f4)) {
            if (f2 > f3 && f2 > f4) {
                f = f2;
            } else if (f3 > f4) {
                f = f3;
            } else {
                f = f4;
            }
        }
        return f;
    }
}
