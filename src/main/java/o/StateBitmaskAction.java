/*
 * Binds a state holder, event sink and mask into a two-argument callback that forwards the saved
 * state and an adjusted mask to PeriodicSyncRemover.update, then returns Unit.
 */
package o;

public final class StateBitmaskAction implements BinaryFunction {
    private StateContainer.StateHolder holder;

    public StateBitmaskAction(StateContainer.StateHolder holder, EventSink lifecycle, int mask) {
        this.holder = holder;
        this.sink = lifecycle;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        StateContainer.StateHolder holder = this.holder;
        EventSink lifecycle = this.sink;
        int mask = this.mask;
        SavedState saved = (SavedState) arg1;
        // The Integer argument is cast but not read; the mask comes only from the constructor.
        Integer state = (Integer) arg2;
        // Example: mask 4 becomes 5 here, and the expression below turns 5 into 3, keeping bit 0
        // and moving bit 2 down to bit 1.
        int maskedState = mask | 1;
        // Sets bit 0 and merges the paired bits of each 3-bit flag group
        PeriodicSyncRemover.update(holder, lifecycle, saved,
                (maskedState & 0xc9249249) | ((maskedState & 0x12492492) | ((maskedState & 0x24924924) >> 1)) | (
                        ((maskedState & 0x12492492) << 1) & (maskedState & 0x24924924)));
        return Unit.INSTANCE;
    }

    private EventSink sink;
    private int mask;
}
