/*
 * Callback whose answers ignore their arguments: onActivityLayout reports the size given at
 * construction and extraCallbackWithResult reports 0.
 */
package o;

import android.content.Context;

final class FixedSizeCallback implements QualitySettingsAppliedKtQualityLevelsKtDsl.onActivityResized.extraCallbackWithResult {
    private final int size;

    @Override // o.QualitySettingsAppliedKtQualityLevelsKtDsl.onActivityResized.extraCallbackWithResult
    public final int extraCallbackWithResult(Context context, String str, boolean flag) {
        return 0;
    }

    /**
     * Only the first argument is kept; for example new FixedSizeCallback(48, 0) makes
     * onActivityLayout return 48 for any context and string.
     */
    public FixedSizeCallback(int size, int i) {
        this.size = size;
    }

    @Override // o.QualitySettingsAppliedKtQualityLevelsKtDsl.onActivityResized.extraCallbackWithResult
    public final int onActivityLayout(Context context, String str) {
        return this.size;
    }
}
