/*
 * Stores the arguments of one FormContent.render call, namely the form state, three suppliers and
 * a callback, so that it can be run again with the composer passed in as the first argument. The
 * second argument is ignored.
 */
package core;

public final class FromToBoundsInvoker implements TwoArgFunction {
    private FormState adapter;
    private NoArgFunction from;
    private NoArgFunction to;
    private OneArgFunction code;
    private NoArgFunction bounds;
    private int flags;

    @Override // core.TwoArgFunction
    public final Object invoke(Object p0, Object p1) {
        FormState adapter = this.adapter;
        NoArgFunction from = this.from;
        NoArgFunction to = this.to;
        OneArgFunction code = this.code;
        NoArgFunction bounds = this.bounds;
        int i = this.flags;
        ComposerState composer = (ComposerState) p0;
        // rebuild the change flags for the restarted call
        int i3 = i | 1;
        int i4 = 0x12492492 & i3;
        int i5 = 0x24924924 & i3;
        // The flags are remapped in each group of three bits: a bit found only in the 0x24924924
        // position shifts down one place, while a pair with both bits set is kept. For example,
        // flags 0 give i3 1 and pass 1.
        FormContent.render(adapter, from, to, code, bounds, composer, i3 & 0xc9249249 | (i5 >> 1 | i4) | (i4 << 1 & i5));
        return UnitValue.INSTANCE;
    }

    public FromToBoundsInvoker(FormState adapter, NoArgFunction from, NoArgFunction to, OneArgFunction code, NoArgFunction bounds, int flags) {
        this.adapter = adapter;
        this.from = from;
        this.to = to;
        this.code = code;
        this.bounds = bounds;
        this.flags = flags;
    }
}
