/*
 * Shared constants for a semaphore: a spin limit and a segment size read from system properties
 * with defaults 100 and 16, and four named Symbol markers. It also has a factory for Waiter
 * objects.
 */
package o;

public final class SemaphoreTokens {
    private static final int MAX_SPIN_CYCLES = SystemProperties.getInt("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 0, 0, 12);
    private static final Symbol PERMIT = new Symbol("PERMIT");
    private static final Symbol TAKEN = new Symbol("TAKEN");
    private static final Symbol BROKEN = new Symbol("BROKEN");
    private static final Symbol CANCELLED = new Symbol("CANCELLED");
    private static final int SEGMENT_SIZE = SystemProperties.getInt("kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12);

    public static final Symbol getCancelled() {
        return CANCELLED;
    }

    public static final Symbol getBroken() {
        return BROKEN;
    }

    public static final Symbol getPermit() {
        return PERMIT;
    }

    public static final int getSegmentSize() {
        return SEGMENT_SIZE;
    }

    public static final int getMaxSpinCycles() {
        return MAX_SPIN_CYCLES;
    }

    public static final Symbol getTaken() {
        return TAKEN;
    }

    /**
     * Passes j and the given waiter through, with 0 as the third constructor argument.
     */
    public static final Waiter createWaiter(long j, Waiter waiter) {
        return new Waiter(j, waiter, 0);
    }
}
