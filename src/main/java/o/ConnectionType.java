/*
 * Two-argument function that renders StaticContent with the first argument as ComposeContext and
 * flags reshaped from bits, returning UnitValue.INSTANCE.
 */
package o;

public final class ConnectionType implements BinaryFunction {
    private int bits;

    public ConnectionType(int bits) {
        this.bits = bits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // With bits 0, flags is 1 and both masks select nothing, so render receives 1.
        int flags = this.bits | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // sets bit 0 and remaps each 3-bit group of the flags
        StaticContent.render((ComposeContext) obj, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return UnitValue.INSTANCE;
    }
}
