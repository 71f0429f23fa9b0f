/*
 * Callback bound to a clearPrevious owner: a resize notification ignores its argument and calls
 * extraCallbackWithResult on the object obtained from the owner, while the other method reports
 * the constant 5.
 */
package o;

final class getPreviousValue implements QualitySettingsAppliedKtKt {
    final clearPrevious owner;

    @Override
    public final void onActivityResized(LifecycleDelegate previous) {
        clearPrevious.ICustomTabsCallback(this.owner).extraCallbackWithResult();
    }

    @Override
    public final int extraCallbackWithResult() {
        return 5;
    }

    getPreviousValue(clearPrevious owner) {
        this.owner = owner;
    }
}
