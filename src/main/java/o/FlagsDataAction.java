/*
 * When invoked with a FlagState, rewrites the stored mask as FlagsAction does and hands it to
 * FlagUtils.setStateFlagsDefault. Example: mask 6 gives flags 7, lowBits 2 and highBits 4, and the
 * result stays 7.
 */
package o;

public final class FlagsDataAction implements setOriginatingUid {
    private int mask;

    public FlagsDataAction(int mask) {
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FlagState flagState = (FlagState) obj;
        // Derives the flags passed on from the stored ones
        int flags = this.mask | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        FlagUtils.setStateFlagsDefault(flagState, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return getGlEsVersion.INSTANCE;
    }
}
