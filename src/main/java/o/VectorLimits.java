/*
 * Holds shared constant vectors of one to four components, with every component set to positive
 * infinity for the max vectors and to negative infinity for the min vectors. Each getter returns
 * the same static instance on every call. spring builds a Spring from one float value.
 */
package o;

public final class VectorLimits {
    /**
     * Since any finite float is below positive infinity, a component of these max vectors never
     * limits a finite value.
     */
    private static final Vec1 maxVec1 = new Vec1(Float.POSITIVE_INFINITY);
    private static final Vec2 maxVec2 = new Vec2(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    private static final Vec3 maxVec3 = new Vec3(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    private static final Vec4 maxVec4 = new Vec4(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    /**
     * These min vectors mirror the max set: every component is negative infinity, below any finite
     * float.
     */
    private static final Vec1 minVec1 = new Vec1(Float.NEGATIVE_INFINITY);
    private static final Vec2 minVec2 = new Vec2(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    private static final Vec3 minVec3 = new Vec3(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    private static final Vec4 minVec4 = new Vec4(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

    public static final Vec1 maxVec1() {
        return maxVec1;
    }

    public static final Vec2 maxVec2() {
        return maxVec2;
    }

    public static final Vec3 maxVec3() {
        return maxVec3;
    }

    public static final Vec4 maxVec4() {
        return maxVec4;
    }

    public static final Vec1 minVec1() {
        return minVec1;
    }

    public static final Vec2 minVec2() {
        return minVec2;
    }

    public static final Vec3 minVec3() {
        return minVec3;
    }

    public static final Vec4 minVec4() {
        return minVec4;
    }

    public static Spring spring(float value) {
        Config config = Config.INSTANCE;
        // The value is boxed as a Float and paired with the default provider, and 0.01f is passed
        // as the third argument of every spring.
        return new Spring(Float.valueOf(value), Providers.defaultProvider(), Float.valueOf(0.01f), null, 8, null);
    }
}
