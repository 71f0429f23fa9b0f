package o;

public final class KeyUpdater implements BiTransform {

    private int key;

    @Override // o.BiTransform
    public final Object invoke(Object receiver, Object argument) {
        // Remaps the three-bit groups of the changed flags for the restarted call
        int flags = this.key | 1;
        int low = 0x12492492 & flags;
        int high = 0x24924924 & flags;
        KeyOps.updateKey((Composer) receiver, flags & 0xc9249249 | (high >> 1 | low) | low << 1 & high);
        return Unit.INSTANCE;
    }

    public KeyUpdater(int key) {
        this.key = key;
    }
}
