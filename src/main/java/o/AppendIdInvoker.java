/*
 * Holds an owner, a table object and two ints so that a later two-argument invoke can forward them
 * to appendId.extraCallbackWithResult. Before forwarding, the first int is rewritten by bit
 * operations. The second argument of invoke is ignored, and the shared getGlEsVersion.INSTANCE is
 * returned.
 */
package o;

public final class AppendIdInvoker implements setOriginatingUid {
    private getCurrentSync owner;
    private offsetPositionRecordsForMove tab;
    private int toBitIdxs;
    private int toMask;

    /**
     * The third argument i is stored as toMask and the fourth, i2, as toBitIdxs, so the parameter
     * order is the reverse of the field declaration order.
     */
    public AppendIdInvoker(getCurrentSync owner, offsetPositionRecordsForMove tab,
                    int i, int i2) {
        this.owner = owner;
        this.tab = tab;
        this.toMask = i;
        this.toBitIdxs = i2;
    }

    @Override // o.setOriginatingUid
    public final Object invoke(Object obj, Object obj2) {
        // sets the lowest bit and remaps the alternating bit groups of the stored mask
        int flags = this.toMask | 1;
        // Worked case: with toMask 0, flags is 1, lowBits and highBits are both 0, and the value
        // passed on is 1 & 0xc9249249, which is 1.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        appendId.extraCallbackWithResult(this.owner, this.tab, (restoreChildFragmentState) obj,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, this.toBitIdxs);
        return getGlEsVersion.INSTANCE;
    }
}
