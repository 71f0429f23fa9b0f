/*
 * Function object that, when invoked with a composer, calls the Content composable with flags
 * derived from the stored changed value, then returns getGlEsVersion.INSTANCE.
 */
package o;

public final class SaveGuaranteeCompanion implements setOriginatingUid {
    private int changed;

    @Override // o.setOriginatingUid
    public final Object invoke(Object obj, Object obj2) {
        int flags = changed;
        restoreChildFragmentState composer = (restoreChildFragmentState) obj;
        Integer num = (Integer) obj2;
        // Bit 0 is always forced on; lowBits keeps bit positions 1, 4, 7, and so on, while
        // highBits keeps positions 2, 5, 8, and so on.
        int forcedFlags = flags | 1;
        int lowBits = 0x12492492 & forcedFlags;
        int highBits = 0x24924924 & forcedFlags;
        // Recompose with the caller's changed flags remapped
        TotalPricesCoverageCompanion.Content(composer, forcedFlags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return getGlEsVersion.INSTANCE;
    }

    public SaveGuaranteeCompanion(int changed) {
        this.changed = changed;
    }
}
