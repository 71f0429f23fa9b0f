/*
 * Captures five arguments and a mode int. Each invoke forwards them, with the state and repacked
 * flags, to ZoneOffsetTransition.extraCallbackWithResult, ignoring num.
 */
package o;

public final class writeOffset implements setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> {
    private localizedWeekBasedYear head;
    private getCreatedMillis tail;
    private getCreatedMillis middle;
    private getStagedSessionErrorCode left;
    private getStagedSessionErrorCode right;
    private int mode;

    @Override
    public final getGlEsVersion invoke(restoreChildFragmentState input, Integer num) {
        localizedWeekBasedYear head = this.head;
        getCreatedMillis tail = this.tail;
        getCreatedMillis middle = this.middle;
        getStagedSessionErrorCode left = this.left;
        getStagedSessionErrorCode right = this.right;
        int i = this.mode;
        restoreChildFragmentState state = input;
        // Sets bit 0 so that the forwarded flags always carry it, whatever mode holds.
        int i2 = i | 1;
        // Repacks the change flags before forwarding them
        int lowBits = i2 & 0x12492492;
        int highBits = i2 & 0x24924924;
        // In each three-bit group, bit 0 passes through. Bit 1 is the OR of bits 1 and 2, and bit
        // 2 survives only when bits 1 and 2 were both set. Example: mode 2 gives i2 3, lowBits 2,
        // highBits 0, and 3 is forwarded.
        ZoneOffsetTransition.extraCallbackWithResult(head, tail, middle, left, right, state, (i2 & 0xc9249249) | ((highBits >> 1) | lowBits) | ((lowBits << 1) & highBits));
        return getGlEsVersion.INSTANCE;
    }

    public writeOffset(localizedWeekBasedYear head, getCreatedMillis tail, getCreatedMillis middle, getStagedSessionErrorCode left, getStagedSessionErrorCode right, int mode) {
        this.head = head;
        this.tail = tail;
        this.middle = middle;
        this.left = left;
        this.right = right;
        this.mode = mode;
    }
}
