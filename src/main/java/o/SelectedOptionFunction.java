/*
 * Adapts a two-argument call into ComposableContent.renderWithCallback, passing the stored mode
 * and callback with the stored flags rearranged, and always returns VoidResult.INSTANCE.
 */
package o;

public final class SelectedOptionFunction implements TwoArgFunction {
    private int mode;
    private OptionCallback callback;
    private int flags;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int mode = this.mode;
        final OptionCallback callback = this.callback;
        final int flags = this.flags;
        // The first argument must be a ComposerHandle and the second an Integer or null; anything
        // else makes the casts throw ClassCastException.
        final ComposerHandle composer = (ComposerHandle)o;
        final Integer n = (Integer)o2;
        // Rearranges the flag bits before passing them on.
        final int n2 = flags | 0x1;
        final int n3 = n2 & 0x12492492;
        final int n4 = n2 & 0x24924924;
        ComposableContent.renderWithCallback(mode, callback, composer, (n2 & 0xC9249249) | ((n3 | n4 >> 1) | (n3 << 1 & n4)));
        return VoidResult.INSTANCE;
    }

    public SelectedOptionFunction(final int mode, final OptionCallback callback, final int flags) {
        this.mode = mode;
        this.callback = callback;
        this.flags = flags;
    }
}
