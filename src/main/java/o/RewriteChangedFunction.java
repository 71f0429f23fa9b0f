/*
 * Recomposition lambda for a dialog. It stores a dialog config, one unary function, two nullary
 * functions and the caller's changed flags. Each call redraws DialogComposables.Dialog with them,
 * the composer taken from the first argument and the adjusted flags, then returns the unit value;
 * the second argument is unused.
 */
package o;

public final class RewriteChangedFunction implements BinaryFunction {
    private DialogModel.Config source;
    private UnaryFunction contentDescription;
    private NullaryFunction approveButtonCustomText;
    private NullaryFunction cancelButtonCustomText;
    private int changed;


    public RewriteChangedFunction(DialogModel.Config origPattern, UnaryFunction onPerformClick, NullaryFunction clickableTextStr, NullaryFunction clickStr, int changed) {
        this.source = origPattern;
        this.contentDescription = onPerformClick;
        this.approveButtonCustomText = clickableTextStr;
        this.cancelButtonCustomText = clickStr;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        ComposerState composer = (ComposerState) arg1;
        // remaps the changed flags before forwarding them to the composable
        int changedFlags = this.changed | 1;
        // Bit 0 is forced on. Bits under 0x24924924 move down one place, bits under 0x12492492
        // stay and also move up where the high mask was set, and 0xc9249249 keeps the rest. For
        // example, changed 4 gives changedFlags 5, lowBits 0 and highBits 4, so the result is 1 |
        // 2 = 3.
        int lowBits = 0x12492492 & changedFlags;
        int highBits = 0x24924924 & changedFlags;
        DialogComposables.Dialog(this.source, this.contentDescription, this.approveButtonCustomText, this.cancelButtonCustomText, composer,
                changedFlags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return UnitValue.INSTANCE;
    }
}
