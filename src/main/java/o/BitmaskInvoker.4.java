/*
 * Forwards a stored set of eight arguments to setStrict.onActivityLayout, adding the call's first
 * argument and a rewritten copy of the stored mask. Each invoke ignores its second argument and
 * returns getGlEsVersion.INSTANCE.
 */
package o;

public final class BitmaskInvoker implements setOriginatingUid {
    private openAssetFile file;
    private String label;
    private symbols source;
    private offsetPositionRecordsForMove modifier;
    private String key;
    private getCreatedMillis supplier;
    private int mask;
    private int flags;

    public BitmaskInvoker(openAssetFile file, String label, symbols source, offsetPositionRecordsForMove modifier, String key, getCreatedMillis supplier, int mask, int flags) {
        this.file = file;
        this.label = label;
        this.source = source;
        this.modifier = modifier;
        this.key = key;
        this.supplier = supplier;
        this.mask = mask;
        this.flags = flags;
    }

    @Override // o.setOriginatingUid
    public final Object invoke(Object obj, Object obj2) {
        openAssetFile file = this.file;
        String label = this.label;
        symbols source = this.source;
        offsetPositionRecordsForMove modifier = this.modifier;
        String key = this.key;
        getCreatedMillis supplier = this.supplier;
        int mask = this.mask;
        int flags = this.flags;
        // Bit 0 is always set. For example, mask 0 gives 1 and mask 4 gives 5.
        int changed = mask | 1;
        // Remap the 3-bit groups of the changed mask before passing it on
        int lowBits = 0x12492492 & changed;
        int highBits = 0x24924924 & changed;
        // Within each 3-bit group, bit 0 is kept as is. The middle bit ends up set if the middle
        // or the top bit was set, and the top bit only if both were. Worked through: mask 4 gives
        // changed 5, lowBits 0 and highBits 4, so the result is 1 | 2 = 3. Mask 2 gives changed 3,
        // lowBits 2 and highBits 0, so the result stays 3. The flags value passes through
        // unchanged.
        setStrict.onActivityLayout(file, label, source, modifier, key, supplier, (restoreChildFragmentState) obj, changed & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, flags);
        return getGlEsVersion.INSTANCE;
    }
}
