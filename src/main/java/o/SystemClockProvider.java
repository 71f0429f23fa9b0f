package o;

public final class SystemClockProvider implements ClockProvider {
    @Override // o.ClockProvider
    public final long wallTime() {
        return System.currentTimeMillis();
    }

    /**
     * Elapsed uses a monotonic clock, so it does not jump if system time changes.
     */
    @Override // o.ClockProvider
    public final long elapsed() {
        return System.nanoTime() / 1000000L;
    }
}
