/*
 * On invoke, passes the stored holder and controller, the first argument as a Composer, adjusted
 * changedFlags and the untouched extraFlags to ShowkaseHelper.content, then returns Unit.
 */
package o;

public final class ShowkaseModuleCodegen implements Function2 {

    private ParamHolder paramHolder;

    private Controller controller;

    private int changedFlags;

    private int extraFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Recompute the changed flags before passing them on
        int flags = this.changedFlags | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // The pair transform matches the one in SettingsFeatureModuleWithProvides: changedFlags 6
        // gives flags 7, lowBits 2 and highBits 4, so the result is 1 | 2 | 4 = 7 and the set pair
        // stays set.
        ShowkaseHelper.content(this.paramHolder, this.controller, (Composer) obj,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, this.extraFlags);
        return Unit.INSTANCE;
    }

    public ShowkaseModuleCodegen(ParamHolder paramHolder, Controller controller, int i, int i2) {
        this.paramHolder = paramHolder;
        this.controller = controller;
        this.changedFlags = i;
        this.extraFlags = i2;
    }
}
