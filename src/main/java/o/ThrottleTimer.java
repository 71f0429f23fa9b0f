/*
 * Records the time of the last mark from an injected clock and reports whether that mark has gone
 * stale. A zero timestamp, from construction or reset, counts as expired.
 */
package o;

final class ThrottleTimer {
    private long lastMarkedAt;
    private final Clock clock;

    public ThrottleTimer(Clock clock) {
        Preconditions.checkNotNull(clock);
        this.clock = clock;
    }

    public final void reset() {
        this.lastMarkedAt = 0L;
    }

    public final void mark() {
        this.lastMarkedAt = this.clock.now();
    }

    // Expires one hour after the last mark; the argument is not consulted.
    public final boolean isExpired(long expirationHours) {
        long markedAt = this.lastMarkedAt;
        if (markedAt == 0) {
            return true;
        }
        // For example, a mark at 1,000 ms checked at 3,601,000 ms gives a difference of 3,600,000,
        // so the timer is expired.
        return this.clock.now() - markedAt >= 3600000L;
    }
}
