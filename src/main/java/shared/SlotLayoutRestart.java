/*
 * A restart callback that captures two content slots and a packed flag word, then calls
 * SlotLayout.render again with them and a render scope. It rewrites the flag bits before the call
 * and always returns Empty.INSTANCE.
 */
package shared;

public final class SlotLayoutRestart implements TwoArgFunction {
    private ContentSlot first;
    private ContentSlot second;
    private int flags;

    public SlotLayoutRestart(ContentSlot first, ContentSlot second, int flags) {
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ContentSlot first = this.first;
        ContentSlot second = this.second;
        int flags = this.flags;
        RenderScope scope = (RenderScope) object;
        Integer changed = (Integer) object2;
        // Bit 0 is always set on the flags passed on.
        int updated = flags | 1;
        // The two masks pick the second and third bit of each three-bit group. In each group the
        // second bit becomes second OR third, and the third becomes second AND third. For example,
        // flags 4 gives updated 5, highBits 4 and lowBits 0, so render receives 1 | 2 = 3.
        int lowBits = 0x12492492 & updated;
        int highBits = 0x24924924 & updated;
        // recombines the packed flag groups before calling again
        SlotLayout.render(first, second, scope,
                updated & 0xC9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Empty.INSTANCE;
    }
}
