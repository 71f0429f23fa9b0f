/*
 * Applies the same bit rearrangement as BitmaskSetStateUpdater, but hands the result to
 * getPsm.asBinder; the second argument is unused.
 */
package o;

public final class BitmaskStateUpdater implements setOriginatingUid {
    private int bits;

    @Override
    public final Object invoke(Object first, Object second) {
        restoreChildFragmentState composer = (restoreChildFragmentState) first;
        // Rearranges the packed flag bits before passing them on
        int flags = bits | 1;
        int low = 0x12492492 & flags;
        int high = 0x24924924 & flags;
        // Bits outside both masks stay, each high-mask bit is copied one place down, and a
        // high-mask bit stays in place only where the bit below it was set.
        getPsm.asBinder(composer, flags & 0xc9249249 | (high >> 1 | low) | low << 1 & high);
        return getGlEsVersion.INSTANCE;
    }

    public BitmaskStateUpdater(int bits) {
        this.bits = bits;
    }
}
