/*
 * Lets a sequence be iterated only once. iterator atomically swaps the stored sequence for null,
 * so exactly one call, even across threads, gets the inner iterator, and every later call throws
 * IllegalStateException.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

public final class OnceSequence<T> implements Sequence<T> {
    private final AtomicReference<Sequence<T>> sequence;

    public OnceSequence(Sequence<? extends T> sequence) {
        Intrinsics.checkNotNullParameter(sequence, "");
        this.sequence = new AtomicReference<>((Sequence<T>) sequence);
    }

    @Override
    public final java.util.Iterator<T> iterator() {
        Sequence<T> andSet = this.sequence.getAndSet(null);
        if (andSet != null) {
            return andSet.iterator();
        }
        throw new IllegalStateException("This sequence can be consumed only once.");
    }
}
