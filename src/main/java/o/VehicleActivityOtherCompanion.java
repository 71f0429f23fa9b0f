/*
 * Restart callback for insuranceFooter that keeps index, secret and changed, and on invoke calls
 * insuranceFooter again with index as its n argument.
 */
package o;

import it.prima.secret.SecretString;

public final class VehicleActivityOtherCompanion implements setOriginatingUid {
    private it.prima.secret.SecretString secret;
    private int changed;

    private int index;

    public VehicleActivityOtherCompanion(final int index, final SecretString secretString,
            final int changed) {
        super();
        this.index = index;
        this.secret = secretString;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o1, final Object o2) {
        final int index = this.index;
        final SecretString secret = this.secret;
        final int changed = this.changed;
        restoreChildFragmentState composer = (restoreChildFragmentState) o1;
        Integer integer = (Integer) o2;
        // Recomputes the changed flags for the restarted call.
        final int n = changed | 1;
        final int n1 = 0x12492492 & n;
        final int n2 = 0x24924924 & n;
        // Bit 0 survives the mask, so (flags & 0x13) can never be 0x12 and insuranceFooter always
        // runs its body here; changed 0x12 becomes 0x13.
        VehicleActivityMarketsPeddlerserializer.insuranceFooter(index, secret,
            composer, n & 0xc9249249 | (n2 >> 1 | n1) | n1 << 1 & n2);
        return getGlEsVersion.INSTANCE;
    }
}
