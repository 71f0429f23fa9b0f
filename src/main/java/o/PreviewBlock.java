/*
 * Stores the arguments for SettingsFeatureModule.render and, when invoked with a composer and an
 * Integer, calls render with them and returns getGlEsVersion.INSTANCE.
 */
package o;

public final class PreviewBlock implements setOriginatingUid {
    private getCreatedMillis action;
    private getCreatedMillis action2;
    private int flags;
    private Scope scope;
    private Slot slot;
    private Slot slot2;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = this.scope;
        Slot slot = this.slot;
        Slot slot2 = this.slot2;
        getCreatedMillis action = this.action;
        getCreatedMillis action2 = this.action2;
        int flags = this.flags;
        restoreChildFragmentState composer = (restoreChildFragmentState) obj;
        ((Integer) obj2).intValue();
        int calculateMask = flags | 1;
        int lowBits = calculateMask & 0x12492492;
        int highBits = calculateMask & 0x24924924;
        // Bit 0 is forced on, then the bits picked by the two masks are recombined with the rest;
        // with flags 0 the mask becomes 1, both picks are 0, and 1 & 0xc9249249 leaves 1 to pass
        // on.
        SettingsFeatureModule.render(scope, slot, slot2, action, action2, composer, (calculateMask & 0xc9249249) | ((highBits >> 1) | lowBits) | ((lowBits << 1) & highBits));
        return getGlEsVersion.INSTANCE;
    }

    public PreviewBlock(Scope scope, Slot slot, Slot slot2, getCreatedMillis action, getCreatedMillis action2, int flags) {
        this.scope = scope;
        this.slot = slot;
        this.slot2 = slot2;
        this.action = action;
        this.action2 = action2;
        this.flags = flags;
    }
}
