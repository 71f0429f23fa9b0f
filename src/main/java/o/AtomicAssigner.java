/*
 * assignOnce stores newValue only while the reference is null, returning true if this call stored
 * it.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicAssigner {
    public static boolean assignOnce(AtomicReference reference, Object obj, Object newValue) {
        do {
            if (reference.compareAndSet(null, newValue)) {
                return true;
            }
        } while (reference.get() == null);
        return false;
    }
}
