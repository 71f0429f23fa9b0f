/*
 * When invoked with a FlagState, passes the stored mask to FlagUtils.setStateFlags after the same
 * 3-bit-group rewrite as ExtrasFlagsAction: bit 0 set, middle bit to middle OR top, top bit to
 * middle AND top.
 */
package o;

public final class FlagsAction implements setOriginatingUid {
    private int mask;

    public FlagsAction(int mask) {
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FlagState flagState = (FlagState) obj;
        // Derives the flags passed on from the stored ones
        int flags = this.mask | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        FlagUtils.setStateFlags(flagState, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return getGlEsVersion.INSTANCE;
    }
}
