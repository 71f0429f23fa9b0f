/*
 * Stores an owner, a modifier and two int flag words so that, when invoked as a two-argument
 * callback, it passes them with the given composer to getObbDir.extraCallback and returns
 * getGlEsVersion.INSTANCE; the second argument is ignored.
 */
package o;

public final class getExternalCacheDir implements setOriginatingUid {
    private setLifecycleOwner ICustomTabsCallback;
    private offsetPositionRecordsForMove extraCallbackWithResult;
    private int onActivityLayout;
    private int extraCallback;

    public getExternalCacheDir(setLifecycleOwner owner, offsetPositionRecordsForMove modifier, int changed, int defaults) {
        this.ICustomTabsCallback = owner;
        this.extraCallbackWithResult = modifier;
        this.onActivityLayout = changed;
        this.extraCallback = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object unused) {
        int changed = this.onActivityLayout | 1;
        // moves each parameter's change bits into the layout the callee expects
        int low = 0x12492492 & changed;
        int high = 0x24924924 & changed;
        // Example: a stored change word of 4 becomes 5 once bit 0 is set, and arrives at the
        // callee as 3.
        getObbDir.extraCallback(this.ICustomTabsCallback, this.extraCallbackWithResult, (restoreChildFragmentState) composer, changed & 0xc9249249 | (high >> 1 | low) | low << 1 & high, this.extraCallback);
        return getGlEsVersion.INSTANCE;
    }
}
