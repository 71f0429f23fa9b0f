package o;

import java.util.concurrent.atomic.AtomicReference;

public final class OnceSequence<T> implements Sequence<T> {
    private final AtomicReference<Sequence<T>> sequence;

    public OnceSequence(Sequence<? extends T> sequence) {
        NullChecks.checkNotNullParameter(sequence, "");
        this.sequence = new AtomicReference<>(sequence);
    }

    @Override
    public final java.util.Iterator<T> iterator() {
        // getAndSet(null) hands the wrapped sequence to exactly one caller, even across threads;
        // every later call throws IllegalStateException.
        Sequence<T> andSet = this.sequence.getAndSet(null);
        if (andSet != null) {
            return andSet.iterator();
        }
        throw new IllegalStateException("This sequence can be consumed only once.");
    }
}
