/*
 * Two-argument callback that forwards its stored holder, key provider and mask to
 * StateWriter.write, together with the stored flags after rearranging their bits; it always
 * returns the unit value.
 */
package o;

public final class FlagUpdater implements Function2 {
    private KeyProvider keyProvider;
    private int flags;
    private StateHolder stateHolder;
    private int mask;

    @Override
    public final Object invoke(Object first, Object second) {
        StateHolder stateHolder = this.stateHolder;
        KeyProvider keyProvider = this.keyProvider;
        int flags = this.flags;
        int mask = this.mask;
        StateValue stateValue = (StateValue) first;
        Integer integer = (Integer) second;
        // Bit 0 is forced on before the rearrangement; the arguments must be a StateValue and an
        // Integer, or the casts throw ClassCastException.
        int updated = flags | 1;
        int lowBits = 0x12492492 & updated;
        int highBits = 0x24924924 & updated;
        // Recombines the bits of each 3-bit flag group before forwarding them.
        StateWriter.write(stateHolder, keyProvider, stateValue,
                updated & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, mask);
        return UnitValue.INSTANCE;
    }

    public FlagUpdater(StateHolder stateHolder, KeyProvider keyProvider, int i, int i3) {
        this.stateHolder = stateHolder;
        this.keyProvider = keyProvider;
        this.flags = i;
        this.mask = i3;
    }
}
