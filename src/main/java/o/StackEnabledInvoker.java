/*
 * Captures one PaymentComponents.paymentMethodsCarousel call (its screen state, enabled flag,
 * action and header callbacks, header data, carousel content and modifier) and replays it on the
 * composer given to invoke. The stored changed word is remapped before each replay, while the
 * defaults word is passed unchanged.
 */
package o;

import it.prima.feature.payment.methodscarousel.PaymentMethodsView;

public final class StackEnabledInvoker implements TwoArgFunction {
    private ScreenState state;
    private boolean enabled;
    private NoArgFunction onActionClick;
    private PaymentUiModel.Header.Data header;
    private NoArgFunction onHeaderClick;
    private PaymentMethodsView.Content content;
    private UiModifier modifier;
    private int changed;
    private int defaults;

    public StackEnabledInvoker(ScreenState screenState, boolean z, NoArgFunction onActionClick,
            PaymentUiModel.Header.Data header, NoArgFunction onHeaderClick, PaymentMethodsView.Content content,
            UiModifier uiModifier, int i, int i2) {
        this.state = screenState;
        this.enabled = z;
        this.onActionClick = onActionClick;
        this.header = header;
        this.onHeaderClick = onHeaderClick;
        this.content = content;
        this.modifier = uiModifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // o.TwoArgFunction
    public final Object invoke(Object composer, Object ignored) {
        // remaps the caller's changed bits for the restarted call
        int flags = this.changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // The composer sits between the modifier and the two flag words; changed 5 is passed as 3,
        // since group 101 becomes 011.
        PaymentComponents.paymentMethodsCarousel(this.state, this.enabled, this.onActionClick, this.header,
                this.onHeaderClick, this.content, this.modifier, (UiComposer) composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, this.defaults);
        return UnitValue.INSTANCE;
    }
}
