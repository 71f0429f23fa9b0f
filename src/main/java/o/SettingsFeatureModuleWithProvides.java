/*
 * Captures a key module, two callbacks, two parameter holders and an int of flags. When invoked,
 * it treats the first argument as a Composer and re-calls SettingsFeatureModule.content with the
 * captured values and adjusted flags, ignores the second argument, and returns Unit.
 */
package o;

public final class SettingsFeatureModuleWithProvides implements Function2 {

    private RoadAssistanceVehiclesViewModel_HiltModulesKeyModule keyModule;

    private Callback firstCallback;

    private Callback secondCallback;

    private ParamHolder firstParam;

    private ParamHolder secondParam;

    private int changedFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RoadAssistanceVehiclesViewModel_HiltModulesKeyModule keyModule = this.keyModule;
        Callback callback = this.firstCallback;
        Callback callback2 = this.secondCallback;
        ParamHolder paramHolder = this.firstParam;
        ParamHolder paramHolder2 = this.secondParam;
        // Recompute the changed flags before passing them on
        int flags = this.changedFlags | 1;
        // This mask selects bits 1, 4, 7 … 28, the lower bit of each two-bit pair at positions
        // 3k+1 and 3k+2, and the next mask selects the upper bits 2, 5 … 29.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // Bits 0, 3 … 27, 30 and 31 pass unchanged. In each pair the lower bit ends set if either
        // bit was set, and the upper bit only if both were. For example, changedFlags 4 gives
        // flags 5, lowBits 0 and highBits 4, so the result is 1 | 2 | 0 = 3.
        SettingsFeatureModule.content(keyModule, callback, callback2, paramHolder, paramHolder2, (Composer) obj,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }

    public SettingsFeatureModuleWithProvides(RoadAssistanceVehiclesViewModel_HiltModulesKeyModule keyModule, Callback callback, Callback callback2, ParamHolder paramHolder, ParamHolder paramHolder2, int i) {
        this.keyModule = keyModule;
        this.firstCallback = callback;
        this.secondCallback = callback2;
        this.firstParam = paramHolder;
        this.secondParam = paramHolder2;
        this.changedFlags = i;
    }
}
