/*
 * Restart callback for discountIncluded that keeps the changed value it was built with and, when
 * invoked with a composer, calls discountIncluded again.
 */
package o;

public final class VehicleActivityManufacturingIndustries implements setOriginatingUid {
    private int changed;

    public VehicleActivityManufacturingIndustries(final int changed) {
        super();
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o1, final Object o2) {
        int changed = this.changed;
        restoreChildFragmentState composer = (restoreChildFragmentState) o1;
        Integer integer = (Integer) o2;
        // Recomputes the changed flags for the restarted call.
        int i1 = changed | 1;
        int i2 = 0x12492492 & i1;
        int i3 = 0x24924924 & i1;
        // Bit 0 is set and the mask keeps it, so the value passed is never zero and
        // discountIncluded always runs its body on this path; changed 0 gives 1, and changed 4
        // gives 3.
        VehicleActivityMaintenanceTechnicianCompanion.discountIncluded(composer,
                i1 & 0xc9249249 | (i3 >> 1 | i2) | i2 << 1 & i3);
        return getGlEsVersion.INSTANCE;
    }
}
