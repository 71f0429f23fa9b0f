/*
 * Builds a getPrimary from a getValidCustomHeaders over the context and a getValidUrls holding the
 * integer that getApiErrorConfiguration.extraCallback reads from that context.
 */
package o;

import android.content.Context;

public final class BodyAttributePaths {
    public static ApiErrorConfigurationV2BodyAttributePath.ICustomTabsCallback create(final Context context) {
        final getCsProjectId host = (getCsProjectId) new getValidCustomHeaders(context);
        final getApiErrorConfiguration errorCode = getApiErrorConfiguration.INSTANCE;
        // Read from the context on each call, so the result follows the running app rather than a
        // cached value.
        final int versionCode = getApiErrorConfiguration.extraCallback(context);
        final FeatureConfiguration appVersionCode = (FeatureConfiguration) new getValidUrls(versionCode);
        return (ApiErrorConfigurationV2BodyAttributePath.ICustomTabsCallback) new getPrimary(
                host, appVersionCode, null, null, null, 28, null
        );
    }
}
