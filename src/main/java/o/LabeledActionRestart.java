/*
 * Holds the arguments of one labeledAction call and replays that call from invoke with the passed
 * composer; it returns UnitValue.INSTANCE.
 */
package o;

public final class LabeledActionRestart implements TwoArgFunction {
    private String text;
    private NoArgFunction onClick;
    private UiModifier modifier;
    private Integer iconId;
    private ComposableContent content;
    private int changedFlags;
    private int defaultFlags;

    public LabeledActionRestart(String text, NoArgFunction onClick, UiModifier modifier, Integer iconId, ComposableContent content, int changedFlags, int defaultFlags) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.iconId = iconId;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // set the force bit and spread the changed bits before calling again
        int flags = this.changedFlags | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // Groups with both bits already set stay as they are. Example: changedFlags 0x30 gives
        // flags 0x31, lowBits 0x10 and highBits 0x20, so the result stays 0x31.
        LabelComposables.labeledAction(this.text, this.onClick, this.modifier, this.iconId, this.content, (UiComposer) composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, this.defaultFlags);
        return UnitValue.INSTANCE;
    }
}
