/*
 * Holds five values and, when invoked, forwards them with the composer argument and rewritten
 * change flags to onServiceConnected.extraCallbackWithResult, ignoring the second argument.
 */
package o;

public final class ConnectionInvoker implements setOriginatingUid {
    private int critical;
    private boolean testTag;
    private getCreatedMillis start;
    private offsetPositionRecordsForMove leading;
    private int callback;

    @Override
    public final Object invoke(Object composer, Object flag) {
        // normalises the packed per-parameter change bits before passing them on
        int updated = this.critical | 1;
        // Within each 3-bit group the low bit is kept, the middle becomes middle OR top, and the
        // top becomes middle AND top, with bit 0 forced on. For example, critical 4 (binary 100)
        // becomes 5 and is passed on as 3 (binary 011).
        int lowBits = 0x12492492 & updated;
        int highBits = 0x24924924 & updated;
        onServiceConnected.extraCallbackWithResult(this.testTag, this.start, this.leading, (restoreChildFragmentState) composer,
                updated & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, this.callback);
        return getGlEsVersion.INSTANCE;
    }

    public ConnectionInvoker(boolean testTag, getCreatedMillis start, offsetPositionRecordsForMove leading, int critical, int callback) {
        this.testTag = testTag;
        this.start = start;
        this.leading = leading;
        this.critical = critical;
        this.callback = callback;
    }
}
