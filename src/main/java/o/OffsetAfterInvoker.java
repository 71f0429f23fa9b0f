/*
 * When invoked, casts the first argument to ChildFragmentState and calls StateResizer.resize with
 * the stored records, the index and the rewritten flags. The second argument is ignored, and
 * EmptyResult.INSTANCE is returned.
 */
package o;

public final class OffsetAfterInvoker implements Invoker {
    private PositionRecords records;
    private int flags;
    private int index;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ChildFragmentState state = (ChildFragmentState) o;
        // Sets the lowest bit and remaps the packed change bits
        final int updated = this.flags | 1;
        final int low = 0x12492492 & updated;
        final int high = 0x24924924 & updated;
        // Same three-bit group rewrite as the other invokers: for flags 2, updated is 3 and the
        // result stays 3.
        StateResizer.resize(this.records, state, (updated & 0xc9249249) | ((high >> 1) | low) | ((low << 1) & high), this.index);
        return EmptyResult.INSTANCE;
    }

    public OffsetAfterInvoker(final PositionRecords records, final int flags, final int index) {
        super();
        this.records = records;
        this.flags = flags;
        this.index = index;
    }
}
