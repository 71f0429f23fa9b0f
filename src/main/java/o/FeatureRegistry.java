/*
 * Keeps the set of enabled ApiLevelFeature values and refuses to enable one the running SDK is too
 * old for.
 */
package o;

import android.os.Build;

import java.util.HashSet;

public class FeatureRegistry {
    public final HashSet<ApiLevelFeature> enabledFeatures = new HashSet<>();

    FeatureRegistry() {
    }

    /**
     * Returns whether the set changed; for example, enabling MergePathsApi19 on SDK 18 logs a
     * warning and returns false, and a repeated enable returns false; disabling skips the SDK
     * check.
     */
    public final boolean setEnabled(ApiLevelFeature apiLevelFeature, boolean enable) {
        if (enable) {
            if (Build.VERSION.SDK_INT < apiLevelFeature.minSdk) {
                LogHelper.warning(String.format("%s is not supported pre SDK %d", apiLevelFeature.name(), Integer.valueOf(apiLevelFeature.minSdk)));
                return false;
            }
            return this.enabledFeatures.add(apiLevelFeature);
        }
        return this.enabledFeatures.remove(apiLevelFeature);
    }
}
