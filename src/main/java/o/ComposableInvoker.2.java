/*
 * Holds a composable function with its modifier, flags and mask, and on each invoke forwards them
 * to ComposeHelper.callComposable with the stored flags remapped.
 */
package o;

public final class ComposableInvoker implements Invokable2 {

    private UiModifier modifier;
    private int changedFlags;
    private int mask;
    private ComposableFn fn;

    @Override
    public final Object invoke(Object composer, Object flags) {
        // force the "changed" bit, then remap the packed per-parameter state bits
        int forced = this.changedFlags | 1;
        int lowBits = 0x12492492 & forced;
        int highBits = 0x24924924 & forced;
        // Bits outside both masks pass through, high-mask bits move down one place, and low-mask
        // bits stay while also being copied up into high-mask positions.
        ComposeHelper.callComposable(this.fn, this.modifier, (ComposerState) composer, forced & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, this.mask);
        return UnitResult.INSTANCE;
    }

    public ComposableInvoker(ComposableFn fn, UiModifier modifier, int changedFlags, int mask) {
        this.fn = fn;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.mask = mask;
    }
}
