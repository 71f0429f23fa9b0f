/*
 * Resolves default values for a render call from the bits of mask, then forwards the resolved
 * arguments to onEnd.onActivityResized.
 */
package o;

public final class ComposableWrapper {
    // Each set bit of mask replaces the matching argument with its default
    public static final void render(offsetPositionRecordsForMove records, setOnPageChangeListener listener, long value, long derivedValue, float factor, setOriginatingUid<? super restoreChildFragmentState, ? super Integer, getGlEsVersion> block, restoreChildFragmentState state, int flags, int mask) {
        offsetPositionRecordsForMove actualRecords;
        setOnPageChangeListener actualListener;
        if ((mask & 1) != 0) {
            actualRecords = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
        } else {
            actualRecords = records;
        }
        if ((mask & 2) != 0) {
            shouldSkipDump dump = shouldSkipDump.INSTANCE;
            actualListener = (setOnPageChangeListener) shouldSkipDump.onActivityResized(state).extraCallback();
        } else {
            actualListener = listener;
        }
        if ((mask & 4) != 0) {
            shouldSkipDump dump = shouldSkipDump.INSTANCE;
            value = shouldSkipDump.extraCallbackWithResult(state).onUnminimized();
        }
        // This default is derived from value after bit 4 may already have replaced it. So with
        // mask 12, the derived value comes from the defaulted value and not from the argument.
        long actualDerivedValue = (mask & 8) != 0 ? getDesiredAnchoredChildRect.extraCallback(value, state) : derivedValue;
        float actualFactor = (mask & 32) != 0 ? setRecordingId.extraCallback(1.0f) : factor;
        // flags & 0x3ffffe clears bit 0 and every bit above bit 21. The mask is forwarded as 0
        // because all defaults have already been filled in here.
        onEnd.onActivityResized(actualRecords, actualListener, value, actualDerivedValue, null, actualFactor, block, state, flags & 0x3ffffe, 0);
    }
}
