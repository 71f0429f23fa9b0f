/*
 * Two-argument callback that casts its first argument to FragmentState and ignores the second. It
 * forwards that state to MatchSink.apply with the stored target and flags derived from
 * changedFlags, then returns UnitValue.INSTANCE.
 */
package o;

public final class MatchKindInvoker implements TwoArgFunction {
    private int changedFlags = 0;
    private MatchTarget target;

    public final Object invoke(Object obj, Object obj2) {
        // Bit 0 is always set before the flags are remapped.
        int i = this.changedFlags | 1;
        int i2 = 306783378 & i;
        int i3 = i & 613566756;
        // Remaps the packed flag bits before forwarding them
        MatchSink.apply(this.target, (FragmentState) obj, (i & 0xc9249249) | (i3 >> 1) | i2 | ((i2 << 1) & i3));
        return UnitValue.INSTANCE;
    }

    public MatchKindInvoker(MatchTarget matchTarget, int i) {
        this.target = matchTarget;
        this.changedFlags = i;
    }
}
