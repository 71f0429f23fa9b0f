/*
 * Uses the same pattern for a single target: invoke casts its first argument to SettingsState,
 * rewrites the flag bits and passes them, with the unchanged mode, to SettingsParser.apply.
 */
package o;

public final class SettingsInvoker implements TwoArgAction {
    private Target target;
    private int flags;
    private int mode;

    public SettingsInvoker(Target target, int flags, int mode) {
        this.target = target;
        this.flags = flags;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Target target = this.target;
        int flags = this.flags;
        int mode = this.mode;
        SettingsState settingsState = (SettingsState) obj;
        // Sets the lowest bit and recombines the flag groups before passing them on.
        int updated = flags | 1;
        int lowBits = 0x12492492 & updated;
        int highBits = 0x24924924 & updated;
        // Only the flags go through the bit rewrite; flags 2 gives 3, because bit 1 falls under
        // the low mask and stays in place.
        SettingsParser.apply(target, settingsState, updated & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, mode);
        return UnitValue.INSTANCE;
    }
}
