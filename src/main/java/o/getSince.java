/*
 * Captures a formatter, position records, a delegate function and two int flag words. On invoke it
 * forwards them, with the first argument, to JapaneseChronology.extraCallback. The second argument
 * is ignored, and the result is always getGlEsVersion.INSTANCE.
 */
package o;

public final class getSince implements setOriginatingUid {
    private formatTo.onActivityResized formatter;
    private offsetPositionRecordsForMove positionRecords;
    private getStagedSessionErrorCode delegate;
    private int flags;
    private int extraFlags;

    @Override // o.setOriginatingUid
    public final Object invoke(Object argument, Object unused) {
        formatTo.onActivityResized formatter = this.formatter;
        offsetPositionRecordsForMove positionRecords = this.positionRecords;
        getStagedSessionErrorCode delegate = this.delegate;
        int flags = this.flags;
        int extraFlags = this.extraFlags;
        // For example, flags 4 (0b100) becomes changed 5 (0b101), low 0 and high 4, so the
        // forwarded value is 1 | 2 = 3.
        int changed = flags | 1;
        // In each three-bit group, bit 0 is kept, the middle bit becomes middle OR top, and the
        // top bit becomes middle AND top.
        int low = 0x12492492 & changed;
        int high = 0x24924924 & changed;
        // Rewrites the packed three-bit groups of the flags before passing them on.
        JapaneseChronology.extraCallback(formatter, positionRecords, delegate, (restoreChildFragmentState) argument, changed & 0xc9249249 | (high >> 1 | low) | low << 1 & high, extraFlags);
        return getGlEsVersion.INSTANCE;
    }

    public getSince(formatTo.onActivityResized formatter, offsetPositionRecordsForMove positionRecords, getStagedSessionErrorCode delegate, int flags, int extraFlags) {
        this.formatter = formatter;
        this.positionRecords = positionRecords;
        this.delegate = delegate;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }
}
