/*
 * Adapts a two-argument callback to render ScreenContent with the stored flags, ignoring the
 * second argument and returning VoidResult.INSTANCE.
 */
package app;

public final class BitmaskInvoker implements TwoArgFunction {
    private int flags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = ((UiComposer) composerArg);
        // The lowest bit is forced on in a local copy before the remap; the stored field stays
        // unchanged.
        int i = this.flags | 1;
        int low = 0x12492492 & i;
        int high = 0x24924924 & i;
        // Remaps the packed change flags before forwarding them.
        ScreenContent.render(composer, i & 0xc9249249 | (high >> 1 | low) | low << 1 & high);
        return VoidResult.INSTANCE;
    }

    public BitmaskInvoker(int flags) {
        this.flags = flags;
    }
}
