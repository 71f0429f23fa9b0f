/*
 * Stores the arguments of one SelectionContent.render call, a modifier, a callback and a supplier,
 * so that it can be run again with the composer passed in as the first argument. The second
 * argument is ignored.
 */
package core;

public final class NameInvoker implements TwoArgFunction {
    private LayoutModifier first;
    private OneArgFunction second;
    private NoArgFunction third;
    private int flags;

    @Override // core.TwoArgFunction
    public final Object invoke(Object p0, Object p1) {
        LayoutModifier first = this.first;
        OneArgFunction second = this.second;
        NoArgFunction third = this.third;
        int i = this.flags;
        ComposerState composer = (ComposerState) p0;
        // rebuild the change flags for the restarted call
        int i3 = i | 1;
        int i4 = 0x12492492 & i3;
        int i5 = 0x24924924 & i3;
        // Sets bit 0 in the flags, then moves bits found only in the 0x24924924 positions down one
        // place. For example, flags 4 become 3.
        SelectionContent.render(first, second, third, composer, i3 & 0xc9249249 | (i5 >> 1 | i4) | (i4 << 1 & i5));
        return UnitValue.INSTANCE;
    }

    public NameInvoker(LayoutModifier first, OneArgFunction second, NoArgFunction third, int flags) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }
}
