/*
 * Restart callback that casts its first argument to a composer and calls
 * VehicleActivityMarketsPeddlerCompanion.extraCallbackWithResult again with the captured text,
 * secret text and remapped changed flags, then returns getGlEsVersion.INSTANCE.
 */
package o;

public final class VehicleActivityOtherserializer implements setOriginatingUid {
    private int changed;
    private String text;
    private it.prima.secret.SecretString secretText;

    public VehicleActivityOtherserializer(String text, it.prima.secret.SecretString secretText, int changed) {
        this.text = text;
        this.secretText = secretText;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        restoreChildFragmentState composer = (restoreChildFragmentState) obj;
        // Recompute the changed flags for the restarted call
        int flags = this.changed | 1;
        // Within each three-bit group, a lone top bit moves down to the middle bit and bit 0 is
        // forced on. For example, changed 4 gives flags 5, lowBits 0 and highBits 4, so the result
        // is 1 | 2 = 3.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        VehicleActivityMarketsPeddlerCompanion.extraCallbackWithResult(this.text, this.secretText, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return getGlEsVersion.INSTANCE;
    }
}
