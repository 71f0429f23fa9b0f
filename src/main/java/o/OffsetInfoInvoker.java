/*
 * When invoked, casts the first argument to ChildFragmentState and passes it, the stored target
 * and callback, and the rewritten flags to ExternalResizer.updateTag. It returns
 * EmptyResult.INSTANCE.
 */
package o;

public final class OffsetInfoInvoker implements Invoker {
    private LayoutTarget target;
    private ZoneRulesBackport.Callback callback;
    private int flags;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ChildFragmentState state = (ChildFragmentState) o;
        // Sets the lowest bit and remaps the packed change bits
        final int updated = this.flags | 1;
        final int low = 0x12492492 & updated;
        final int high = 0x24924924 & updated;
        // Per three-bit group the top bit folds into the middle bit: flags 0 gives updated 1,
        // which passes through as 1.
        ExternalResizer.updateTag(this.target, this.callback, state, (updated & 0xc9249249) | ((high >> 1) | low) | ((low << 1) & high));
        return EmptyResult.INSTANCE;
    }

    public OffsetInfoInvoker(final LayoutTarget target, final ZoneRulesBackport.Callback callback, final int flags) {
        super();
        this.target = target;
        this.callback = callback;
        this.flags = flags;
    }
}
