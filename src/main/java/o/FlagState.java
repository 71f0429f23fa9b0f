package o;

public abstract class FlagState implements Combiner {
    public final AtomicFlags state = new AtomicFlags();

    // Atomically adds the given bits; does nothing if any of them is already set.
    public final void setFlags(int flags) {
        int current;
        int updated;
        do {
            current = FlagBits.of(this.state.get());
            // If any requested bit is already set, nothing is added, not even the unset ones.
            if ((current & flags) == 0) {
                updated = FlagBits.of(flags | current);
                continue;
            } else {
                return;
            }
        } while (!this.state.compareAndSet(current, updated));
    }

    @Override
    public Element combine(Element first, Element second, Element third) {
        return null;
    }
}
