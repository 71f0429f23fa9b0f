/*
 * Client for the remote location manager service that registers, removes and queries location
 * updates. Registered callback transports are kept in crashesByCallback, keyed by listener key,
 * and each read or change of that map happens while holding its lock. Each operation checks the
 * features the connected service reports. It then picks the newer registerUpdates/removeUpdates
 * calls, the legacy updateLocationRequest call or, for a current location, a one-off updates
 * request. Disconnecting clears the stored transports along with other listener maps.
 */
package internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

public final class LocationServiceClient extends BaseServiceClient {
    public static final int NONE;

    private final ListenerMap relationshipResults = new ListenerMap();

    // Maps listener key -> callback transport.
    private final ListenerMap crashesByCallback = new ListenerMap();

    private final ListenerMap minimizedResults = new ListenerMap();
    private final ListenerMap navigationEvents = new ListenerMap();

    static {
        NONE = 0;
    }

    public LocationServiceClient(Context context,
                                 Looper looper,
                                 ClientSettings settings, ConnectionCallback connectionCallback,
                                 ConnectionFailureListener failureListener) {
        super(context, looper, 23, settings, connectionCallback, failureListener);
    }

    /**
     * True only when the service has published its features and one with the same name has a
     * version at least the requested one. E.g. requested 2 against available 3 gives true; a null
     * feature list or no name match gives false. The first name match decides, and later entries
     * with that name are not checked.
     */
    private final boolean isFeatureSupported(ApiFeature feature) {
        ApiFeature[] availableFeatures = getAvailableFeatures();
        if (availableFeatures != null) {
            ApiFeature match = null;
            for (int i = 0; i < availableFeatures.length; i++) {
                if (feature.getName().equals(availableFeatures[i].getName())) {
                    match = availableFeatures[i];
                    break;
                }
            }

            if (match == null) {
                return false;
            }
            return match.getVersion() >= feature.getVersion();
        }
        return false;
    }

    /**
     * With no transport under listenerKey, holder gets FALSE. Otherwise the transport is removed
     * from the map and its handle cleared. With flag false, holder gets TRUE locally and the
     * service is not contacted. With flag true, the service is asked to drop the callback through
     * the new or legacy call, with TRUE and holder handed to the status callback.
     */
    public final void removeLocationUpdates(ListenerHandle.Key listenerKey, boolean flag, TaskSource holder)
            throws RemoteException {
        synchronized (crashesByCallback) {
            LocationCallbackTransport crash = (LocationCallbackTransport) crashesByCallback.remove(listenerKey);

            if (crash == null) {
                holder.setResult(Boolean.FALSE);
                return;
            }

            // The transport is already out of the map and its handle cleared before any remote
            // call, so a RemoteException from that call leaves no local registration behind.
            crash.finish();

            // The new-API removal identifies the transport by a name built from its identity hash
            // code, as a string of the form ILocationCallback@ followed by that hash.
            if (!flag) {
                holder.setResult(Boolean.TRUE);
            } else if (isFeatureSupported(LocationFeatures.NEW_API)) {
                // Use the new API.
                ((LocationManagerService) getService()).removeUpdates(ReceiverParams.forCallback(null, crash, "ILocationCallback@" + System.identityHashCode(crash)), new StatusCallback(Boolean.TRUE, holder));
            } else {
                ((LocationManagerService) getService()).updateLocationRequest(new LocationRequestUpdate(2, null, null, crash, null, new LegacyStatusCallback(Boolean.TRUE, holder), null));
            }
        }
    }

    @Override
    public final ApiFeature[] getApiFeatures() {
        return LocationFeatures.ALL;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        // A null binder yields no interface.
        if (binder == null) {
            return null;
        }
        // A binder living in this process returns its local implementation, used directly;
        // otherwise calls go through a proxy over the binder.
        IInterface local = binder.queryLocalInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
        return local instanceof LocationManagerService ? (LocationManagerService) local : new LocationManagerServiceProxy(binder);
    }

    @Override
    public final void onDisconnected(int reason) {
        // The base class is told first, then each map is cleared under its own lock, the same lock
        // the update methods take for crashesByCallback.
        super.onDisconnected(reason);
        synchronized (this.relationshipResults) {
            this.relationshipResults.clear();
        }

        synchronized (this.crashesByCallback) {
            this.crashesByCallback.clear();
        }


        synchronized (this.minimizedResults) {
            this.minimizedResults.clear();
        }

    }

    /**
     * Completes taskSource with the current location by the best path the service supports: the
     * new API first, then the older current-location call, otherwise a one-off updates request. A
     * cancel token, when given, is wired to cancel the remote request or to remove the updates.
     */
    public final void getCurrentLocation(LocationQuery query,
                                         CancelToken cancelToken,
                                         TaskSource taskSource) {
        if (isFeatureSupported(LocationFeatures.NEW_API)) {
            RemoteCancelHandle cancelHandle =
                    ((LocationManagerService) getService()).getCurrentLocation(query,
                            ReceiverParams.forResultCallback(new LocationResultCallback(taskSource)));
            if (cancelToken != null) {
                cancelToken.onCancel(new RemoteCancelListener(cancelHandle));
            }
        } else if (isFeatureSupported(LocationFeatures.CURRENT_LOCATION)) {
            RemoteCancelHandle cancelHandle =
                    ((LocationManagerService) getService()).getCurrentLocationLegacy(
                            query,
                            new LocationResultCallback(taskSource));
            if (cancelToken != null) {
                cancelToken.onCancel(new LegacyCancelListener(cancelHandle));
            }
        } else {
            // Fall back to a one-off location updates request.
            ListenerHandle handle = ListenerHandles.create(new CurrentLocationListener(this, taskSource), DirectExecutors.instance(), "GetCurrentLocation");
            // The key is taken now so the cancel listener can later remove exactly this
            // registration.
            ListenerHandle.Key callback = j$.util.Objects.requireNonNull(handle.getKey());
            CurrentLocationWrapper wrapper = new CurrentLocationWrapper(this, handle, taskSource);
            // A separate task source receives the registration result; its success is not
            // forwarded, and only a failure reaches taskSource through FailureForwarder.
            TaskSource updatesSource = new TaskSource();
            // The request is built from the query's priority, duration, granularity, throttle
            // mode, maximum update age, bypass flag and work source, then sent as an ordinary
            // updates request.
            com.google.android.gms.location.LocationRequest.onActivityLayout builder = new com.google.android.gms.location.LocationRequest.onActivityLayout(query.getPriority(), 0L);
            builder.onActivityLayout(0L);
            builder.extraCallbackWithResult(query.getDurationMillis());
            builder.extraCallbackWithResult(query.getGranularity());
            builder.onActivityResized(query.getThrottleMode());
            builder.extraCallbackWithResult(query.getMaxUpdateAge());
            builder.onActivityLayout(query.getBypassFlag());
            builder.ICustomTabsCallback(true);
            builder.alm_(query.getWorkSource());
            this.requestLocationUpdates(wrapper, builder.extraCallback(), updatesSource);
            updatesSource.getTask().addCompleteListener(new FailureForwarder(taskSource));
            if (cancelToken != null) {
                cancelToken.onCancel(new RemoveUpdatesOnCancel(this, callback));
            }
        }
    }

    /**
     * Registers updates for the wrapper's listener key. With the new API a fresh transport is
     * always created and stored, and any previous one is passed in the receiver parameters
     * together with it. Without the new API, an existing transport is reused with the new handle
     * and no new map entry is made.
     */
    public final void requestLocationUpdates(ListenerWrapper wrapper, com.google.android.gms.location.LocationRequest request, TaskSource taskSource) {
        ListenerHandle handle = wrapper.getHandle();
        // A handle without a key fails here, before the lock is taken.
        ListenerHandle.Key callback = j$.util.Objects.requireNonNull(handle.getKey());
        // Feature support is checked once, outside the lock, and that single answer decides both
        // the reuse branch and the remote call.
        boolean flag = isFeatureSupported(LocationFeatures.NEW_API);
        synchronized (crashesByCallback) {
            LocationCallbackTransport previous = (LocationCallbackTransport) crashesByCallback.get(callback);
            LocationCallbackTransport crash;

            // Without the new API an already registered transport is reused for this listener.
            if (previous != null && flag == false) {
                previous.withListener(handle);
                crash = previous;
                previous = null;
            } else {
                // Reached when there is no previous transport, or with the new API, where previous
                // stays set for the service call.
                crash = new LocationCallbackTransport(wrapper);
                crashesByCallback.put(callback, crash);
            }

            if (flag == true) {
                // Use the new requestLocationUpdates() API.
                ((LocationManagerService) getService()).registerUpdates(ReceiverParams.forCallback(previous, crash, callback.getId()), request, new StatusCallback(null, taskSource));
            } else {
                LocationManagerService service = (LocationManagerService) this.getService();
                // The legacy call wraps the request and sends the listener key's id, the same id
                // the new API receives.
                InternalLocationRequest internalRequest = InternalLocationRequest.create(null, request);
                UpdateRequestCallback updateCallback = new UpdateRequestCallback(taskSource, crash);
                String id = callback.getId();
                service.updateLocationRequest(new LocationRequestUpdate(1, internalRequest, null, crash, null, updateCallback, id));
            }
        }
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.location.internal.GoogleLocationManagerService.START";
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.location.internal.IGoogleLocationManagerService";
    }

    @Override
    public final int getMinApkVersion() {
        return 11717000;
    }

    @Override
    public final boolean usesFeatureFlag() {
        return true;
    }
}
