/*
 * A TwoArgFunction that stores one int of flags. invoke casts p1 to ComposeContext and calls
 * RestoreScreen.render with it and a remapped copy of the flags, then returns UnitValue.INSTANCE.
 */
package o;

public final class RestoreInvoker implements TwoArgFunction {

    private int flags;

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.flags;
        ComposeContext dependencies = (ComposeContext) p1;
        Integer num = (Integer) p2;
        // Setting bit 0 first means a stored value of 0 reaches render as 1, since the last mask
        // keeps that bit.
        int i2 = i | 1;
        int i3 = i2 & 613566756;
        int i4 = i2 & 306783378;
        // Remaps the packed per-parameter change flags before passing them on
        RestoreScreen.render(dependencies, (i2 & -920350135) | (i4 | (i3 >> 1)) | ((i4 << 1) & i3));
        return UnitValue.INSTANCE;
    }

    public RestoreInvoker(int flags) {
        this.flags = flags;
    }
}
