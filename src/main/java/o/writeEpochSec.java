/*
 * Captures five arguments and an int when constructed. On each invoke it forwards them, with the
 * given state and recomputed flags, to ZoneOffsetTransition.extraCallbackWithResult. The num
 * argument is ignored.
 */
package o;

public final class writeEpochSec implements setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> {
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
        // Forces bit 0 on before repacking, so the forwarded value always has its lowest bit set.
        int i2 = i | 1;
        // Repacks the change flags before forwarding them
        int lowBits = i2 & 0x12492492;
        int highBits = i2 & 0x24924924;
        // Within every three-bit group, bit 0 is kept. Bit 1 becomes set if bit 1 or bit 2 was
        // set, and bit 2 stays only if both were. Example: mode 4 gives i2 5, lowBits 0, highBits
        // 4, and forwarded 1 | 2 = 3. Mode 6 gives i2 7 and forwarded 7.
        ZoneOffsetTransition.extraCallbackWithResult(head, tail, middle, left, right, state, (i2 & 0xc9249249) | ((highBits >> 1) | lowBits) | ((lowBits << 1) & highBits));
        return getGlEsVersion.INSTANCE;
    }

    public writeEpochSec(localizedWeekBasedYear head, getCreatedMillis tail, getCreatedMillis middle, getStagedSessionErrorCode left, getStagedSessionErrorCode right, int mode) {
        this.head = head;
        this.tail = tail;
        this.middle = middle;
        this.left = left;
        this.right = right;
        this.mode = mode;
    }
}
