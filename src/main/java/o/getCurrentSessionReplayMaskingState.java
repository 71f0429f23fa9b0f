/*
 * Built once from a root node: it keeps the root's annotations and collects into a new target the
 * value of each child that the filter accepts. Both results are then only read through the two
 * getters.
 */
package o;

import java.util.List;

public final class getCurrentSessionReplayMaskingState {
    private final getLoggerannotations annotations;
    private final startIntentSenderForResult target;

    public getCurrentSessionReplayMaskingState(getOnTooLong root, onRetainCustomNonConfigurationInstance<getWebViewHandleDataAssetFeatureFlag> filter) {
        this.annotations = root.onMinimized();
        this.target = removeOnContextAvailableListener.extraCallbackWithResult();
        // Children come from ICustomTabsCallback(false, true, false) and are checked in list
        // order; child.onActivityResized() is called a second time for the add.
        List<getOnTooLong> children = root.ICustomTabsCallback(false, true, false);
        int size = children.size();
        for (int i = 0; i < size; i++) {
            getOnTooLong child = children.get(i);
            if (filter.onActivityResized(child.onActivityResized())) {
                this.target.onActivityLayout(child.onActivityResized());
            }
        }
    }

    public final getLoggerannotations onActivityLayout() {
        return this.annotations;
    }

    public final startIntentSenderForResult extraCallbackWithResult() {
        return this.target;
    }
}
