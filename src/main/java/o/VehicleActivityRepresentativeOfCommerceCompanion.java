/*
 * Restart callback that keeps a ribbon type and the last changed flags, and on invocation calls
 * VehicleActivityOther.ICustomTabsCallback with them and the given composer, returning
 * getGlEsVersion.INSTANCE.
 */
package o;

public final class VehicleActivityRepresentativeOfCommerceCompanion implements setOriginatingUid {
    private int changed;
    private VehicleActivityMarketsPeddler.ICustomTabsCallback ribbonType;

    public VehicleActivityRepresentativeOfCommerceCompanion(VehicleActivityMarketsPeddler.ICustomTabsCallback ribbonType, int changed) {
        this.ribbonType = ribbonType;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        restoreChildFragmentState composer = (restoreChildFragmentState) obj;
        // Recompute the changed flags for the restarted call
        int flags = this.changed | 1;
        // A middle bit alone is kept and a top bit alone moves down to it. For example, changed 2
        // and changed 4 both become 3, while changed 6 (both bits set) gives 1 | 2 | 4 = 7.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        VehicleActivityOther.ICustomTabsCallback(this.ribbonType, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return getGlEsVersion.INSTANCE;
    }
}
