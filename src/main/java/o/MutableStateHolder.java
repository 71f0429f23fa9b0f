/*
 * Keeps the last NTP result in a MutableState as three longs and rebuilds a Result from them on
 * request, attaching this holder's clock. Every read and write holds this object's lock, so the
 * three values are seen together.
 */
package o;

public final class MutableStateHolder implements StateHolder {
    private final Clock clock;
    private final MutableState state;

    public MutableStateHolder(MutableState mutableState, Clock clock) {
        Preconditions.checkNotNull(mutableState, "");
        Preconditions.checkNotNull(clock, "");
        this.state = mutableState;
        this.clock = clock;
    }

    @Override // o.StateHolder
    public final synchronized NtpClient.Result snapshot() {
        NtpClient.Result result;
        long first = state.first();
        long second = state.second();
        long third = state.third();
        // A second value of zero is read as no saved result.
        if (second == 0) {
            result = null;
        } else {
            result = new NtpClient.Result(first, second, third, clock);
        }
        return result;
    }

    @Override // o.StateHolder
    public final void restore(NtpClient.Result result) {
        Preconditions.checkNotNull(result, "");
        synchronized (this) {
            // The first/second/third order must match the Result constructor arguments in
            // snapshot, or the values come back swapped.
            state.setFirst(result.timeMillis);
            state.setSecond(result.nanoTime);
            state.setThird(result.offsetMillis);
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override // o.StateHolder
    public final void reset() {
        synchronized (this) {
            state.reset();
            Unit unit = Unit.INSTANCE;
        }
    }
}
