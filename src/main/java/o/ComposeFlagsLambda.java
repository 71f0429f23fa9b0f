/*
 * Function object holding only a flags int; invoking it calls ComposableRenderer.renderDefault
 * with the context and with flags rewritten as in ComposeFlagsInvoker.
 */
package o;

public final class ComposeFlagsLambda implements TwoArgFunction {
    private final int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Recomputes the changed-state flags before re-invoking the composable
        int changed = this.flags | 1;
        // Bit 0 is forced on, then the middle and top bits of each three-bit group are merged.
        int lowBits = 0x12492492 & changed;
        int highBits = 0x24924924 & changed;
        ComposableRenderer.renderDefault((ComposeContext) obj, changed & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return UnitResult.INSTANCE;
    }

    public ComposeFlagsLambda(int i) {
        this.flags = i;
    }
}
