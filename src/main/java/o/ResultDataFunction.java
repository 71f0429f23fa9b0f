/*
 * Deferred call to resultDataContent. Each invoke reshapes the flags captured at construction and
 * passes them with the composer from the first argument; the second argument is ignored.
 */
package o;

public final class ResultDataFunction implements TwoArgFunction {
    private int flags;

    public ResultDataFunction(int flags) {
        this.flags = flags;
    }

    @Override // o.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        int flags = this.flags;
        ComposerHandle c = (ComposerHandle) obj;
        // Bit 0 is always set before the fixed masks move bits around. For example, flags 0 gives
        // changed 1, both masked parts 0, and 1 is passed.
        int changed = flags | 1;
        int lowBits = 0x12492492 & changed;
        int highBits = 0x24924924 & changed;
        ComposableContents.resultDataContent(c, changed & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return UnitResult.INSTANCE;
    }
}
