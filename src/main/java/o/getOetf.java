/*
 * getColorMatrix subtype whose onActivityLayout returns a map from isPivotExplicitlySet to
 * scheduleSelf, obtained from a source built in the constructor. The constructor passes a getEotf
 * made with this instance to the transition's writeTypedObject factory and keeps what that
 * returns. access$600 builds a map: a single entry when getWhitePoint yields a value for this
 * instance's extraCallback(), and otherwise the shared
 * unregisterPackageInstallerSessionCallback.ICustomTabsCallback object cast to Map.
 */
package o;

import java.util.Collections;

public final class getOetf extends getColorMatrix {
    /**
     * Static one-entry property table built once from the "allValueArguments" reference, and
     * onActivityLayout reads entry 0.
     */
    private static final hasSigningCertificate<Object>[] extraCallback_5;
    private final setErrorCallback ICustomTabsCallback;

    static {
        removePermission reference = (removePermission) new checkSignatures((isDeviceUpgrading) getBackgroundPermissionOptionLabel.onActivityResized(getOetf.class), "allValueArguments", "getAllValueArguments()Ljava/util/Map;");
        hasSigningCertificate<Object>[] properties = new hasSigningCertificate[1];
        properties[0] = getBackgroundPermissionOptionLabel.extraCallback(reference);
        extraCallback_5 = properties;
    }

    public getOetf(isDither dither, getMinDisplayRatioForHdrTransition transition) {
        super(transition, dither, deactivate.extraCallback.IEngagementSignalsCallback);
        getGroupOfPlatformPermission.extraCallback(dither, "");
        getGroupOfPlatformPermission.extraCallback(transition, "");
        // Set once at construction, so every later onActivityLayout call goes through the same
        // source.
        this.ICustomTabsCallback = transition.ICustomTabsCallback.writeTypedObject.extraCallbackWithResult(new getEotf(this));
    }

   @Override
   public final java.util.Map<isPivotExplicitlySet, scheduleSelf<?>> onActivityLayout() {
      hasSigningCertificate<Object> certificate = extraCallback_5[0];
      getGroupOfPlatformPermission.extraCallback(this.ICustomTabsCallback, "");
      getGroupOfPlatformPermission.extraCallback(certificate, "");
      // The value returned by invoke is cast to Map with no type check on the key or value types.
      return (java.util.Map)this.ICustomTabsCallback.invoke();
   }

    static java.util.Map access$600(getOetf oetf) {
        scheduleSelf self = getWhitePoint.extraCallbackWithResult(oetf.extraCallback());
        java.util.Map map;
        if (self != null) {
            isPivotExplicitlySet set = getRenderIntent.onActivityResized();
            isResourceOverlay overlay = new isResourceOverlay<>(set, self);
            getGroupOfPlatformPermission.extraCallback(overlay, "");
            // Singleton map of the overlay's two fields, and any attempt to modify it throws
            // UnsupportedOperationException.
            map = Collections.singletonMap(overlay.extraCallback, overlay.onActivityLayout);
            getGroupOfPlatformPermission.onActivityResized(map, "");
        } else {
            map = null;
        }
        // Reached both when self was null and when nothing else assigned map, so access$600 never
        // returns null.
        if (map == null) {
            unregisterPackageInstallerSessionCallback callback = unregisterPackageInstallerSessionCallback.ICustomTabsCallback;
            getGroupOfPlatformPermission.extraCallbackWithResult(callback, "");
            map = (java.util.Map) callback;
        }
        return map;
    }
}
