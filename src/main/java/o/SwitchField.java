/*
 * Captures toggle state, a modifier value, colors and change flags, and replays them into
 * SwitchComposables.Switch each time invoke runs. The composer argument is cast before use.
 */
package o;

public final class SwitchField implements setOriginatingUid {
    private ToggleState toggleState;
    private ZonedDateTime1 modifier;
    private ToggleColors toggleColors;
    private int changedFlags;

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ToggleState toggleState = this.toggleState;
        ZonedDateTime1 modifier = this.modifier;
        ToggleColors toggleColors = this.toggleColors;
        int changedFlags = this.changedFlags;
        restoreChildFragmentState composer = (restoreChildFragmentState) composerObject;
        // Recomposes with the captured change flags, forcing the lowest bit
        int changed = changedFlags | 1;
        // Masks select bit 1 and bit 2 of each three-bit group, while 0xc9249249 keeps bit 0 of
        // every group and the top two bits. Each group's new bit 1 is bit 1 OR bit 2, and its new
        // bit 2 is bit 1 AND bit 2. For example, changedFlags 0b100 gives changed 0b101, which is
        // passed on as 0b011.
        int middleBits = 0x12492492 & changed;
        int highBits = 0x24924924 & changed;
        SwitchComposables.Switch(toggleState, modifier, toggleColors, composer,
                changed & 0xc9249249 | (highBits >> 1 | middleBits) | middleBits << 1 & highBits);
        return getGlEsVersion.INSTANCE;
    }

    public SwitchField(ToggleState toggleState, ZonedDateTime1 modifier, ToggleColors toggleColors, int changedFlags) {
        this.toggleState = toggleState;
        this.modifier = modifier;
        this.toggleColors = toggleColors;
        this.changedFlags = changedFlags;
    }
}
