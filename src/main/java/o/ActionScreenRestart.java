/*
 * Holds the three callbacks and the flag word from one ActionScreen.render call. On invoke it
 * calls render again with them and the composer it is given, then returns getGlEsVersion.INSTANCE.
 */
package o;

public final class ActionScreenRestart implements setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> {
    private getCreatedMillis<getGlEsVersion> onPrimaryAction;
    private getCreatedMillis<getGlEsVersion> onSecondaryAction;
    private getCreatedMillis<getGlEsVersion> onBack;
    /**
     * Flag word from the original call. invoke ORs in bit 0 before reshaping it, and bit 0
     * survives the 0xc9249249 mask, so the replayed call always has that bit set.
     */
    private int changed;

    @Override
    public final getGlEsVersion invoke(restoreChildFragmentState composer, Integer num) {
        getCreatedMillis<getGlEsVersion> primaryAction = this.onPrimaryAction;
        getCreatedMillis<getGlEsVersion> secondaryAction = this.onSecondaryAction;
        getCreatedMillis<getGlEsVersion> backAction = this.onBack;
        int flags = this.changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // Recompose with the stored changed flags, normalised for the restart.
        ActionScreen.render(primaryAction, secondaryAction, backAction, composer, (flags & 0xc9249249) | ((highBits >> 1) | lowBits) | ((lowBits << 1) & highBits));
        return getGlEsVersion.INSTANCE;
    }

    public ActionScreenRestart(getCreatedMillis<getGlEsVersion> onPrimaryAction, getCreatedMillis<getGlEsVersion> onSecondaryAction, getCreatedMillis<getGlEsVersion> onBack, int changed) {
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onBack = onBack;
        this.changed = changed;
    }
}
