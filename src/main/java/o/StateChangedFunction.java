/*
 * Recomposition lambda for ContentComposables.Content. It captures a content model, a unary
 * function, a modifier, the changed flags and a second int y, and each call passes them back
 * together with the composer from the first argument.
 */
package o;

public final class StateChangedFunction implements BinaryFunction {
    private ContentModel source;
    private UnaryFunction contentDescription;
    private UiModifier modifier;
    private int y;
    private int changed;

    public StateChangedFunction(ContentModel source, UnaryFunction contentDescription, UiModifier modifier, int changed, int y) {
        this.source = source;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.changed = changed;
        this.y = y;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        ContentModel source = this.source;
        UnaryFunction contentDescription = this.contentDescription;
        UiModifier modifier = this.modifier;
        int changed = this.changed;
        int y = this.y;
        ComposerState composer = (ComposerState) arg1;
        // remaps the changed flags before forwarding them to the composable
        int changedFlags = changed | 1;
        int lowBits = 0x12492492 & changedFlags;
        int highBits = 0x24924924 & changedFlags;
        // Only changed is remapped; y is forwarded untouched as the last argument. The constructor
        // takes changed before y, the reverse of the field order.
        ContentComposables.Content(source, contentDescription, modifier, composer,
                changedFlags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, y);
        return UnitValue.INSTANCE;
    }
}
