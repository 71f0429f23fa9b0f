/*
 * Forwards captured payment-method render settings to PaymentMethodsViewContent.render when
 * invoked with a render state, after setting bit 0 of the stored mask and remapping its bits;
 * always returns Done.INSTANCE.
 */
package o;

public final class PaymentMethodsView implements BinaryFunction {
    private boolean enabled;
    private boolean flag;
    private PaymentState scrollState;
    private RenderCallback onSelect;
    private RenderCallback onConfirm;
    /**
     * Packed flag bits; invoke sets bit 0 and remaps the rest before rendering, leaving this field
     * unchanged.
     */
    private int mask;
    private int index;

    public PaymentMethodsView(final boolean enabled, final boolean flag,
                              final PaymentState scrollState,
                              final RenderCallback onSelect,
                              final RenderCallback onConfirm,
                              final int mask, final int index) {
        this.enabled = enabled;
        this.flag = flag;
        this.scrollState = scrollState;
        this.onSelect = onSelect;
        this.onConfirm = onConfirm;
        this.mask = mask;
        this.index = index;
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        final boolean enabled = this.enabled;
        final boolean flag = this.flag;
        final PaymentState scrollState = this.scrollState;
        final RenderCallback onSelect = this.onSelect;
        final RenderCallback onConfirm = this.onConfirm;
        final int mask = this.mask;
        final int index = this.index;
        final RenderState renderState = (RenderState) o;
        final Integer integer = (Integer) o2;
        // Bit 0 is always set, so the remapped value is never zero. Example: mask 4 gives n 5,
        // whose bit 2 shifts down to bit 1 while bit 0 stays, so render receives 3.
        final int n = 0x1 | mask;
        // Remaps the packed change flags before passing them on
        PaymentMethodsViewContent.render(enabled, flag, scrollState,
                onSelect, onConfirm, renderState, ((n & 0xC9249249) | (((n & 0x24924924) >> 1) | (n & 0x12492492)) | ((n & 0x12492492) << 1 & (n & 0x24924924))),
                index);
        // The result carries no data; the render call is the only effect.
        return Done.INSTANCE;
    }
}
