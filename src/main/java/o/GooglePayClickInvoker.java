/*
 * Captures six values and, when invoked, casts its first argument to ChildFragmentState and passes
 * everything to PaymentMethodsViewContent.render with rewritten flags. The second argument is
 * ignored, and EmptyResult.INSTANCE is returned.
 */
package o;

public final class GooglePayClickInvoker implements Invoker {
    private String text;
    private int index;
    private ValueProvider provider;
    private PositionRecords records;
    private int flags;
    private int code;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ChildFragmentState state = (ChildFragmentState) o;
        // Sets the lowest bit and remaps the packed change bits
        final int updated = this.flags | 1;
        final int low = 0x12492492 & updated;
        final int high = 0x24924924 & updated;
        // In each three-bit group the lowest bit is kept, the middle bit is set if either upper
        // bit was, and the top bit stays only if both were; flags 4 gives updated 5 and result 3.
        PaymentMethodsViewContent.render(this.text, this.index, this.provider, this.records, state, (updated & 0xc9249249) | ((high >> 1) | low) | ((low << 1) & high), this.code);
        return EmptyResult.INSTANCE;
    }

    public GooglePayClickInvoker(final String text, final int index, final ValueProvider provider, final PositionRecords records, final int flags, final int code) {
        super();
        this.text = text;
        this.index = index;
        this.provider = provider;
        this.records = records;
        this.flags = flags;
        this.code = code;
    }
}
