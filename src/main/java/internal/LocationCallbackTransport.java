/*
 * Receives location callbacks and forwards each one, wrapped in a notifier object, through the
 * listener handle its wrapper currently holds. withListener swaps that handle in place so an
 * existing transport can serve a new registration. finish clears the handle once updates are
 * removed.
 */
package internal;

final class LocationCallbackTransport extends LocationCallbackBase {

    private final ListenerWrapper wrapper;

    LocationCallbackTransport(ListenerWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void onCallbackRemoved() {
        this.wrapper.getHandle().notifyListener(new RemovalNotifier(this));
    }

    @Override
    public final void onLocationAvailability(com.google.android.gms.location.LocationAvailability availability) {
        this.wrapper.getHandle().notifyListener(new AvailabilityNotifier(this, availability));
    }

    @Override
    public final void onLocationResult(com.google.android.gms.location.LocationResult result) {
        this.wrapper.getHandle().notifyListener(new ResultNotifier(this, result));
    }

    final LocationCallbackTransport withListener(ListenerHandle handle) {
        this.wrapper.setHandle(handle);
        return this;
    }

    final void finish() {
        this.wrapper.getHandle().clear();
    }

    final ListenerWrapper getWrapper() {
        return this.wrapper;
    }
}
