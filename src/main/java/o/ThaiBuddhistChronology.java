/*
 * Adapts a two-argument function call into a render call. The render scope arrives as the first
 * argument. The stored stack, formatter and source are forwarded along with flags derived from the
 * stored value.
 */
package o;

public final class ThaiBuddhistChronology implements BinaryFunction {
    private StackState stack;
    private DateTimeFormatter formatter;
    private ContentSource source;
    private int flags;

    public ThaiBuddhistChronology(StackState stack, DateTimeFormatter formatter,
                                  ContentSource source, int i) {
        this.stack = stack;
        this.formatter = formatter;
        this.source = source;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RenderScope scope = (RenderScope) obj;
        Integer changed = (Integer) obj2;
        // Setting the lowest bit first means it is still set after the remap, because every mask
        // keeping bits in place includes it.
        int i = this.flags | 1;
        // Remaps the packed per-parameter change bits before forwarding them
        int low = 0x12492492 & i;
        int high = 0x24924924 & i;
        JapaneseChronology.render(this.stack, this.formatter, this.source, scope,
                i & 0xc9249249 | (high >> 1 | low) | low << 1 & high);
        return UnitValue.INSTANCE;
    }
}
