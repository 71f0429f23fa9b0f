/*
 * Exposes the boolean flag "measurement.collection.log_event_and_bundle_v2", bound to the
 * measurement content URI with true passed beside its name.
 */
package o;

public final class LogEventFlag implements NestmaddAllFontNames {
    /**
     * Built once at class initialization and shared by every LogEventFlag instance.
     */
    private static final getMutablePlainResponseBodyAttributesMap<Boolean> FLAG = new internalGetMutableStandardResponseHeaders(NestmsetUrlBytes.getContentUri("com.google.android.gms.measurement")).onActivityResized().ICustomTabsCallback().extraCallback("measurement.collection.log_event_and_bundle_v2", true);

    @Override
    public final boolean onActivityLayout() {
        return FLAG.extraCallback().booleanValue();
    }
}
