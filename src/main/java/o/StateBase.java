/*
 * Records a Clock.now() timestamp at construction, logs the subclass's simple name when
 * DebugLogging is enabled, and shows both in toString.
 */
package o;

import android.util.Log;

public abstract class StateBase {
    private final Timestamp state = Clock.now();

    public StateBase() {
        if (DebugLogging.isEnabled()) {
            Log.d(DebugLogging.getTag(), getClass().getSimpleName() + " machine state reached");
        }
    }

    protected final Timestamp getState() {
        return this.state;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(reachedStateAt=" + this.state + ')';
    }
}
