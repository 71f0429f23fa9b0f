/*
 * Factory that builds setAssetHashes from four injected providers. Each extraCallbackWithResult
 * call asks all four providers for a value, in field order, and passes the Context,
 * clearInsertionMutation and CustomErrorKtDsl values to a new setAssetHashes, so no instance is
 * shared between calls.
 */
package o;

import android.content.Context;

public final class getAssetHashes implements clearHash<initializeendOfScreenView> {
    private final notifyPermissionResponse<Context> onActivityResized;
    private final notifyPermissionResponse<clearInsertionMutation> ICustomTabsCallback;
    private final notifyPermissionResponse<CustomErrorKtDsl> onActivityLayout;
    private final notifyPermissionResponse<hasQualitySettingsApplied> extraCallback;

    public getAssetHashes(notifyPermissionResponse<Context> contextProvider, notifyPermissionResponse<clearInsertionMutation> mutationProvider,
            notifyPermissionResponse<CustomErrorKtDsl> dslProvider, notifyPermissionResponse<hasQualitySettingsApplied> appliedProvider) {
        this.onActivityResized = contextProvider;
        this.ICustomTabsCallback = mutationProvider;
        this.onActivityLayout = dslProvider;
        this.extraCallback = appliedProvider;
    }

    @Override
    public final Object extraCallbackWithResult() {
        // The providers are queried on every invocation, so any cost or side effect they have
        // repeats each time a setAssetHashes is requested.
        Context context = this.onActivityResized.extraCallbackWithResult();
        clearInsertionMutation windowManager = this.ICustomTabsCallback.extraCallbackWithResult();
        CustomErrorKtDsl customTabsClient = this.onActivityLayout.extraCallbackWithResult();
        hasQualitySettingsApplied deviceState = this.extraCallback.extraCallbackWithResult();
        return new setAssetHashes(context, windowManager, customTabsClient);
    }
}
