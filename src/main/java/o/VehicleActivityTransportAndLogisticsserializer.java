/*
 * Restart callback for medalText. It keeps the text, modifier, changed flags and defaults from the
 * last call, and when invoked with a composer it calls
 * VehicleActivityRepresentativeOfCommerceserializer.medalText again with them. defaults is passed
 * through unchanged, while changed is remapped so that bit 0 is set.
 */
package o;

public final class VehicleActivityTransportAndLogisticsserializer implements setOriginatingUid {
    private int changed;
    private offsetPositionRecordsForMove modifier;
    private int defaults;
    private DynamicVarLongValidatorCompanion text;

    public VehicleActivityTransportAndLogisticsserializer(DynamicVarLongValidatorCompanion text, offsetPositionRecordsForMove modifier, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        restoreChildFragmentState composer = (restoreChildFragmentState) obj;
        // Recompute the changed flags for the restarted call
        int flags = this.changed | 1;
        // Bit 0 set here makes medalText's skip test fail. For example, changed 0x10 becomes flags
        // 0x11, lowBits 0x10 and highBits 0, and the remap also gives 0x11.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        VehicleActivityRepresentativeOfCommerceserializer.medalText(this.text, this.modifier, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, this.defaults);
        return getGlEsVersion.INSTANCE;
    }
}
