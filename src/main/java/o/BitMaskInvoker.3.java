/*
 * Adapts a two-argument callback into a screen render: it casts the first argument to a render
 * context, rewrites the stored flag bits, and passes them with the captured owner, position, time
 * supplier and mask to ScreenContent.render.
 */
package o;

public final class BitMaskInvoker implements TwoArgFunction {
    private int bits;
    private NoArgFunction millis;
    private int mask;
    private PositionSpec position;
    private ScreenModel.State owner;

    public BitMaskInvoker(ScreenModel.State owner, PositionSpec position, NoArgFunction millis, int bits, int mask) {
        this.owner = owner;
        this.position = position;
        this.millis = millis;
        this.bits = bits;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RenderContext context = (RenderContext) obj;
        Integer changed = (Integer) obj2;
        // Bit 0 is forced on before the group rewrite, so the lowest flag is set whatever the
        // stored bits are.
        int flags = this.bits | 1;
        int low = 0x12492492 & flags;
        int high = 0x24924924 & flags;
        // merges the paired bits of each packed 3-bit flag group
        ScreenContent.render(this.owner, this.position, this.millis, context,
                (flags & 0xc9249249) | ((high >> 1) | low) | ((low << 1) & high), this.mask);
        return EmptyResult.INSTANCE;
    }
}
