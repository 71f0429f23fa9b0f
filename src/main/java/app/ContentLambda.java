/*
 * Function object that keeps the arguments of a content call. When it is invoked with a composer,
 * it forwards them to ComposableContent.render with remapped changed flags and returns the unit
 * value.
 */
package app;

public final class ContentLambda implements TwoArgFunction {
    private ContentParams params;
    private ContentSlot firstSlot;
    private ContentSlot secondSlot;
    private ContentStyle style;
    private int changed;
    private int defaultMask;

    public ContentLambda(ContentParams params, ContentSlot firstSlot, ContentSlot secondSlot, ContentStyle style, int changed, int defaultMask) {
        this.params = params;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.style = style;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ContentParams params = this.params;
        ContentSlot firstSlot = this.firstSlot;
        ContentSlot secondSlot = this.secondSlot;
        ContentStyle style = this.style;
        ComposerHandle handle = (ComposerHandle) composer;
        int changedFlags = this.changed;
        int defaults = this.defaultMask;
        // Bit 0 is forced on before the remap.
        changedFlags |= 1;
        // Rearranges the per-argument bit pairs of the changed flags before forwarding them.
        int lowBits = changedFlags & 0x12492492;
        int highBits = changedFlags & 0x24924924;
        // For changed 4, forcing bit 0 gives 5; low bits are 0 and high bits are 4, so mapped is 1
        // | 2 = 3, moving the pair's high bit down one place.
        int mapped = changedFlags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits;
        ComposableContent.render(params, firstSlot, secondSlot, style, handle, mapped, defaults);
        return UnitValue.INSTANCE;
    }
}
