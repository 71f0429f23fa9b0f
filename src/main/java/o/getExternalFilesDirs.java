/*
 * Keeps an owner, a callback, a modifier and two int flag words. On invoke it hands them with the
 * composer to getObbDir.ICustomTabsCallback, after setting bit 0 of the change word and regrouping
 * its bits, then returns getGlEsVersion.INSTANCE and ignores the second argument.
 */
package o;

public final class getExternalFilesDirs implements setOriginatingUid {
    private getCreatedMillis extraCallback;
    private offsetPositionRecordsForMove onActivityLayout;
    private int ICustomTabsCallback;
    private setLifecycleOwner extraCallbackWithResult;
    private int onActivityResized;

    public getExternalFilesDirs(setLifecycleOwner owner, getCreatedMillis callback, offsetPositionRecordsForMove modifier, int changed, int defaults) {
        this.extraCallbackWithResult = owner;
        this.extraCallback = callback;
        this.onActivityLayout = modifier;
        this.ICustomTabsCallback = changed;
        this.onActivityResized = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object unused) {
        int changed = this.ICustomTabsCallback | 1;
        // moves each parameter's change bits into the layout the callee expects
        int low = 0x12492492 & changed;
        int high = 0x24924924 & changed;
        // Example: a change word of 6 becomes 7 with bit 0 set and stays 7, since a bit pair with
        // both bits set keeps both.
        getObbDir.ICustomTabsCallback(this.extraCallbackWithResult, this.extraCallback, this.onActivityLayout, (restoreChildFragmentState) composer, changed & 0xc9249249 | (high >> 1 | low) | low << 1 & high, this.onActivityResized);
        return getGlEsVersion.INSTANCE;
    }
}
