/*
 * Two-argument function that, given a ComposeContext and an Integer, calls CardScanRouter.Content
 * with its stored text and modifier plus remapped change flags, then returns VoidResult.INSTANCE.
 */
package o;

public final class AddCardActivity implements TwoArgFunction {
    private String text;
    private ElementModifier modifier;
    private int changed;

    public AddCardActivity(String text, ElementModifier modifier, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArgument) {
        String text = this.text;
        ElementModifier modifier = this.modifier;
        int changed = this.changed;
        ComposeContext context = (ComposeContext) composer;
        Integer argument = (Integer) changedArgument;
        // Bit 0 of the flags is always set before remapping.
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        // In each three-bit group from bit 0 upward, the low bit is kept, the middle bit becomes
        // the OR of the group's upper two bits and the top bit their AND; bit 31 is kept as is.
        // Example: changed = 4 gives flags 5, lowBits 0, highBits 4, result 1 | 2 = 3.
        int highBits = 0x24924924 & flags;
        // Remaps the change-flag bit pairs before passing them on
        CardScanRouter.Content(text, modifier, context, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return VoidResult.INSTANCE;
    }
}
