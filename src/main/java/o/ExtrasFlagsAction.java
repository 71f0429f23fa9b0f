/*
 * Holds a fixed set of settings. When invoked with a FlagState as the first argument, it passes
 * them all, with that state, to FlagUtils.setExtrasFlags. The stored count is first rewritten as a
 * bit set, while mask passes through as given. The call returns getGlEsVersion.INSTANCE.
 */
package o;

public final class ExtrasFlagsAction implements setOriginatingUid {
    private boolean ready;
    private HintType hint;
    private String name;
    private boolean unminimized;
    private int count;
    private SentFromPackage sentFromPackage;
    private PositionRecords positions;
    private CvvError relationshipResult;
    private CvvError cvvError;
    private CreatedMillis createdMillis;
    private UnregisterCallback unregister;
    private int mask;

    public ExtrasFlagsAction(String name, PositionRecords positions, HintType hint, UnregisterCallback unregister, SentFromPackage sentFromPackage, boolean ready, CvvError cvvError, CvvError relationshipResult, boolean unminimized, CreatedMillis createdMillis, int count, int mask) {
        this.name = name;
        this.positions = positions;
        this.hint = hint;
        this.unregister = unregister;
        this.sentFromPackage = sentFromPackage;
        this.ready = ready;
        this.cvvError = cvvError;
        this.relationshipResult = relationshipResult;
        this.unminimized = unminimized;
        this.createdMillis = createdMillis;
        this.count = count;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FlagState flagState = (FlagState) obj;
        // Derives the flags passed on from the stored ones
        int flags = this.count | 1;
        // After bit 0 is forced on, each 3-bit group counted from bit 0 keeps its lowest bit, and
        // bit 31 is also kept. The middle bit becomes middle OR top, and the top bit becomes
        // middle AND top. Example: count 4 gives flags 5, lowBits 0 and highBits 4, so the result
        // is 1 | 2 = 3.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        FlagUtils.setExtrasFlags(this.name, this.positions, this.hint, this.unregister, this.sentFromPackage, this.ready, this.cvvError, this.relationshipResult, this.unminimized, this.createdMillis, flagState, lowBits << 1 & highBits | (flags & 0xc9249249 | (highBits >> 1 | lowBits)), this.mask);
        return getGlEsVersion.INSTANCE;
    }
}
