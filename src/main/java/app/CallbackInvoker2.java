/*
 * Keeps an entry, a modifier and two flag words, and on each invoke passes them with the event
 * cast to ComposerHandle and a rewritten flag word to UiComponents.showEntry before returning
 * UnitValue.INSTANCE.
 */
package app;

public final class CallbackInvoker2 implements TwoArgFunction {
    private ContentModel.Entry entry;
    private UiModifier modifier;
    private int changedFlags;
    private int defaultFlags;

    @Override
    public final Object invoke(Object event, Object observer) {
        ContentModel.Entry entry = this.entry;
        UiModifier modifier = this.modifier;
        int changedFlags = this.changedFlags;
        int defaultFlags = this.defaultFlags;
        ComposerHandle eventState = (ComposerHandle) event;
        // Both casts throw ClassCastException if invoke receives arguments of other types.
        Integer observerValue = (Integer) observer;
        // Set bit 0, then re-encode the change bits of every 3-bit slot
        int field = changedFlags | 1;
        int maskLower = field & 0x12492492;
        int maskHigher = field & 0x24924924;
        // A slot whose bits read 100 leaves as 010, slots reading 010 or 110 are kept, and bit 0
        // is always set in pos.
        int pos = field & 0xc9249249 | (maskHigher >> 1 | maskLower) | maskLower << 1 & maskHigher;
        UiComponents.showEntry(entry, modifier, eventState, pos, defaultFlags);
        return UnitValue.INSTANCE;
    }

    public CallbackInvoker2(ContentModel.Entry entry, UiModifier modifier, int changedFlags, int defaultFlags) {
        this.entry = entry;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
