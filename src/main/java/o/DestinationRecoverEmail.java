/*
 * Stores a modifier and two flag words and calls ModifierContent.render with them each time it is
 * invoked. It forces on the lowest changed bit and remaps the changed bits in the same way
 * DateTimeTextProvider does. The Integer argument is unused, and invoke always returns
 * UnitResult.INSTANCE.
 */
package o;

public final class DestinationRecoverEmail implements TwoArgFunction {
    private UiModifier modifier;
    private int changedFlags;
    private int defaultFlags;

    @Override
    public final Object invoke(Object p1, Object p2) {
        UiModifier modifier = this.modifier;
        int changedFlags = this.changedFlags;
        int defaultFlags = this.defaultFlags;
        ComposeState state = (ComposeState) p1;
        Integer num = (Integer) p2;
        // Per 3-bit group: bit0 is kept, bit1 becomes bit1 OR bit2, and bit2 becomes bit1 AND
        // bit2. Binary 100 becomes 010.
        int changed = changedFlags | 1;
        int lowBits = 0x12492492 & changed;
        int highBits = 0x24924924 & changed;
        // Remaps the changed-state bits before handing them to the nested content
        ModifierContent.render(modifier, state, changed & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaultFlags);
        return UnitResult.INSTANCE;
    }

    public DestinationRecoverEmail(UiModifier modifier, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
