/*
 * Holds three value holders and a changed-bit mask and, when invoked, passes them with the
 * composer to JumpToRecomposeMethod.update, returning UnitValue.INSTANCE.
 */
package app;

//
// A lambda implementation that jumps into the given composer
//
public final class RecomposeLambda implements BinaryInvoker {
    @Override
    public final Object invoke(Object composer, Object changed) {
        ValueHolder first = this.slotA;
        ValueHolder second = this.slotB;
        ValueHolder third = this.slotC;
        // The lowest bit is always forced on before the masks are applied.
        int flags = this.changedBits | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // Java precedence groups this as (flags & 0xc9249249) | (highBits >> 1 | lowBits) |
        // ((lowBits << 1) & highBits); with changedBits 4, flags is 5, lowBits 0 and highBits 4,
        // giving 1 | 2 | 0 = 3.
        JumpToRecomposeMethod.update(first, second, third, (UiComposer) composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return UnitValue.INSTANCE;
    }

    private ValueHolder slotA;
    private ValueHolder slotB;
    private ValueHolder slotC;
    private int changedBits;

    public RecomposeLambda(ValueHolder slotA, ValueHolder slotB, ValueHolder slotC, int changedBits) {
        this.slotA = slotA;
        this.slotB = slotB;
        this.slotC = slotC;
        this.changedBits = changedBits;
    }
}
