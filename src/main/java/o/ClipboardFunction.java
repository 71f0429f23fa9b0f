/*
 * Binary function that renders the given state through the stored store, passing render a
 * rearranged copy of the stored flags.
 */
package o;

public final class ClipboardFunction implements BinaryFunction {

    private Store store;
    private int changedFlags;

    @Override
    public final java.lang.Object invoke(Object p1, Object p2) {
        // Bit 0 is forced on, so changedFlags 0 gives flags 1, both masked parts 0, and render
        // receives 1.
        int flags = changedFlags | 1;
        // swaps in the paired low and high bits of the flags
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        BankTransferDetailsActivity.render(store, (State) p1,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }

    public ClipboardFunction(Store store, int changedFlags) {
        this.store = store;
        this.changedFlags = changedFlags;
    }
}
