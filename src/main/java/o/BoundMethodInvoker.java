/*
 * Captures a label's text, modifier, color, style and two int flag words, and on each invoke
 * renders that label through LabelText.render using the composer passed as the first argument,
 * then returns the unit result. The fields are set once in the constructor and copied to locals on
 * every call.
 */
package o;

public final class BoundMethodInvoker implements TwoArgFunction {
    private String text;
    private UiModifier modifier;
    private long color;
    private TextAppearance style;
    private int changed;
    private int defaults;

    @Override
    public final Object invoke(Object v1, Object v2) {
        String text = this.text;
        UiModifier modifier = this.modifier;
        long color = this.color;
        TextAppearance style = this.style;
        int changed = this.changed;
        int defaults = this.defaults;
        UiComposer composer = (UiComposer) v1;
        Integer integer = (Integer) v2;
        // The lowest bit is forced on before the remapping, so the flags passed on always carry
        // it, whatever changed held.
        int flags = changed | 1;
        // Recombines the paired low/high flag bits.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // Bits under the third mask pass through unchanged and the two shifted groups are ORed
        // back in; defaults is passed on untouched.
        LabelText.render(text, modifier, color, style, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return UnitResult.INSTANCE;
    }

    public BoundMethodInvoker(String text, UiModifier modifier, long color, TextAppearance style, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.style = style;
        this.changed = changed;
        this.defaults = defaults;
    }
}
