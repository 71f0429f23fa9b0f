/*
 * Captures every argument of one iconText call so that invoke can repeat that call with a new
 * composer and recomputed change flags.
 */
package o;

public final class IconTextRestart implements TwoArgFunction {
    private int iconId;
    private String text;
    private NoArgFunction onClick;
    private UiModifier modifier;
    private int changedFlags;
    private int defaultFlags;

    public IconTextRestart(int iconId, String text, NoArgFunction onClick, UiModifier modifier, int changedFlags, int defaultFlags) {
        this.iconId = iconId;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // set the force bit and spread the changed bits before calling again
        int flags = this.changedFlags | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // In each 3-bit group from bit 1, the low bit becomes low OR high and the high bit becomes
        // low AND high. Example: changedFlags 4 gives flags 5 and highBits 4, so the result is 1 |
        // 2 = 3.
        IconTextComposables.iconText(this.iconId, this.text, this.onClick, this.modifier, (UiComposer) composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, this.defaultFlags);
        return UnitValue.INSTANCE;
    }
}
