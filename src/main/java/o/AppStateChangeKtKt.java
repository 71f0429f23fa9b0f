/*
 * Factory that on each request creates a new setUnixTimestampMs from a Context and two
 * hasQualitySettingsApplied values, each fetched from its own provider.
 */
package o;

import android.content.Context;

public final class AppStateChangeKtKt implements clearHash<setUnixTimestampMs> {
    private final notifyPermissionResponse<Context> contextProvider;
    private final notifyPermissionResponse<hasQualitySettingsApplied> firstProvider;
    private final notifyPermissionResponse<hasQualitySettingsApplied> secondProvider;

    public AppStateChangeKtKt(notifyPermissionResponse<Context> contextProvider, notifyPermissionResponse<hasQualitySettingsApplied> firstProvider, notifyPermissionResponse<hasQualitySettingsApplied> secondProvider) {
        this.contextProvider = contextProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object extraCallbackWithResult() {
        // The two same-typed values are passed first then second, so swapping the providers where
        // this is wired swaps their roles without any type error.
        return new setUnixTimestampMs(this.contextProvider.extraCallbackWithResult(), this.firstProvider.extraCallbackWithResult(), this.secondProvider.extraCallbackWithResult());
    }
}
