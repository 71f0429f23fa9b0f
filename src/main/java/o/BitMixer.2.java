package o;

/**
 * Computes bits from the stored mask and applies them to the given BitField.
 */
public final class BitMixer implements TwoArgFunction {

    private int mask;

    @Override
    public final Object invoke(Object bitField, Object index) {
        int mask = this.mask;
        BitField target = (BitField) bitField;
        Integer position = (Integer) index;
        // Bit 0 is always set before the bit pairs are merged.
        int flags = mask | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // Merges each bit pair: the low bit is set if either bit was, the high bit only if both were.
        BitUtils.setBits(target, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        // The effect is on the target. The return value is always UnitValue.INSTANCE.
        return UnitValue.INSTANCE;
    }

    public BitMixer(int mask) {
        this.mask = mask;
    }
}
