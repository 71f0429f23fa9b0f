/*
 * Reports a boolean flag registered under the key "measurement.gmscore_feature_tracking" with true
 * as its second argument. extraCallback always returns true, whatever the flag holds.
 */
package o;

public final class setStyle implements setFormat
{
    private static final getMutablePlainResponseBodyAttributesMap<Boolean> TRACKING_FLAG;
    
    static {
        // The flag object is built once in the static initializer and shared by every instance.
        // extraCallbackWithResult returns what its extraCallback gives.
        TRACKING_FLAG = new internalGetMutableStandardResponseHeaders(NestmsetUrlBytes.akD_("com.google.android.gms.measurement")).onActivityResized().ICustomTabsCallback().extraCallback("measurement.gmscore_feature_tracking", true);
    }
    
    @Override
    public final boolean extraCallbackWithResult() {
        return setStyle.TRACKING_FLAG.extraCallback();
    }
    
    @Override
    public final boolean extraCallback() {
        return true;
    }
}
