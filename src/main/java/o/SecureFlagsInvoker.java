/*
 * Holds a single flag word and on invoke passes the composer from the first argument, with
 * remapped flags, to getPsm.asInterface.
 */
package o;

public final class SecureFlagsInvoker implements setOriginatingUid {
    private int changed;

    public SecureFlagsInvoker(int i) {
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.changed;
        restoreChildFragmentState composer = (restoreChildFragmentState) obj;
        int i2 = i | 1;
        // updates the changed flags of every parameter slot before re-invoking
        int low = 0x12492492 & i2;
        int high = 0x24924924 & i2;
        // With changed 0, i2 is 1 and both masks give 0, so 1 is passed.
        getPsm.asInterface(composer, i2 & 0xc9249249 | (high >> 1 | low) | low << 1 & high);
        return getGlEsVersion.INSTANCE;
    }
}
