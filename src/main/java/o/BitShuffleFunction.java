/*
 * Forces the lowest bit of the stored flags on, recombines its bits under three masks, and renders
 * the context with the result.
 */
package o;

public final class BitShuffleFunction implements BinaryFunction {
    private int flags;

    public BitShuffleFunction(final int flags) {
        super();
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int flags = this.flags;
        final ComposeContext context = (ComposeContext)o;
        final Integer n = (Integer)o2;
        // With flags 0, n2 is 1, both masked parts are 0, and render receives 1 & 0xC9249249,
        // which is 1.
        final int n2 = flags | 0x1;
        final int n3 = 0x12492492 & n2;
        final int n4 = 0x24924924 & n2;
        ContentRenderer.render(context, (n2 & 0xC9249249) | (n4 >> 1 | n3) | n3 << 1 & n4);
        return UnitValue.INSTANCE;
    }
}
