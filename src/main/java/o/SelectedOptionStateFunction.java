/*
 * Applies the same flag rearrangement as SelectedOptionFunction but passes only the composer and
 * the adjusted flags to ComposableContent.render; it returns VoidResult.INSTANCE.
 */
package o;

public final class SelectedOptionStateFunction implements TwoArgFunction {
    private int flags;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int flags = this.flags;
        // The cast throws ClassCastException for anything other than a ComposerHandle or null.
        final ComposerHandle composer = (ComposerHandle)o;
        final Integer n = (Integer)o2;
        // Rearranges the flag bits before passing them on.
        final int n2 = flags | 0x1;
        final int n3 = n2 & 0x12492492;
        final int n4 = n2 & 0x24924924;
        ComposableContent.render(composer, (n2 & 0xC9249249) | ((n3 | n4 >> 1) | (n3 << 1 & n4)));
        return VoidResult.INSTANCE;
    }

    public SelectedOptionStateFunction(final int flags) {
        this.flags = flags;
    }
}
