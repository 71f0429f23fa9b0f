/*
 * Two-argument callback that takes a Composer and an Integer, hands its stored flags, remapped, to
 * ComposerUtils.setFlags, and returns the unit value.
 */
package o;

public final class ComposerFlagsFunction implements TwoArgFunction {
    private int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer intValue = (Integer) obj2;
        // Example with flags 0: changed is 1, both masked groups are 0, and setFlags receives 1 &
        // 0xc9249249 = 1.
        int changed = this.flags | 1;
        // Shifts the bits of each changed-flag group before passing them on
        int lowBits = changed & 0x12492492;
        int highBits = changed & 0x24924924;
        ComposerUtils.setFlags(composer, changed & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return UnitValue.INSTANCE;
    }

    public ComposerFlagsFunction(int flags) {
        this.flags = flags;
    }
}
