/*
 * Two-argument function that forwards the stored content source and the render scope (its first
 * argument) to a render call. The flags it passes are computed from the stored value, and it
 * returns the unit value.
 */
package o;

public final class ThreadLocalRandomIA implements BinaryFunction {
    private ContentSource source;
    private int flags;

    public ThreadLocalRandomIA(ContentSource source, int i) {
        this.source = source;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ContentSource contentSource = this.source;
        RenderScope scope = (RenderScope) obj;
        Integer changed = (Integer) obj2;
        // Setting the lowest bit before the remap keeps it set in the forwarded flags, since the
        // mask that keeps bits in place includes that bit.
        int i = this.flags | 1;
        // Remaps the packed per-parameter change bits before forwarding them
        int low = 0x12492492 & i;
        int high = 0x24924924 & i;
        ThreadLocalRandomRandomLongsSpliterator.render(
                contentSource,
                scope,
                i & 0xc9249249 | (high >> 1 | low) | low << 1 & high);
        return UnitValue.INSTANCE;
    }
}
