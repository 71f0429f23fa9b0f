/*
 * Adapts ConnectionContent.action to a two-argument function: invoke passes the six stored values,
 * with the first argument cast to ComposeContext and pathId reshaped into flags, ignores the
 * second argument and returns UnitValue.INSTANCE.
 */
package o;

public final class ConnectionState implements BinaryFunction {
    private String name;
    private ActionCallback callback;
    private UiModifier target;
    private ResultSpec result;
    private int pathId;
    private int dataOffset;

    public ConnectionState(String name, ActionCallback callback, UiModifier target, ResultSpec result, int pathId, int dataOffset) {
        this.name = name;
        this.callback = callback;
        this.target = target;
        this.result = result;
        this.pathId = pathId;
        this.dataOffset = dataOffset;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // OR-ing 1 forces bit 0 whatever pathId holds; pathId 6 (0b110) gives flags 7, lowBits 2,
        // highBits 4 and a final value of 7.
        int flags = this.pathId | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // sets bit 0 and remaps each 3-bit group of the flags
        ConnectionContent.action(this.name, this.callback, this.target, this.result, (ComposeContext) obj,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, this.dataOffset);
        return UnitValue.INSTANCE;
    }
}
