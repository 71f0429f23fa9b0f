/*
 * Computes a rewritten flag word from the stored mask and passes it with the BitState to Bits.set,
 * returning Unit.
 */
package o;

public final class MaskUpdater implements BinaryOperation {
    private int mask;

    @Override
    public final Object invoke(Object first, Object second) {
        int mask = this.mask;
        BitState state = (BitState)first;
        Integer changed = (Integer)second;
        // Bit 0 is always set. For example, mask 4 gives flags 5, lowBits 0 and highBits 4, so the
        // result is 1 | (4 >> 1) = 3, moving the bit at position 2 down to position 1.
        int flags = mask | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // Rewrites the upper two bits of every 3-bit group in the flags.
        Bits.set(state, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }

    public MaskUpdater(int mask) {
        this.mask = mask;
    }
}
