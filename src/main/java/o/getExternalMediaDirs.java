/*
 * Captures an owner, a modifier and two ints and, when invoked, forwards them with the composer to
 * moveDatabaseFrom.extraCallbackWithResult and returns that call's result. The flag words pass
 * through unchanged and the second argument is ignored.
 */
package o;

public final class getExternalMediaDirs implements setOriginatingUid {
    private int onActivityResized;
    private setLifecycleOwner ICustomTabsCallback;
    private int extraCallback;
    private offsetPositionRecordsForMove onActivityLayout;

    public getExternalMediaDirs(setLifecycleOwner owner, offsetPositionRecordsForMove modifier, int flags, int mask) {
        this.ICustomTabsCallback = owner;
        this.onActivityLayout = modifier;
        this.onActivityResized = flags;
        this.extraCallback = mask;
    }

    @Override
    public final Object invoke(Object composer, Object unused) {
        // The composer argument is cast unchecked, so a non-null object of another type fails with
        // ClassCastException.
        return moveDatabaseFrom.extraCallbackWithResult(this.ICustomTabsCallback, this.onActivityLayout, this.onActivityResized, this.extraCallback, (restoreChildFragmentState) composer);
    }
}
