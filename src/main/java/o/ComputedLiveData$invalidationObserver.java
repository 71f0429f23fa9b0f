/*
 * Table observer owned by a ComputedLiveData. When the tracker reports changed tables, it triggers
 * that live data's invalidation runnable. The runnable runs immediately when
 * lifecycle.ICustomTabsCallback() is true and is otherwise handed to lifecycle.onActivityResized.
 * The table-name set is only passed to extraCallback.
 */
package o;

import java.util.Set;

public final class ComputedLiveData$invalidationObserver extends TableTracker.extraCallback {
    final ComputedLiveData val$computed;

    @Override
    public final void extraCallbackWithResult(Set set) {
        getGroupOfPlatformPermission.extraCallback(set, "");
        getLifecycle lifecycle = getDefaultViewModelProviderFactory.onActivityLayout();
        Runnable invalidationRunnable = this.val$computed.getInvalidationRunnable();
        if (lifecycle.ICustomTabsCallback()) {
            invalidationRunnable.run();
            return;
        }
        lifecycle.onActivityResized(invalidationRunnable);
    }

    ComputedLiveData$invalidationObserver(String[] tableNames, ComputedLiveData computedLiveData) {
        super(tableNames);
        this.val$computed = computedLiveData;
    }
}
