/*
 * Callback that forwards a composer and a change mask, rebuilt from the bitmask given at
 * construction, to ContentRenderer.render, then returns UnitValue.INSTANCE.
 */
package app;

public final class ChangedFlagsInvoker implements BinaryCallback {
    private int bitmask;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int flags = this.bitmask;
        UiComposer composer = (UiComposer) composerArg;
        Integer changed = (Integer) changedArg;
        // The lowest bit is set before masking and survives the final mask, so it is always on in
        // what reaches render.
        int forced = flags | 1;
        int lowBits = 0x12492492 & forced;
        int highBits = 0x24924924 & forced;
        // Rebuilds the per-argument change bits before forwarding them
        ContentRenderer.render(composer, forced & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return UnitValue.INSTANCE;
    }

    public ChangedFlagsInvoker(int bitmask) {
        this.bitmask = bitmask;
    }
}
