/*
 * Stores the model and nine callbacks of one PaymentComposables.screenContent call and repeats it
 * when invoked with a composer. It carries the same callbacks as DoubleFlagInvoker but no
 * modifier, no second changed word and no defaults. screenContent therefore gets a single remapped
 * changed word after the composer.
 */
package o;

public final class MultiArgInvoker implements TwoArgFunction {
    private PaymentUiModel model;
    private OneArgFunction onMethodSelected;
    private OneArgFunction onMethodRemoved;
    private NoArgFunction onAddClick;
    private NoArgFunction onBackClick;
    private OneArgFunction onMethodEdit;
    private NoArgFunction onRetryClick;
    private NoArgFunction onDismiss;
    private NoArgFunction onConfirm;
    private NoArgFunction onHelpClick;
    private int changed;

    public MultiArgInvoker(PaymentUiModel model, OneArgFunction onMethodSelected, OneArgFunction onMethodRemoved,
            NoArgFunction onAddClick, NoArgFunction onBackClick, OneArgFunction onMethodEdit,
            NoArgFunction onRetryClick, NoArgFunction onDismiss, NoArgFunction onConfirm, NoArgFunction onHelpClick,
            int changed) {
        this.model = model;
        this.onMethodSelected = onMethodSelected;
        this.onMethodRemoved = onMethodRemoved;
        this.onAddClick = onAddClick;
        this.onBackClick = onBackClick;
        this.onMethodEdit = onMethodEdit;
        this.onRetryClick = onRetryClick;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onHelpClick = onHelpClick;
        this.changed = changed;
    }

    @Override // o.TwoArgFunction
    public final Object invoke(Object composer, Object ignored) {
        // remaps the caller's changed bits for the restarted call
        int flags = this.changed | 1;
        // lowBits and highBits pick the middle and top bit of each 3-bit group, after bit 0 has
        // been forced on.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // Callbacks are passed in constructor order; swapping two fields of the same function type
        // would still compile but would wire the wrong handler.
        PaymentComposables.screenContent(this.model, this.onMethodSelected, this.onMethodRemoved, this.onAddClick,
                this.onBackClick, this.onMethodEdit, this.onRetryClick, this.onDismiss, this.onConfirm,
                this.onHelpClick, (UiComposer) composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return UnitValue.INSTANCE;
    }
}
