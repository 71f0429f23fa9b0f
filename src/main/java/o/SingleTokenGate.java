/*
 * Slot that can be held by one caller at a time. tryAllocate claims it by storing a marker in
 * state, and release clears that marker again.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

final class SingleTokenGate extends SlotBase {
    final AtomicReference<Object> state = new AtomicReference<>(null);

    public SingleTokenGate() {
    }

    @Override // o.SlotBase
    public final boolean tryAllocate(Object obj) {
        ObservableState observableState = (ObservableState) obj;
        // A non-null state means the slot is already held, so a second tryAllocate before release
        // returns false.
        if (this.state.get() != null) {
            return false;
        }
        this.state.set(SlotMarkers.none());
        return true;
    }

    @Override // o.SlotBase
    public final Resumable[] release(Object obj) {
        ObservableState observableState = (ObservableState) obj;
        this.state.set(null);
        // Releasing resumes nothing and always returns the shared empty array.
        return ResumableArrays.EMPTY;
    }
}
