/*
 * Computes the velocity along an axis by adding the event to the tracker and then reading it back.
 */
package o;

import android.view.MotionEvent;
import android.view.VelocityTracker;

public final class VelocityCalculatorImpl implements FlingVelocityController.VelocityCalculator {
    public final float computeVelocity(VelocityTracker velocityTracker, MotionEvent motionEvent, int axis) {
        matchBodyAttributePath.HV_(velocityTracker, motionEvent);
        // Must come after the event is added and before the velocity is read.
        matchBodyAttributePath.HW_(velocityTracker, 1000);
        return matchBodyAttributePath.HY_(velocityTracker, axis);
    }
}
