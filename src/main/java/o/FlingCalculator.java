/*
 * Estimates how far and how long a fling travels from its initial velocity. The constructor stores
 * the given friction as magnitude and derives a second factor from the display density.
 * computeFling multiplies the two, passes that product with the velocity to a spline calculation,
 * and turns the result into a distance and a millisecond duration through exponentials built on
 * the deceleration rate. FlingInfo holds the outcome as an immutable value with field-based
 * equality.
 */
package o;

public final class FlingCalculator {
    final float magnitude;
    final float friction;
    private final DisplayDensity physics;

    public FlingCalculator(float friction, DisplayDensity physics) {
        this.magnitude = friction;
        this.physics = physics;
        // This factor is computed from the screen density, so the same velocity can give different
        // distances on displays of different density.
        this.friction = FlingPhysics.deceleration(this.physics.getDensity());
    }

    /**
     * 计算fling信息
     * @param velocity 初始速度
     * @return fling信息对象
     */
    public final FlingInfo computeFling(float velocity) {
        SplineDeceleration velocityComputer = SplineDeceleration.INSTANCE;
        double finalVelocity = velocityComputer.compute(velocity, magnitude * friction);
        // The deceleration rate minus one is the divisor in both exponentials below, for distance
        // and for duration.
        double decelerationFactor = FlingPhysics.decelerationRate() - 1.0;

        // 计算滑动距离
        float distance = (float) (magnitude * friction *
                Math.exp(FlingPhysics.decelerationRate() / decelerationFactor * finalVelocity));

        // 计算滑动时间(毫秒)
        long duration = (long) (Math.exp(finalVelocity / decelerationFactor) * 1000.0);

        // The returned info carries the input velocity unchanged next to the derived distance and
        // duration.
        return new FlingInfo(velocity, distance, duration);
    }

    public static final class FlingInfo {
        final float initialVelocity;
        final float distance;
        final long duration;

        public FlingInfo(float initialVelocity, float distance, long duration) {
            this.initialVelocity = initialVelocity;
            this.distance = distance;
            this.duration = duration;
        }

        public final String toString() {
            return "FlingInfo(initialVelocity=" + this.initialVelocity + ", distance=" + this.distance + ", duration=" + this.duration + ')';
        }

        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FlingInfo)) {
                return false;
            }
            FlingInfo flingInfo = (FlingInfo) o;
            if (Float.compare(this.initialVelocity, flingInfo.initialVelocity) != 0) {
                return false;
            }
            if (Float.compare(this.distance, flingInfo.distance) != 0) {
                return false;
            }
            if (this.duration != flingInfo.duration) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            int result = Float.floatToIntBits(this.initialVelocity);
            // Fields are combined with the usual multiplier of 31; the long duration is folded to
            // an int by XORing its high and low 32-bit halves.
            return (((result * 31) + Float.floatToIntBits(this.distance)) * 31) + (int) (this.duration ^ (this.duration >>> 32));
        }
    }
}
