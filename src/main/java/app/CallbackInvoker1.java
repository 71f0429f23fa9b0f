/*
 * Stores five values at construction and, on each invoke, hands them with the event's
 * ComposerHandle and a rewritten flag word to UiComponents.showValues, returning
 * UnitValue.INSTANCE.
 */
package app;

public final class CallbackInvoker1 implements TwoArgFunction {
    private int firstValue;
    private int secondValue;
    private UiModifier modifier;
    private int changedFlags;
    private int defaultFlags;

    @Override
    public final Object invoke(Object event, Object observer) {
        int firstValue = this.firstValue;
        int secondValue = this.secondValue;
        UiModifier modifier = this.modifier;
        int changedFlags = this.changedFlags;
        int defaultFlags = this.defaultFlags;
        ComposerHandle eventState = (ComposerHandle) event;
        Integer observerValue = (Integer) observer;
        // Set bit 0, then re-encode the change bits of every 3-bit slot
        int field = changedFlags | 1;
        // maskLower holds each slot's middle bit (positions 1, 4, 7...), maskHigher its top bit
        // (2, 5, 8...).
        int maskLower = field & 0x12492492;
        int maskHigher = field & 0x24924924;
        // Per slot, middle becomes middle OR top and top becomes middle AND top, while other bits
        // pass unchanged; for example changedFlags 4 gives field 5, so pos = 1 | 2 = 3.
        int pos = field & 0xc9249249 | (maskHigher >> 1 | maskLower) | maskLower << 1 & maskHigher;
        UiComponents.showValues(firstValue, secondValue, modifier, eventState, pos, defaultFlags);
        return UnitValue.INSTANCE;
    }

    public CallbackInvoker1(int firstValue, int secondValue, UiModifier modifier, int changedFlags, int defaultFlags) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
