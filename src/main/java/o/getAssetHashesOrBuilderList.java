/*
 * Delivers a stored LocationResult: extraCallback casts its argument to NestmclearCornerRadius and
 * passes the result to it, and onActivityResized does nothing.
 */
package o;

final class getAssetHashesOrBuilderList implements hasDrag.onActivityLayout {

    final com.google.android.gms.location.LocationResult ICustomTabsCallback;

    getAssetHashesOrBuilderList(SessionRecordingV1Crash crash, com.google.android.gms.location.LocationResult locationResult) {
        this.ICustomTabsCallback = locationResult;
    }

    /**
     * An argument that is not a NestmclearCornerRadius throws ClassCastException.
     */
    @Override
    public final void extraCallback(Object obj) {
        ((NestmclearCornerRadius) obj).ICustomTabsCallback(this.ICustomTabsCallback);
    }

    @Override
    public final void onActivityResized() {
    }
}
