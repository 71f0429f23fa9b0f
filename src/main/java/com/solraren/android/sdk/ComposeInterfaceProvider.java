/*
 * Supplies the Compose interface object only when a SolrarenModule instance exists and both the
 * snapshot_jetpack_compose and long_snapshot_jetpack_compose flags are enabled for it; in every
 * other case get returns null.
 */
package com.solraren.android.sdk;

import com.solraren.android.core.communication.compose.ComposeInterface;
import com.solraren.android.internal.features.initialize.SolrarenModule;

public final class ComposeInterfaceProvider implements ObjectProvider {
    @Override
    public final Object get() {
        boolean isFeatureFlagEnabled;
        SolrarenModule solrarenModule = SolrarenModule.getInstance();
        isFeatureFlagEnabled = solrarenModule != null && FeatureFlagChecker.isEnabled(solrarenModule, "snapshot_jetpack_compose");
        SolrarenModule solrarenModule2 = SolrarenModule.getInstance();
        boolean isFeatureFlagEnabled2 = solrarenModule2 != null && FeatureFlagChecker.isEnabled(solrarenModule2, "long_snapshot_jetpack_compose");
        // This value is read before the flag decision, so it is fetched on every call, even when
        // null is returned.
        ComposeInterface composeInterface = (ComposeInterface) ComposeProvider.composeInterface.getValue();
        return (!isFeatureFlagEnabled || !isFeatureFlagEnabled2) ? null : composeInterface;
    }
}
