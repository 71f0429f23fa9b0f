/*
 * Interface for starting, reading and stopping a fling.
 */
package o;

public interface FlingTracker {
    boolean fling(float velocity);

    float getVelocity();

    void stop();
}
