package o;

public final class SystemClockProvider implements ClockProvider {
    @Override // o.ClockProvider
    public final long wallTime() {
        return System.currentTimeMillis();
    }

    /**
     * Both readings use the wall clock, so elapsed jumps if system time changes.
     */
    @Override // o.ClockProvider
    public final long elapsed() {
        return System.currentTimeMillis();
    }
}
