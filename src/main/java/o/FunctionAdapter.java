/*
 * Two-argument function that keeps a content source, two slots, options and two int flag words
 * given at construction and, when invoked, hands them to ContentRenderer.render with its first
 * argument cast to ComposerContext. The second argument must be an Integer for its cast to
 * succeed, and every call returns UnitResult.INSTANCE.
 */
package o;

public final class FunctionAdapter implements TwoArgFunction {
    private ContentSource pipe;
    private ContentSlot permissions;
    private ContentOptions offsets;
    private ContentSlot secondary;
    private int firstMask;
    private int secondMask;
    @Override
    public final Object invoke(Object o, Object obj2) {
        ContentSource source = pipe;
        ContentSlot slot = permissions;
        ContentOptions options = offsets;
        ContentSlot secondSlot = secondary;
        // Bit 0 of the flags reaching render is always set; for example firstMask 0 arrives as 1,
        // while secondMask passes unchanged.
        int i = firstMask;
        int i2 = secondMask;
        ComposerContext localLayoutAnimationParam = (ComposerContext) o;
        Integer num = (Integer) obj2;
        // Rearranges the bit groups of the flags before passing them on
        ContentRenderer.render(source, slot, options, secondSlot, localLayoutAnimationParam,
                (((i | 1) & 0xc9249249) | ((((i | 1) & 0x24924924) >> 1) | ((i | 1) & 0x12492492))) | ((((i | 1) & 0x12492492) << 1) & ((i | 1) & 0x24924924)), i2);
        return UnitResult.INSTANCE;
    }
    public FunctionAdapter(ContentSource source, ContentSlot slot, ContentOptions options, ContentSlot secondSlot, int i, int i2) {
        this.pipe = source;
        this.permissions = slot;
        this.offsets = options;
        this.secondary = secondSlot;
        this.firstMask = i;
        this.secondMask = i2;
    }
}
