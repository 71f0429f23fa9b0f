/*
 * Holds a unit and change flags. When invoked with a composer, it reshapes the flags and passes
 * both on to JapaneseChronology.extraCallbackWithResult; the second argument is never read.
 */
package o;

public final class UnitShifter implements setOriginatingUid {
    private ChronoUnit unit;
    private int changedFlags;

    public UnitShifter(ChronoUnit unit, int changedFlags) {
        this.unit = unit;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        ChronoUnit unit = this.unit;
        int changedFlags = this.changedFlags;
        restoreChildFragmentState composer = (restoreChildFragmentState) first;
        Integer force = (Integer) second;
        int flags = changedFlags | 1;
        // Re-packs the three-bit change flags of each parameter before passing them on
        int middleBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // The value-1 bit is set first, and then in the lowest slot 4 becomes 2, 2 stays 2 and 6
        // stays 6. For example, changedFlags 4 yields 3 and changedFlags 6 yields 7.
        JapaneseChronology.extraCallbackWithResult(unit, composer, flags & 0xc9249249 | (highBits >> 1 | middleBits) | middleBits << 1 & highBits);
        return getGlEsVersion.INSTANCE;
    }
}
