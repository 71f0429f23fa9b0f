/*
 * Runs StaticContent.render again with the composer passed in as the first argument and the stored
 * flags remapped. The second argument is ignored.
 */
package core;

public final class PsmInvoker implements TwoArgFunction {
    private int flags;

    @Override // core.TwoArgFunction
    public final Object invoke(Object p0, Object p1) {
        int i = this.flags;
        ComposerState composer = (ComposerState) p0;
        // rebuild the change flags for the restarted call
        int i3 = i | 1;
        int i4 = 0x12492492 & i3;
        int i5 = 0x24924924 & i3;
        // For example, stored flags of 0 become 1 after bit 0 is set, and no other bit changes.
        StaticContent.render(composer, i3 & 0xc9249249 | (i5 >> 1 | i4) | (i4 << 1 & i5));
        return UnitValue.INSTANCE;
    }

    public PsmInvoker(int flags) {
        this.flags = flags;
    }
}
