package o;

/**
 * flags is fixed at construction. invoke never updates it, so every call passes the same mixed
 * value.
 */
public final class BitMixer implements setOriginatingUid {
    private int flags;

    @Override // o.setOriginatingUid
    public final Object invoke(Object obj, Object obj2) {
        int changed = this.flags | 1;
        int low = 0x12492492 & changed;
        int high = 0x24924924 & changed;
        // Sets bit 0 and recombines the packed three-bit groups of the flags.
        startSync.extraCallbackWithResult((restoreChildFragmentState) obj, (changed & 0xc9249249) | ((high >> 1) | low) | ((low << 1) & high));
        return getGlEsVersion.INSTANCE;
    }

    public BitMixer(int i) {
        this.flags = i;
    }
}
