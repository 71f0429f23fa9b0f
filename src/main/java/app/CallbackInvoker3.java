/*
 * Captures texts, a count, a BigDecimal amount, item details, a modifier, display options and two
 * flag words, and on each invoke forwards them in constructor order to
 * AmountComponents.showAmount, inserting the event cast to ComposerHandle and a rewritten flag
 * word just before defaultFlags. Apart from that flag rewrite, invoke computes nothing and always
 * returns UnitValue.INSTANCE.
 */
package app;

import java.math.BigDecimal;

public final class CallbackInvoker3 implements TwoArgFunction {
    private String primaryText;
    private String secondaryText;
    private int count;
    private BigDecimal amount;
    private String detailText;
    private String extraText;
    private ItemDetails details;
    private UiModifier modifier;
    private DisplayOptions options;
    private int changedFlags;
    private int defaultFlags;

    @Override
    public final Object invoke(Object event, Object observer) {
        String primaryText = this.primaryText;
        String secondaryText = this.secondaryText;
        int count = this.count;
        BigDecimal amount = this.amount;
        String detailText = this.detailText;
        String extraText = this.extraText;
        ItemDetails details = this.details;
        UiModifier modifier = this.modifier;
        DisplayOptions options = this.options;
        int changedFlags = this.changedFlags;
        int defaultFlags = this.defaultFlags;
        // The event must be a ComposerHandle and the observer an Integer, or these casts throw
        // ClassCastException.
        ComposerHandle eventState = (ComposerHandle) event;
        Integer observerValue = (Integer) observer;
        // Set bit 0, then re-encode the change bits of every 3-bit slot
        int field = changedFlags | 1;
        // Same slot masks as in the other invokers: middle bits at positions 1, 4, 7..., top bits
        // at 2, 5, 8....
        int maskLower = field & 0x12492492;
        int maskHigher = field & 0x24924924;
        // With changedFlags 6 (middle and top bits of slot 0), field is 7 and pos stays 7, since a
        // slot with both bits set keeps both.
        int pos = field & 0xc9249249 | (maskHigher >> 1 | maskLower) | maskLower << 1 & maskHigher;
        AmountComponents.showAmount(primaryText, secondaryText, count, amount, detailText, extraText, details, modifier, options, eventState, pos, defaultFlags);
        return UnitValue.INSTANCE;
    }

    /**
     * Arguments are stored without checks, so a null text, amount or details reaches showAmount on
     * every invoke.
     */
    public CallbackInvoker3(String primaryText, String secondaryText, int count, BigDecimal amount, String detailText, String extraText, ItemDetails details, UiModifier modifier, DisplayOptions options, int changedFlags, int defaultFlags) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.count = count;
        this.amount = amount;
        this.detailText = detailText;
        this.extraText = extraText;
        this.details = details;
        this.modifier = modifier;
        this.options = options;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
