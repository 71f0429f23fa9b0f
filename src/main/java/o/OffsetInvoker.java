/*
 * Captures a content model, actions and flags. On invocation it renders ContentScreen with the
 * ComposeContext argument and a bit-adjusted flags word, then returns the unit result.
 */
package o;

public final class OffsetInvoker implements TwoArgFunction {
    private ContentModel layoutInflater;
    private ContentActions zoneRules;
    private int flags;

    public OffsetInvoker(ContentModel layoutInflater, ContentActions zoneRules, int flags) {
        this.layoutInflater = layoutInflater;
        this.zoneRules = zoneRules;
        this.flags = flags;
    }

    @Override // o.TwoArgFunction
    public final Object invoke(Object context, Object changed) {
        ContentModel layoutInflater = this.layoutInflater;
        ContentActions zoneRules = this.zoneRules;
        int flags = this.flags;
        ComposeContext composeContext = (ComposeContext) context;
        Integer changedFlags = (Integer) changed;
        int forced = flags | 1;
        // Each 3-bit group keeps its bit 0; a set top bit alone moves to the middle, and both
        // upper bits set stay set. E.g. flags 4 gives forced 5, lowBits 0, highBits 4 and result
        // 3.
        int lowBits = 0x12492492 & forced;
        int highBits = 0x24924924 & forced;
        // Rearranges the packed flag bits before passing them on.
        ContentScreen.render(layoutInflater, zoneRules, composeContext,
                forced & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return UnitResult.INSTANCE;
    }
}
