package o;

/**
 * Keeps a flags value and, on each call, writes it to the composer's state with the lowest bit
 * forced on and the three-bit groups folded.
 */
public final class BitmaskTransform implements setOriginatingUid {
    private int flags;

    public BitmaskTransform(int i) {
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        restoreChildFragmentState composer2 = (restoreChildFragmentState) obj;
        int i = this.flags | 1;
        // This mask picks each group's middle bit. The next mask picks each upper bit, and
        // 0xc9249249 keeps each lowest bit.
        int i1 = 0x12492492 & i;
        int i2 = 0x24924924 & i;
        // Sets the lowest bit and folds the upper bit of every three-bit group into its lower neighbour
        StateUtils.setValue(composer2, i & 0xc9249249 | (i2 >> 1 | i1) | i1 << 1 & i2);
        return getGlEsVersion.INSTANCE;
    }
}
