/*
 * A BiCallback that renders through ContentComposables.render using the name, model and modifier
 * captured at construction, the composer from its first argument and flags derived from range. The
 * second argument is ignored, and it always returns UnitResult.INSTANCE.
 */
package o;

public final class StateInvoker implements BiCallback {
    private String name;
    private ContentModel pendingSession;
    private UiModifier positionInfo;
    private int range;
    private int updatedBits;

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The lowest bit is forced on before remapping; for example, range 0 gives flags 1, which
        // passes through the remap unchanged as 1.
        int flags = this.range | 1;
        int middleBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // remaps the bits inside each three-bit group of the flags
        ContentComposables.render(this.name, this.pendingSession, this.positionInfo, (ComposeContext) composer,
                flags & 0xc9249249 | (highBits >> 1 | middleBits) | middleBits << 1 & highBits, this.updatedBits);
        return UnitResult.INSTANCE;
    }

    public StateInvoker(String name, ContentModel model, UiModifier modifier, int range, int updatedBits) {
        this.name = name;
        this.pendingSession = model;
        this.positionInfo = modifier;
        this.range = range;
        this.updatedBits = updatedBits;
    }
}
