package o;

import o.stopTracking;

public final class EmptyTracking extends stopTracking {
    /**
     * Passes null for both superclass arguments. Being protected, it can only be called from the
     * package or from subclasses.
     */
    protected EmptyTracking() {
        super(null, null);
    }
}
