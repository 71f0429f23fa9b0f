/*
 * Simulates a damped spring. Each interpolate call integrates position and velocity from
 * previousTime up to the requested time and then stores that time. isStopped checks whether the
 * remaining motion energy has fallen to restThreshold. Position, velocity and previousTime are the
 * state that carries between calls.
 */
package o;

public class SpringSimulator implements MotionEngine {
    public double h_limit;
    private float velocity;
    public float position;
    public float m;
    public double k;
    public double damping = 0.5;
    public float restThreshold;
    public float previousTime;
    public boolean bounded = false;
    public double restPosition;
    public int bounceMode = 0;

    // Advances the spring up to time f in several midpoint integration steps
    @Override
    public final float interpolate(float f) {
        double elapsed = f - this.previousTime;
        double k = this.k;
        double damping = this.damping;
        int steps = (int) (9.0 / (Math.sqrt(k / this.m) * elapsed * 4.0) + 1.0);
        double dt = elapsed / steps;
        for (int i = 0; i < steps; i++) {
            double x = this.position;
            double target = this.restPosition;
            double v = this.velocity;
            double mass = this.m;
            // This is a midpoint step: velocity is first advanced half a step under spring force
            // plus damping. dv then uses the acceleration at the midpoint position, and position
            // advances with the average velocity v + dv/2.
            double halfStepVelocity = (-k * (x - target) - v * damping) / mass * dt / 2.0 + v;
            double dv = (-(x + dt * halfStepVelocity / 2.0 - target) * k - halfStepVelocity * damping) / mass * dt;
            float newVelocity = this.velocity = (float) (dv + v);
            float newPosition = (float) (x + (v + dv / 2.0) * dt);
            this.position = newPosition;
            int mode = this.bounceMode;
            // Bit 1 of bounceMode reflects the position off 0 and bit 2 reflects it off 1, each
            // flipping the velocity. For example, 1.3 under bit 2 becomes 0.7.
            if (mode > 0) {
                if (newPosition < 0.0F && (mode & 1) == 1) {
                    this.position = -newPosition;
                    this.velocity = -newVelocity;
                }
                float current = this.position;
                if (current > 1.0F && (mode & 2) == 2) {
                    this.position = 2.0F - current;
                    this.velocity = -this.velocity;
                }
            }
        }
        this.previousTime = f;
        return this.position;
    }

    @Override
    public final boolean isStopped() {
        double d = this.position - this.restPosition;
        double k = this.k;
        double v = this.velocity;
        // Turns kinetic plus spring energy into an equivalent displacement amplitude. At zero
        // velocity with offset 0.01, it gives 0.01.
        return Math.sqrt((v * v * this.m + k * d * d) / k) <= this.restThreshold;
    }

    @Override
    public final float getVelocity() {
        return 0.0F;
    }
}
