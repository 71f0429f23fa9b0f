/*
 * Builds a getStreamMaxVolume with a null third argument and runs both arguments through
 * getGroupOfPlatformPermission.extraCallback. When the check on onActivityResized fails, it gives
 * onActivityResized a new getEncodedSurroundMode made from two extraCallbackWithResult fields.
 */
package o;

final class PlaybackOffloadSupport extends getStreamMaxVolume {
    public PlaybackOffloadSupport(isVolumeGroupMuted muted, clearPreferredMixerAttributes attributes) {
        super(muted, attributes, null);
        getGroupOfPlatformPermission.extraCallback(muted, "");
        getGroupOfPlatformPermission.extraCallback(attributes, "");
        if (!getGroupOfPlatformPermission.onActivityResized(onActivityResized, setPreferredMixerAttributes.ICustomTabsCallback())) {
            getEncodedSurroundMode surroundMode = new getEncodedSurroundMode(extraCallbackWithResult.getInterfaceDescriptor, extraCallbackWithResult.extraCallback);
            onActivityResized.ICustomTabsCallback((getPreferredMixerAttributes) surroundMode);
        }
    }
}
