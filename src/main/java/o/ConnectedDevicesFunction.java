/*
 * Adapts ConnectionContent.title to a two-argument function: invoke casts the first argument to
 * ComposeContext, ignores the second, reshapes target into flags and returns UnitValue.INSTANCE.
 */
package o;

public final class ConnectedDevicesFunction implements BinaryFunction {
    private String name;
    private UiModifier object;
    private int target;
    private int mask;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int flags = this.target | 1;
        int lowBits = 0x12492492 & flags;
        // Within each 3-bit group the middle bit ends up set if either upper bit was set, the top
        // bit only if both were; target 4 (0b100) yields 3 (0b011).
        int highBits = 0x24924924 & flags;
        // sets bit 0 and remaps each 3-bit group of the flags
        ConnectionContent.title(this.name, this.object, (ComposeContext) obj,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, this.mask);
        return UnitValue.INSTANCE;
    }

    public ConnectedDevicesFunction(String name, UiModifier object, int target, int mask) {
        this.name = name;
        this.object = object;
        this.target = target;
        this.mask = mask;
    }
}
