/*
 * Callback that takes a Bundle, pairs it with the stored lights setting in an isAutoEnterEnabled,
 * and passes that to the sender's extraCallbackWithResult.onActivityResized.
 */
package o;

import android.os.Bundle;

public final class writePendingIntentOrNullToParcel implements getStagedSessionErrorCode<Bundle, getGlEsVersion> {
    private onSendFinished.onActivityResized sender;
    private shouldShowLights lightsSetting;

    @Override
    public final getGlEsVersion invoke(Bundle input) {
        onSendFinished.onActivityResized sender = this.sender;
        shouldShowLights lightsSetting = this.lightsSetting;
        Bundle bundle = input;
        getGroupOfPlatformPermission.extraCallback(bundle, "");
        // A new isAutoEnterEnabled is built on each call, so each Bundle is delivered with the
        // same lightsSetting captured at construction.
        sender.extraCallbackWithResult.onActivityResized(new isAutoEnterEnabled(lightsSetting, bundle));
        return getGlEsVersion.INSTANCE;
    }

    public writePendingIntentOrNullToParcel(onSendFinished.onActivityResized sender, shouldShowLights lightsSetting) {
        this.sender = sender;
        this.lightsSetting = lightsSetting;
    }
}
