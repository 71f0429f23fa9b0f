/*
 * Function object that holds five slot values and a flags int, and on invocation renders them
 * through ComposableRenderer.renderWithSlots with rewritten flags.
 */
package o;

public final class ComposeFlagsInvoker implements TwoArgFunction {
    private final ComposableBody first;
    private final ComposableSlot second;
    private final ComposableSlot third;
    private final OneArgFunction fourth;
    private final ComposableSlot fifth;
    private final int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Recomputes the changed-state flags before re-invoking the composable
        int changed = this.flags | 1;
        // The masks split the bits into three-bit groups: 0xc9249249 keeps bits 0, 3, 6 and so on
        // plus bit 31, 0x12492492 picks each group's middle bit, and 0x24924924 picks its top bit.
        int lowBits = 0x12492492 & changed;
        int highBits = 0x24924924 & changed;
        // In each group the new middle bit is middle OR top, and the new top bit is middle AND
        // top; for flags 4, changed is 5, lowBits is 0 and highBits is 4, giving 1|2|0 = 3.
        ComposableRenderer.renderWithSlots(this.first, this.second, this.third, this.fourth, this.fifth, (ComposeContext) obj,
                changed & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return UnitResult.INSTANCE;
    }

    public ComposeFlagsInvoker(ComposableBody composableBody, ComposableSlot composableSlot, ComposableSlot composableSlot2, OneArgFunction oneArgFunction, ComposableSlot composableSlot3, int i) {
        this.first = composableBody;
        this.second = composableSlot;
        this.third = composableSlot2;
        this.fourth = oneArgFunction;
        this.fifth = composableSlot3;
        this.flags = i;
    }
}
