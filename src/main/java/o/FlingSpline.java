/*
 * Plans a one-dimensional fling as up to three straight-line velocity phases and samples it over
 * time. start picks a hard stop, cruise then decelerate, accelerate then decelerate, or
 * accelerate, cruise and decelerate, and stores each phase's durations, speeds and distances in
 * fields. getPosition integrates that profile at a time and offsets the result from finalPosition
 * in the direction negative selects. getVelocity and isFinished use the time and position recorded
 * by the last getPosition call, so start must run first and sampling must precede those queries.
 */
package o;

public class FlingSpline implements Interpolator {
    public float finalPosition;
    /**
     * When true, the travelled distance is subtracted from finalPosition and the reported velocity
     * is negated.
     */
    public boolean negative = false;
    private float accelDuration;
    private float decelDuration;
    private float decelVelocity;
    /**
     * Position where the last phase starts, which is targetDistance in two-phase plans and
     * targetDistance minus the braking distance in three-phase plans.
     */
    private float distance;
    public boolean finished = false;
    private float lastTime;
    private float lastPosition;
    /**
     * Number of velocity phases in the current plan: 1 for the hard stop, 2 for two phases, 3 when
     * a cruise at maxVelocity sits between the ramps.
     */
    private int mode;
    private String modeName;
    private float peakVelocity;
    private float phase1Distance;
    private float phase2Duration;
    private float startVelocity;
    private float totalDistance;

    /**
     * Interpolates linearly inside the phase that contains time and returns zero once the plan's
     * last phase is over, without the sign from negative. For example, start velocity 2, peak 4
     * and accelDuration 1 give 3 at time 0.5.
     */
    private float velocityAt(float time) {
        float accelDuration = this.accelDuration;
        if (time <= accelDuration) {
            float startVelocity = this.startVelocity;
            return ((this.peakVelocity - startVelocity) * time) / accelDuration + startVelocity;
        } else if (this.mode == 1) {
            return 0.0f;
        } else {
            float t2 = time - accelDuration;
            float phase2Duration = this.phase2Duration;
            if (t2 < phase2Duration) {
                float peakVelocity = this.peakVelocity;
                return ((this.decelVelocity - peakVelocity) * t2) / phase2Duration + peakVelocity;
            } else if (this.mode == 2) {
                return 0.0f;
            } else {
                float t3 = t2 - phase2Duration;
                float decelDuration = this.decelDuration;
                if (t3 < decelDuration) {
                    float decelVelocity = this.decelVelocity;
                    return decelVelocity - ((t3 * decelVelocity) / decelDuration);
                }
                return 0.0f;
            }
        }
    }

    /**
     * Each phase adds the integral of its linear ramp to the distance covered before it. With
     * startVelocity 2, peakVelocity 4 and accelDuration 1, time 1 gives 2 + 2/2 = 3. After the
     * plan's end the position holds its final value.
     */
    @Override
    public final float getPosition(float time) {
        float position;
        this.finished = false;
        float accelDuration = this.accelDuration;
        if (time <= accelDuration) {
            float startVelocity = this.startVelocity;
            position = (startVelocity * time) + (((this.peakVelocity - startVelocity) * time) * time) / (accelDuration * 2.0f);
        } else if (this.mode == 1) {
            position = this.phase1Distance;
        } else {
            float t2 = time - accelDuration;
            float phase2Duration = this.phase2Duration;
            if (t2 < phase2Duration) {
                float phase1Distance = this.phase1Distance;
                float peakVelocity = this.peakVelocity;
                position = phase1Distance + (peakVelocity * t2) + (((this.decelVelocity - peakVelocity) * t2) * t2) / (phase2Duration * 2.0f);
            } else if (this.mode == 2) {
                position = this.distance;
            } else {
                float t3 = t2 - phase2Duration;
                float decelDuration = this.decelDuration;
                if (t3 <= decelDuration) {
                    float travelled = this.decelVelocity * t3;
                    position = (this.distance + travelled) - ((travelled * t3) / (decelDuration * 2.0f));
                } else {
                    // finished only becomes true after the third phase runs out, and every call
                    // clears it first.
                    this.finished = true;
                    position = this.totalDistance;
                }
            }
        }
        // getVelocity evaluates the last sampled time, and isFinished the last position.
        this.lastTime = time;
        this.lastPosition = position;
        return this.negative ? this.finalPosition - position : this.finalPosition + position;
    }

    /**
     * Evaluates the time stored by the last getPosition call and negates the result when negative
     * is set.
     */
    @Override
    public final float getVelocity() {
        return this.negative ? -velocityAt(this.lastTime) : velocityAt(this.lastTime);
    }

    /**
     * Reports done when the signed velocity at the last sampled time is below 1e-5 and the last
     * unsigned position is within 1e-5 of totalDistance.
     */
    @Override
    public final boolean isFinished() {
        float velocity;
        if (this.negative) {
            velocity = -velocityAt(this.lastTime);
        } else {
            velocity = velocityAt(this.lastTime);
        }
        return velocity < 1.0E-5f && Math.abs(this.totalDistance - this.lastPosition) < 1.0E-5f;
    }

    // Plans the motion profile for the given start velocity, distance and limits.
    public final void start(float velocity, float targetDistance, float maxAcceleration, float maxVelocity, float maxTime) {
        int newMode;
        String name;
        this.finished = false;
        // Every profile ends at targetDistance, which isFinished compares the last position with.
        this.totalDistance = targetDistance;
        // A zero velocity becomes 1e-4 so the divisions by velocity stay finite and the forward
        // branches take the fling.
        if (velocity == 0.0f) {
            velocity = 1.0E-4f;
        }
        this.startVelocity = velocity;
        // These are the time and distance needed to brake to zero at maxAcceleration, v/a and
        // v²/(2a).
        float stopTime = velocity / maxAcceleration;
        float stopDistance = (stopTime * velocity) / 2.0f;
        if (velocity < 0.0f) {
            // The peak is sqrt(a·d + v²/2), the same triangle formula as the forward case. The
            // first phase here also turns the negative velocity around.
            float reachedVelocity = (float) Math.sqrt((targetDistance - (((-velocity / maxAcceleration) * velocity) / 2.0f)) * maxAcceleration);
            if (reachedVelocity < maxVelocity) {
                name = "backward accelerate, decelerate";
                newMode = 2;
            } else {
                name = "backward accelerate cruse decelerate";
                newMode = 3;
            }
            this.modeName = name;
            this.mode = newMode;
            if (newMode == 2) {
                this.startVelocity = velocity;
                this.peakVelocity = reachedVelocity;
                this.decelVelocity = 0.0f;
                float accelTime = (reachedVelocity - velocity) / maxAcceleration;
                this.accelDuration = accelTime;
                this.phase2Duration = reachedVelocity / maxAcceleration;
                this.phase1Distance = ((velocity + reachedVelocity) * accelTime) / 2.0f;
                this.distance = targetDistance;
                this.totalDistance = targetDistance;
                return;
            }
            this.startVelocity = velocity;
            this.peakVelocity = maxVelocity;
            this.decelVelocity = maxVelocity;
            float accelTime = (maxVelocity - velocity) / maxAcceleration;
            this.accelDuration = accelTime;
            float decelTime = maxVelocity / maxAcceleration;
            this.decelDuration = decelTime;
            float accelDistance = ((velocity + maxVelocity) * accelTime) / 2.0f;
            float decelDistance = (maxVelocity * decelTime) / 2.0f;
            this.phase2Duration = ((targetDistance - accelDistance) - decelDistance) / maxVelocity;
            this.phase1Distance = accelDistance;
            this.distance = targetDistance - decelDistance;
            this.totalDistance = targetDistance;
            return;
        }
        // If braking at maxAcceleration would reach or pass targetDistance, the plan is a single
        // linear slowdown to zero.
        if (stopDistance >= targetDistance) {
            this.modeName = "hard stop";
            this.mode = 1;
            this.startVelocity = velocity;
            this.peakVelocity = 0.0f;
            this.phase1Distance = targetDistance;
            // Slowing linearly over 2d/v covers exactly d. With velocity 10 and targetDistance 5,
            // accelDuration is 1 and the position at time 1 is 10 − 5 = 5.
            this.accelDuration = (targetDistance * 2.0f) / velocity;
            return;
        }
        // With velocity 10, maxAcceleration 10 and targetDistance 20, stopTime is 1, stopDistance
        // is 5 and cruiseTime is 1.5. Cruise-then-brake is chosen only if 2.5 is under maxTime.
        float cruiseDistance = targetDistance - stopDistance;
        float cruiseTime = cruiseDistance / velocity;
        if (cruiseTime + stopTime < maxTime) {
            this.modeName = "cruse decelerate";
            this.mode = 2;
            this.startVelocity = velocity;
            this.peakVelocity = velocity;
            this.decelVelocity = 0.0f;
            this.phase1Distance = cruiseDistance;
            this.distance = targetDistance;
            this.accelDuration = cruiseTime;
            this.phase2Duration = stopTime;
            return;
        }
        // Ramping from v up to p and back to zero covers (2p² − v²)/(2a), which equals
        // targetDistance when p² = a·d + v²/2. The example above gives about 15.81.
        float peak = (float) Math.sqrt((maxAcceleration * targetDistance) + ((velocity * velocity) / 2.0f));
        float rampTime = (peak - velocity) / maxAcceleration;
        this.accelDuration = rampTime;
        float fallTime = peak / maxAcceleration;
        this.phase2Duration = fallTime;
        // A peak at or above maxVelocity is capped, which adds a cruise phase between the ramps.
        if (peak < maxVelocity) {
            this.modeName = "accelerate decelerate";
            newMode = 2;
        } else {
            this.modeName = "accelerate cruse decelerate";
            newMode = 3;
        }
        this.mode = newMode;
        if (newMode == 2) {
            this.startVelocity = velocity;
            this.peakVelocity = peak;
            this.decelVelocity = 0.0f;
            this.accelDuration = rampTime;
            this.phase2Duration = fallTime;
            this.phase1Distance = ((velocity + peak) * rampTime) / 2.0f;
            this.distance = targetDistance;
            return;
        }
        this.startVelocity = velocity;
        this.peakVelocity = maxVelocity;
        this.decelVelocity = maxVelocity;
        float accelTime = (maxVelocity - velocity) / maxAcceleration;
        this.accelDuration = accelTime;
        float decelTime = maxVelocity / maxAcceleration;
        this.decelDuration = decelTime;
        float accelDistance = ((velocity + maxVelocity) * accelTime) / 2.0f;
        float decelDistance = (maxVelocity * decelTime) / 2.0f;
        // The cruise covers what the ramps leave. With maxVelocity 12 in the example, the ramps
        // take 0.2 and 1.2 and cover 2.2 and 7.2, leaving 10.6, or about 0.88 at 12.
        this.phase2Duration = ((targetDistance - accelDistance) - decelDistance) / maxVelocity;
        this.phase1Distance = accelDistance;
        this.distance = targetDistance - decelDistance;
        this.totalDistance = targetDistance;
    }
}
