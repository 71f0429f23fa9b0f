/*
 * Factory that on each request builds a new setStateTransitionValue. It combines a Context and a
 * setUnixTimestampMs, each pulled from its own injected provider.
 */
package o;

import android.content.Context;

public final class AppStateChangeKtDslCompanion implements clearHash<setStateTransitionValue> {
    private final notifyPermissionResponse<Context> contextProvider;
    private final notifyPermissionResponse<setUnixTimestampMs> valueProvider;

    public AppStateChangeKtDslCompanion(notifyPermissionResponse<Context> contextProvider, notifyPermissionResponse<setUnixTimestampMs> valueProvider) {
        this.contextProvider = contextProvider;
        this.valueProvider = valueProvider;
    }

    @Override
    public final Object extraCallbackWithResult() {
        // Both providers are queried on every call, so reuse of either value depends only on the
        // providers themselves.
        return new setStateTransitionValue(this.contextProvider.extraCallbackWithResult(), this.valueProvider.extraCallbackWithResult());
    }
}
