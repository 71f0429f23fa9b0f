/*
 * Runnable that checks the client's remote is ready, then applies the location with the layout
 * options, or the location's fallback with them when its value is null.
 */
package o;

final class LayoutUpdateTask implements Runnable {
    private final LatLng location;
    private final AppBarLayout options;
    private final SdkClient remote;

    LayoutUpdateTask(SdkClient sdkClient, LatLng latLng, AppBarLayout appBarLayout) {
        this.location = latLng;
        this.options = appBarLayout;
        this.remote = sdkClient;
    }

    @Override
    public final void run() {
        SdkClient.getRemote(this.remote).checkReady();
        // A null value means the location object itself is not applied; its fallback field is
        // passed instead.
        if (this.location.getValue() == null) {
            SdkClient.getRemote(this.remote).apply(this.location.fallback, this.options);
        } else {
            SdkClient.getRemote(this.remote).apply(this.location, this.options);
        }
    }
}
