/*
 * Captures a label, toggle state, colors and change flags, and replays them into
 * CheckboxComposables.Checkbox each time invoke runs. The first argument is cast to the composer
 * type before being passed along.
 */
package o;

public final class CheckboxField implements setOriginatingUid {
    private Label label;
    private ToggleState toggleState;
    private ToggleColors toggleColors;
    private int changedFlags;

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Label label = this.label;
        ToggleState toggleState = this.toggleState;
        ToggleColors toggleColors = this.toggleColors;
        int changedFlags = this.changedFlags;
        restoreChildFragmentState composer = (restoreChildFragmentState) composerObject;
        // Recomposes with the captured change flags, forcing the lowest bit
        int changed = changedFlags | 1;
        // The masks pick bit 1 and bit 2 of each three-bit group, from bits 1 to 29. 0xc9249249
        // keeps bit 0 of every group plus the top two bits. In each group the new bit 1 is (bit 1
        // OR bit 2) and the new bit 2 is (bit 1 AND bit 2). So 100 becomes 010, 010 stays 010, and
        // 110 stays 110.
        int middleBits = 0x12492492 & changed;
        int highBits = 0x24924924 & changed;
        CheckboxComposables.Checkbox(label, toggleState, toggleColors, composer,
                changed & 0xc9249249 | (highBits >> 1 | middleBits) | middleBits << 1 & highBits);
        return getGlEsVersion.INSTANCE;
    }

    public CheckboxField(Label label, ToggleState toggleState, ToggleColors toggleColors, int changedFlags) {
        this.label = label;
        this.toggleState = toggleState;
        this.toggleColors = toggleColors;
        this.changedFlags = changedFlags;
    }
}
