/*
 * Holds every argument of one PaymentComponents.paymentMethodsScreen call (the model, nine
 * callbacks and the modifier) plus three flag words, so invoke can run the call again on a new
 * composer. Two changed words are carried because the call takes two, and each is remapped the
 * same way group by group before use. Only the first gets bit 0 forced on, and the defaults word
 * is passed as stored.
 */
package o;

public final class DoubleFlagInvoker implements TwoArgFunction {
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
    private UiModifier modifier;
    private int changed;
    private int changedExtra;
    private int defaults;

    public DoubleFlagInvoker(PaymentUiModel model, OneArgFunction onMethodSelected, OneArgFunction onMethodRemoved,
            NoArgFunction onAddClick, NoArgFunction onBackClick, OneArgFunction onMethodEdit,
            NoArgFunction onRetryClick, NoArgFunction onDismiss, NoArgFunction onConfirm, NoArgFunction onHelpClick,
            UiModifier modifier, int changed, int changedExtra, int defaults) {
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
        this.modifier = modifier;
        this.changed = changed;
        this.changedExtra = changedExtra;
        this.defaults = defaults;
    }

    @Override // o.TwoArgFunction
    public final Object invoke(Object composer, Object ignored) {
        // remaps the caller's changed bits for the restarted call
        int flags = this.changed | 1;
        int lowBits = flags & 0x12492492;
        int highBits = flags & 0x24924924;
        // changedExtra goes through the same group-wise remap as flags but without OR-ing in 1, so
        // its bit 0 stays as stored.
        int extraLowBits = this.changedExtra & 0x12492492;
        int extraHighBits = this.changedExtra & 0x24924924;
        // Argument order must match paymentMethodsScreen exactly: the composer comes after the
        // modifier, then the two remapped changed words, then defaults. For example, changedExtra
        // 6 is passed as 6, since group 110 maps to 110.
        PaymentComponents.paymentMethodsScreen(this.model, this.onMethodSelected, this.onMethodRemoved,
                this.onAddClick, this.onBackClick, this.onMethodEdit, this.onRetryClick, this.onDismiss,
                this.onConfirm, this.onHelpClick, this.modifier, (UiComposer) composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits,
                this.changedExtra & 0xc9249249 | (extraHighBits >> 1 | extraLowBits) | extraLowBits << 1 & extraHighBits,
                this.defaults);
        return UnitValue.INSTANCE;
    }
}
