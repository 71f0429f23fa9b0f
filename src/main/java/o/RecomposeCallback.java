/*
 * Stores a model, options and two ints, and on invoke calls ZoneOffsetTransition.render with them
 * and the given ComposeContext, then returns UnitResult.INSTANCE.
 */
package o;

public final class RecomposeCallback implements BinaryFunction {
    private ContentModel first;
    private ContentOptions second;
    private int third;
    private int fourth;

    @Override // o.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext context = (ComposeContext) obj;
        Integer changed = (Integer) obj2;
        // Bit 0 is always forced on. Example: third = 6 gives flags 7, lowBits 2, highBits 4, and
        // the passed value 1 | 2 | 4 = 7; third = 4 gives flags 5 and 1 | 2 | 0 = 3.
        int flags = this.third | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // Recombines the flag bit groups before passing them on.
        ZoneOffsetTransition.render(this.first, this.second, context, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, this.fourth);
        return UnitResult.INSTANCE;
    }

    public RecomposeCallback(ContentModel model, ContentOptions options, int i, int i2) {
        this.first = model;
        this.second = options;
        this.third = i;
        this.fourth = i2;
    }
}
