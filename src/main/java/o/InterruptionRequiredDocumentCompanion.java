/*
 * Repeats the five-argument InterruptionRequiredDocument.ICustomTabsCallback with the modifier,
 * onProceed and defaults it was built with, on the composer it is invoked with. The second invoke
 * argument is unused.
 */
package o;

public final class InterruptionRequiredDocumentCompanion implements setOriginatingUid {
    private offsetPositionRecordsForMove modifier;
    private getCreatedMillis onProceed;
    private int changed;
    private int defaults;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        offsetPositionRecordsForMove modifier = this.modifier;
        getCreatedMillis onProceed = this.onProceed;
        int changed = this.changed;
        int defaults = this.defaults;
        restoreChildFragmentState composer = (restoreChildFragmentState) obj;
        // Bit 0 is always set on the repeat call.
        int flags = changed | 1;
        // Moves the per-parameter change bits before restarting the group
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // Within each three-bit slot, 4 becomes 2 while 2 and 6 stay as they are. For example,
        // changed 20 gives flags 21, lowBits 16 and highBits 4, so the result is 1 | 2 | 16 = 19.
        InterruptionRequiredDocument.ICustomTabsCallback(modifier, onProceed, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return getGlEsVersion.INSTANCE;
    }

    public InterruptionRequiredDocumentCompanion(offsetPositionRecordsForMove modifier, getCreatedMillis onProceed, int changed, int defaults) {
        this.modifier = modifier;
        this.onProceed = onProceed;
        this.changed = changed;
        this.defaults = defaults;
    }
}
