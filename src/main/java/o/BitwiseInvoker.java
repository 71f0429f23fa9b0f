/*
 * Holds a flag, two values and an int mask, then on invoke casts the state argument, reshapes the
 * mask bits and passes everything to QuotationFeatureModule.extraCallbackWithResult.
 */
package o;

public final class BitwiseInvoker implements setOriginatingUid {
    private boolean enabled;
    private getCreatedMillis first;
    private getCreatedMillis second;
    private int mask;

    public BitwiseInvoker(boolean enabled, getCreatedMillis first, getCreatedMillis second, int mask) {
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object state, Object changed) {
        boolean enabled = this.enabled;
        getCreatedMillis first = this.first;
        getCreatedMillis second = this.second;
        int mask = this.mask;
        restoreChildFragmentState restoreState = (restoreChildFragmentState) state;
        // rearranges the bit-packed change flags before passing them on
        int flags = mask | 1;
        // In each three-bit group, bit 0 is kept, bit 1 becomes bit1 OR bit2, and bit 2 becomes
        // bit1 AND bit2. For example, mask 4 gives flags 5 and result 3, and mask 6 gives flags 7
        // and result 7.
        int low = 0x12492492 & flags;
        int high = 0x24924924 & flags;
        QuotationFeatureModule.extraCallbackWithResult(enabled, first, second, restoreState,
                flags & 0xc9249249 | (high >> 1 | low) | low << 1 & high);
        return getGlEsVersion.INSTANCE;
    }
}
