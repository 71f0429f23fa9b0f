/*
 * Supplies two clock readings: wall time comes straight from the system clock, while elapsed time
 * is delegated to the time source given at construction.
 */
package o;

public final class ClockAdapter implements ClockProvider {
    private final TimeSource timeSource;

    public ClockAdapter(TimeSource timeSource2) {
        Checks.checkParam(timeSource2, "");
        this.timeSource = timeSource2;
    }

    @Override // o.ClockProvider
    public final long wallTime() {
        return System.currentTimeMillis();
    }

    @Override // o.ClockProvider
    public final long elapsed() {
        return this.timeSource.nowMillis();
    }
}
