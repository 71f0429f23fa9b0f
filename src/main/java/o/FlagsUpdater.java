package o;

public final class FlagsUpdater implements Function2 {
    private int flags;

    public FlagsUpdater(int i) {
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FlagHolder flagHolder = (FlagHolder) obj;
        // Bit 0 is always set. Example: flags 0b100 gives i2 0b101 and writes 0b011.
        int i2 = this.flags | 1;
        int lowBits = 0x12492492 & i2;
        int highBits = 0x24924924 & i2;
        // in each 3-bit group the lower flag bit is set if either bit was set, the upper one only if both were
        BitOps.writeBits(flagHolder, (i2 & 0xc9249249) | (highBits >> 1) | lowBits | ((lowBits << 1) & highBits));
        return Unit.INSTANCE;
    }
}
