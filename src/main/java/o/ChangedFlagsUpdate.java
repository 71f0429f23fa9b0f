/*
 * Callback that casts its first argument to a state object, forces bit 0 into its stored change
 * flags, rearranges the flag bits and hands the state and the result to a static helper; the
 * second argument is ignored.
 */
package o;

public final class ChangedFlagsUpdate implements setOriginatingUid {
    private int changed;

    public ChangedFlagsUpdate(int i) {
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        restoreChildFragmentState state = (restoreChildFragmentState) obj;
        // Because bit 0 is always set, a stored value of 0 still passes 1 onward.
        int flags = this.changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // Remaps the 3-bit groups of the change flags before passing them on.
        setCharacteristicNotification.onActivityResized(state, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return getGlEsVersion.INSTANCE;
    }
}
