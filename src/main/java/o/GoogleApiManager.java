/*
 * Manages one API client's connection and runs queued API calls through it on the host's handler
 * thread. Calls wait in pendingCalls until the client connects, then performConnect re-registers
 * listeners, runs the queue and schedules message 12 through scheduleTimeout. Connection failures,
 * suspensions and stops fail or hold queued calls depending on the error code, the host's
 * auto-resolve setting and retryPending. Calls needing a feature the client lacks are either
 * failed at once or parked behind a PendingFeatureCheck, with handler messages 15 and 16 armed for
 * it. Client callbacks from other threads are reposted to the handler looper, and most entry
 * points assert that thread, so the shared queues and flags are touched from one thread.
 */
package o;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

/**
 * Serves as both the client's connection callbacks and its failure listener, so the client reports
 * its state changes straight to this manager.
 */
public final class GoogleApiManager implements ClientConnection.ConnectionCallbacks, OnConnectionFailedListener
{
    /**
     * Built on the host handler's looper with this manager as its callbacks, which is why the
     * connection events arrive here.
     */
    final ApiSpec.ApiClient client;
    /**
     * Calls wait here until the client connects or a missing feature is settled; runPendingCalls,
     * failCalls and failFeatureCheck remove them.
     */
    final Queue pendingCalls;
    final ClientHost host;
    /**
     * Holds PendingFeatureCheck entries, found again through indexOf, contains and remove, so
     * their equality decides what counts as a duplicate.
     */
    final List warmupRequests;
    /**
     * Set by a suspension or by error 18; while set, onResume reconnects, retryFeatureCheck does
     * nothing, and cancelTimeouts clears messages 9 and 11.
     */
    boolean retryPending;
    /**
     * Non-null only when the client requires sign-in; connect starts it and connectionFailed stops
     * it.
     */
    private final ClientCallbacks clientCallbacks;
    /**
     * ListenerKey to ListenerHolder; while non-empty, checkTimeout never disconnects the client.
     */
    private final Map registrations;
    /**
     * One-shot listeners: notifyListeners reports to each of them once and then empties the set.
     */
    private final Set listeners;
    private final int clientVersion;
    private final ApiKey apiKey;
    private int callbackCount;
    private final ErrorTracker errorTracker;
    /**
     * The last failure, kept only when it happened with no queued calls; enqueue replays it if it
     * has a resolution, and a connect, suspension or new failure clears it.
     */
    private ConnectionResult connectionResult;

    public GoogleApiManager(final ClientHost host, final ClientBuilder clientBuilder) {
        this.pendingCalls = new LinkedList();
        this.listeners = new HashSet();
        this.registrations = new HashMap();
        this.warmupRequests = new ArrayList();
        this.connectionResult = null;
        this.callbackCount = 0;
        this.host = host;
        this.client = clientBuilder.buildClient(ClientHost.getHandler(host).getLooper(), this);
        this.apiKey = clientBuilder.getApiKey();
        this.errorTracker = new ErrorTracker();
        this.clientVersion = clientBuilder.getClientVersion();
        // A sign-in transport is created only for clients that need it, which lets connect rely on
        // clientCallbacks being non-null on that path.
        if (this.client.requiresSignIn()) {
            this.clientCallbacks = clientBuilder.createTransport(ClientHost.getContext(host), ClientHost.getHandler(host));
        }
        else {
            this.clientCallbacks = null;
        }
    }

    /**
     * Runs on the handler thread, in order: forget the old failure, report success to the one-shot
     * listeners, stop retry timers, re-register listeners, drain the queue, then arm message 12.
     */
    final void performConnect() {
        this.clearConnectionResult();
        this.notifyListeners(ConnectionResult.RESULT_SUCCESS);
        this.cancelTimeouts();
        final Iterator iterator = this.registrations.values().iterator();
        while (iterator.hasNext()) {
            final ListenerHolder listenerHolder = (ListenerHolder) iterator.next();
            // Registrations whose features the connected client lacks are dropped
            if (this.findMissingFeature(listenerHolder.registerMethod.getRequiredFeatures()) != null) {
                iterator.remove();
                continue;
            }
            // Each surviving registration is registered again with a fresh TaskCompletionSource
            // whose result is not read here.
            try {
                listenerHolder.registerMethod.registerListener(this.client, new TaskCompletionSource<Void>());
                continue;
            }
            catch (DeadObjectException ex) {
                this.onConnectionSuspended(3);
                this.client.disconnect("DeadObjectException thrown while calling register listener method.");
            }
            catch (RemoteException ex2) {
                iterator.remove();
                continue;
            }
            break;
        }
        this.runPendingCalls();
        this.scheduleTimeout();
    }

    /**
     * Removes any earlier message 12 for this key before posting a new one, so at most one stays
     * outstanding per key, delayed by the host's reconnect delay.
     */
    private final void scheduleTimeout() {
        final ApiKey apiKey = this.apiKey;
        ClientHost.getHandler(this.host).removeMessages(12, apiKey);
        final ApiKey apiKey2 = this.apiKey;
        ClientHost.getHandler(this.host).sendMessageDelayed(ClientHost.getHandler(this.host).obtainMessage(12, apiKey2), ClientHost.getReconnectDelay(this.host));
    }

    final void runPendingCalls() {
        // Iterates over a copy so that calls can be removed from pendingCalls inside the loop;
        // calls parked by tryRunCall return false and stay queued.
        final List list = new ArrayList(this.pendingCalls);
        for (int size = list.size(), i = 0; i < size; ++i) {
            final ApiCall apiCall = (ApiCall) list.get(i);
            if (!this.client.isConnected()) {
                break;
            }
            if (this.tryRunCall(apiCall)) {
                this.pendingCalls.remove(apiCall);
            }
        }
    }

    // Returns the first requested feature the client does not offer in at least the requested version
    private final Feature findMissingFeature(final Feature[] array) {
        // A null or empty request returns null, and a null available list counts as empty. For
        // example, with available {a:3}, a request of a:2 passes, while a:4 and b:1 are each
        // returned as missing.
        if (array != null) {
            if (array.length != 0) {
                Feature[] array2 = this.client.getAvailableFeatures();
                if (array2 == null) {
                    array2 = new Feature[0];
                }
                final SmallArrayMap<String, Long> versions = new SmallArrayMap<String, Long>(array2.length);
                for (int i = 0; i < array2.length; ++i) {
                    final Feature feature = array2[i];
                    versions.put(feature.getName(), feature.getVersion());
                }
                for (int length = array.length, j = 0; j < length; ++j) {
                    final Feature feature2 = array[j];
                    final Long n = versions.get(feature2.getName());
                    boolean b = false;
                    if (n != null) {
                        if (n >= feature2.getVersion()) {
                            b = true;
                        }
                    }
                    if (!b) {
                        return feature2;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Marks a retry as pending and posts message 9 after 5 s and message 11 after 120 s, both
     * keyed by apiKey. It flushes the availability cache so the next connect checks again, then
     * runs each registration's suspendAction.
     */
    private final void notifySuspended(final int n) {
        this.clearConnectionResult();
        this.retryPending = true;
        this.errorTracker.onSuspended(n, this.client.getLastDisconnectMessage());
        final ApiKey apiKey = this.apiKey;
        ClientHost.getHandler(this.host).sendMessageDelayed(Message.obtain(ClientHost.getHandler(this.host), 9, apiKey), 5000L);
        final ApiKey apiKey2 = this.apiKey;
        ClientHost.getHandler(this.host).sendMessageDelayed(Message.obtain(ClientHost.getHandler(this.host), 11, apiKey2), 120000L);
        ClientHost.getAvailabilityCache(this.host).flush();
        for (final ListenerHolder listenerHolder : (Collection<ListenerHolder>) this.registrations.values()) {
            listenerHolder.suspendAction.run();
        }
    }

    final boolean isClientReady() {
        return this.client.isConnected();
    }

    /**
     * Returns null unless the last failure happened while the queue was empty.
     */
    public final ConnectionResult getConnectionResult() {
        ThreadGuard.checkOnHandlerThread(ClientHost.getHandler(this.host));
        return this.connectionResult;
    }

    /**
     * Fails and removes every queued call with the given status.
     */
    private final void cancelWithStatus(final Status status) {
        ThreadGuard.checkOnHandlerThread(ClientHost.getHandler(this.host));
        this.failCalls(status, null, false);
    }

    private final void runCall(final ApiCall apiCall) {
        // Binding comes before run so the call has the error tracker and the sign-in flag while it
        // executes.
        apiCall.bind(this.errorTracker, this.requiresSignIn());
        try {
            apiCall.run(this);
        }
        catch (DeadObjectException ex) {
            this.onConnectionSuspended(1);
            this.client.disconnect("DeadObjectException thrown while running ApiCallRunner.");
        }
    }

    /**
     * The endpoint name is passed only on success. Clearing the set afterwards means a listener
     * must be added again to hear the next result.
     */
    private final void notifyListeners(final ConnectionResult connectionResult) {
        for (final ConnectionListener connectionListener : (Set<ConnectionListener>) this.listeners) {
            String endpoint;
            if (ObjectUtils.equal(connectionResult, ConnectionResult.RESULT_SUCCESS)) {
                endpoint = this.client.getEndpointName();
            }
            else {
                endpoint = null;
            }
            connectionListener.onResult(this.apiKey, connectionResult, endpoint);
        }
        this.listeners.clear();
    }

    /**
     * Returning true means the call was run or failed and must leave the queue. Returning false
     * means it was parked to wait for a feature.
     */
    private final boolean tryRunCall(final ApiCall apiCall) {
        if (!(apiCall instanceof FeatureApiCall)) {
            this.runCall(apiCall);
            return true;
        }
        final FeatureApiCall featureApiCall = (FeatureApiCall)apiCall;
        final Feature missingFeature = this.findMissingFeature(featureApiCall.getRequiredFeatures(this));
        if (missingFeature == null) {
            this.runCall(apiCall);
            return true;
        }
        final String name = this.client.getClass().getName();
        final String featureName = missingFeature.getName();
        final long featureVersion = missingFeature.getVersion();
        // Presizes the builder for the log text; 77 covers the fixed literal parts plus a margin
        // for the version digits.
        final StringBuilder sb = new StringBuilder(name.length() + 77 + String.valueOf(featureName).length());
        sb.append(name);
        sb.append(" could not execute call because it requires feature (");
        sb.append(featureName);
        sb.append(", ");
        sb.append(featureVersion);
        sb.append(").");
        Log.w("GoogleApiManager", sb.toString());
        // The call is parked only when the host auto-resolves and the call agrees to wait;
        // otherwise it fails at once with the missing feature.
        if (ClientHost.isAutoResolveEnabled(this.host) && featureApiCall.shouldWaitForFeature(this)) {
            final PendingFeatureCheck pendingFeatureCheck = new PendingFeatureCheck(this.apiKey, missingFeature, null);
            final int index = this.warmupRequests.indexOf(pendingFeatureCheck);
            // A check for this key and feature already exists, so only its 5 s message 15 is
            // re-armed; no second 120 s message is posted and no second resolution is attempted.
            if (index >= 0) {
                final PendingFeatureCheck pendingFeatureCheck2 = (PendingFeatureCheck) this.warmupRequests.get(index);
                ClientHost.getHandler(this.host).removeMessages(15, pendingFeatureCheck2);
                ClientHost.getHandler(this.host).sendMessageDelayed(Message.obtain(ClientHost.getHandler(this.host), 15, pendingFeatureCheck2), 5000L);
            }
            else {
                // For a new check, message 15 is armed at 5 s and message 16 at 120 s.
                // ConnectionResult code 2 is then offered to the client callbacks first, and to
                // host.tryResolve only if they decline.
                this.warmupRequests.add(pendingFeatureCheck);
                ClientHost.getHandler(this.host).sendMessageDelayed(Message.obtain(ClientHost.getHandler(this.host), 15, pendingFeatureCheck), 5000L);
                ClientHost.getHandler(this.host).sendMessageDelayed(Message.obtain(ClientHost.getHandler(this.host), 16, pendingFeatureCheck), 120000L);
                final ConnectionResult connectionResult = new ConnectionResult(2, null);
                if (!this.forwardToClient(connectionResult)) {
                    this.host.tryResolve(connectionResult, this.clientVersion);
                }
            }
            return false;
        }
        featureApiCall.failWithException(new ResultException(missingFeature));
        return true;
    }

    final void incrementCallbackCount() {
        ++this.callbackCount;
    }

    public final void addListener(final ConnectionListener connectionListener) {
        ThreadGuard.checkOnHandlerThread(ClientHost.getHandler(this.host));
        this.listeners.add(connectionListener);
    }

    /**
     * Runs under the host lock. It returns false when the host has no client callbacks or this key
     * is not among its registered requests; otherwise the failure goes there and the caller skips
     * its own resolution.
     */
    private final boolean forwardToClient(final ConnectionResult connectionResult) {
        synchronized (ClientHost.getLock()) {
            if (ClientHost.getClientCallbacks(this.host) == null || !ClientHost.getRegisteredRequests(this.host).contains(this.apiKey)) {
                return false;
            }
            ClientHost.getClientCallbacks(this.host).onConnectionFailure(connectionResult, this.clientVersion);
            return true;
        }
    }

    // Exactly one of status and exception must be given; with onlyType2 only calls of type 2 are failed
    private final void failCalls(final Status status, final Exception ex, final boolean onlyType2) {
        ThreadGuard.checkOnHandlerThread(ClientHost.getHandler(this.host));
        // Both sides are equal when the arguments are both null or both set. For example, a status
        // with a null exception gives 0 against 1, so the call proceeds.
        if ((status != null ? 0 : 1) == (ex != null ? 0 : 1)) {
            throw new IllegalArgumentException("Status XOR exception should be null");
        }
        final Iterator iterator = this.pendingCalls.iterator();
        while (iterator.hasNext()) {
            final ApiCall apiCall = (ApiCall) iterator.next();
            if (!onlyType2 || apiCall.callType == 2) {
                if (status != null) {
                    apiCall.failWithStatus(status);
                }
                else {
                    apiCall.failWithException(ex);
                }
                iterator.remove();
            }
        }
    }

    /**
     * Disconnects only when the client is connected, has no registrations and the error tracker
     * has nothing pending. When something is pending, the flag decides whether message 12 is
     * re-armed.
     */
    private final boolean checkTimeout(final boolean b) {
        ThreadGuard.checkOnHandlerThread(ClientHost.getHandler(this.host));
        if (!this.client.isConnected() || !this.registrations.isEmpty()) {
            return false;
        }
        if (this.errorTracker.hasPending()) {
            if (b) {
                this.scheduleTimeout();
            }
            return false;
        }
        this.client.disconnect("Timing out service connection.");
        return true;
    }

    @ResultIgnorabilityUnspecified
    public final boolean checkTimeout() {
        return this.checkTimeout(true);
    }

    @Override
    public final void onConnected(Bundle bundle) {
        // Runs performConnect on the handler looper, reposting it through OnConnectedRunnable when
        // called from another thread; the bundle is not used.
        if (Looper.myLooper() == ClientHost.getHandler(this.host).getLooper()) {
            this.performConnect();
        }
        else {
            ClientHost.getHandler(this.host).post(new OnConnectedRunnable(this));
        }
    }

    /**
     * Acts only while a retry is pending and clears the flag, so calling it again does nothing.
     */
    private final void cancelTimeouts() {
        if (this.retryPending) {
            ClientHost.getHandler(this.host).removeMessages(11, this.apiKey);
            ClientHost.getHandler(this.host).removeMessages(9, this.apiKey);
            this.retryPending = false;
        }
    }

    public final void signInFailed(final ConnectionResult connectionResult) {
        ThreadGuard.checkOnHandlerThread(ClientHost.getHandler(this.host));
        final String name = this.client.getClass().getName();
        final String value = String.valueOf(connectionResult);
        final StringBuilder sb = new StringBuilder(name.length() + 25 + value.length());
        sb.append("onSignInFailed for ");
        sb.append(name);
        sb.append(" with ");
        sb.append(value);
        // Disconnects with a message naming the client and result, then takes the normal failure
        // path with no exception.
        this.client.disconnect(sb.toString());
        this.connectionFailed(connectionResult, null);
    }

    public final void connectionFailed(final ConnectionResult connectionResult, final Exception ex) {
        ThreadGuard.checkOnHandlerThread(ClientHost.getHandler(this.host));
        if (this.clientCallbacks != null) {
            this.clientCallbacks.stop();
        }
        this.clearConnectionResult();
        ClientHost.getAvailabilityCache(this.host).flush();
        this.notifyListeners(connectionResult);
        // Sign-in clients, for any code other than 24, turn on the host's retry flag and post host
        // message 19 after 300000 ms.
        if (this.client instanceof SignInApiClient && connectionResult.getErrorCode() != 24) {
            ClientHost.setRetryEnabled(this.host, true);
            ClientHost.getHandler(this.host).sendMessageDelayed(ClientHost.getHandler(this.host).obtainMessage(19), 300000L);
        }
        // Code 4 fails every queued call with the host's sign-in-required status.
        if (connectionResult.getErrorCode() == 4) {
            this.cancelWithStatus(ClientHost.getSignInRequiredStatus());
        }
        else {
            // With nothing queued, the result is only remembered, for enqueue and
            // getConnectionResult.
            if (this.pendingCalls.isEmpty()) {
                this.connectionResult = connectionResult;
                return;
            }
            // An exception, from connect's code-10 paths, fails every queued call with that
            // exception instead of a status.
            if (ex != null) {
                ThreadGuard.checkOnHandlerThread(ClientHost.getHandler(this.host));
                this.failCalls(null, ex, false);
            }
            else {
                if (!ClientHost.isAutoResolveEnabled(this.host)) {
                    this.cancelWithStatus(ClientHost.createStatus(this.apiKey, connectionResult));
                    return;
                }
                // With auto-resolve on, only type-2 calls fail now and the rest wait. The method
                // stops if the queue is then empty or the client callbacks or host.tryResolve take
                // the result.
                this.failCalls(ClientHost.createStatus(this.apiKey, connectionResult), null, true);
                if (this.pendingCalls.isEmpty() || this.forwardToClient(connectionResult) || this.host.tryResolve(connectionResult, this.clientVersion)) {
                    return;
                }
                // Code 18 forces a retry: message 9 is posted after 5 s and the calls stay queued;
                // any other unresolved code fails them all.
                if (connectionResult.getErrorCode() == 18) {
                    this.retryPending = true;
                }
                if (this.retryPending) {
                    ClientHost.getHandler(this.host).sendMessageDelayed(Message.obtain(ClientHost.getHandler(this.host), 9, this.apiKey), 5000L);
                    return;
                }
                this.cancelWithStatus(ClientHost.createStatus(this.apiKey, connectionResult));
            }
        }
    }

    public final void enqueue(final ApiCall e) {
        ThreadGuard.checkOnHandlerThread(ClientHost.getHandler(this.host));
        // When connected, a call that runs re-arms message 12, and a parked call joins the queue.
        if (this.client.isConnected()) {
            if (this.tryRunCall(e)) {
                this.scheduleTimeout();
                return;
            }
            this.pendingCalls.add(e);
        }
        else {
            // When disconnected, the call is queued first. A remembered failure that has a
            // resolution is replayed, now with a non-empty queue, instead of connecting again.
            this.pendingCalls.add(e);
            if (this.connectionResult != null && this.connectionResult.hasResolution()) {
                this.connectionFailed(this.connectionResult, null);
                return;
            }
            this.connect();
        }
    }

    public final void connect() {
        ThreadGuard.checkOnHandlerThread(ClientHost.getHandler(this.host));
        // A no-op while connected or already connecting, so repeated enqueues start only one
        // connection.
        if (this.client.isConnected() || this.client.isConnecting()) {
            return;
        }
        try {
            final int availability = ClientHost.getAvailabilityCache(this.host).getAvailability(ClientHost.getContext(this.host), this.client);
            // A non-zero availability code fails the connection with that same code before the
            // client is touched.
            if (availability != 0) {
                final ConnectionResult connectionResult = new ConnectionResult(availability, null);
                final String name = this.client.getClass().getName();
                final String value = String.valueOf(connectionResult);
                final StringBuilder sb = new StringBuilder(name.length() + 35 + value.length());
                sb.append("The service for ");
                sb.append(name);
                sb.append(" is not available: ");
                sb.append(value);
                Log.w("GoogleApiManager", sb.toString());
                this.connectionFailed(connectionResult, null);
                return;
            }
        }
        catch (IllegalStateException ex) {
            this.connectionFailed(new ConnectionResult(10), ex);
            return;
        }
        final ClientHost host = this.host;
        final ApiSpec.ApiClient client = this.client;
        final ApiKey apiKey = this.apiKey;
        final ConnectRequest connectRequest = new ConnectRequest(host, client, apiKey);
        // The sign-in transport is started with the same request before client.connect.
        if (client.requiresSignIn()) {
            ThreadGuard.requireNonNull(this.clientCallbacks).start(connectRequest);
        }
        try {
            this.client.connect(connectRequest);
        }
        catch (SecurityException ex2) {
            this.connectionFailed(new ConnectionResult(10), ex2);
        }
    }

    public final boolean requiresSignIn() {
        return this.client.requiresSignIn();
    }

    public final void clearConnectionResult() {
        ThreadGuard.checkOnHandlerThread(ClientHost.getHandler(this.host));
        this.connectionResult = null;
    }

    public final void onResume() {
        ThreadGuard.checkOnHandlerThread(ClientHost.getHandler(this.host));
        // Reconnects only when a suspension or code 18 left a retry pending.
        if (this.retryPending) {
            this.connect();
        }
    }

    public final void onResumed() {
        ThreadGuard.checkOnHandlerThread(ClientHost.getHandler(this.host));
        // While a retry is still pending, this stops its timers and fails every queued call, with
        // status 21 if availability reports 18 and 22 otherwise, then disconnects.
        if (this.retryPending) {
            this.cancelTimeouts();
            Status status;
            if (ClientHost.getApiAvailability(this.host).checkAvailability(ClientHost.getContext(this.host)) == 18) {
                status = new Status(21, "Connection timed out waiting for Google Play services update to complete.");
            }
            else {
                status = new Status(22, "API failed to connect while resuming due to an unknown error.");
            }
            this.cancelWithStatus(status);
            this.client.disconnect("Timing out connection while resuming.");
        }
    }

    public final void onStop() {
        ThreadGuard.checkOnHandlerThread(ClientHost.getHandler(this.host));
        // Queued calls are cancelled first, so the removal requests enqueued below are not
        // cancelled with them.
        this.cancelWithStatus(ClientHost.disconnectStatus);
        this.errorTracker.reset();
        // Keys are copied to an array so that running a removal request cannot change the map
        // while it is being walked. While disconnected, each enqueue also triggers connect.
        for (final ListenerRegistry.ListenerKey listenerKey : (ListenerRegistry.ListenerKey[]) this.registrations.keySet().toArray(new ListenerRegistry.ListenerKey[0])) {
            this.enqueue(new RemoveListenerRequest(listenerKey, new TaskCompletionSource<>()));
        }
        // Pending one-shot listeners receive code 4, and a connected client is released with a
        // ReconnectCallback.
        this.notifyListeners(new ConnectionResult(4));
        if (this.client.isConnected()) {
            this.client.release(new ReconnectCallback(this));
        }
    }

    @Override
    public final void onConnectionSuspended(final int i) {
        // Same thread hop as onConnected, reposting through SuspendedRunnable when needed.
        if (Looper.myLooper() == ClientHost.getHandler(this.host).getLooper()) {
            this.notifySuspended(i);
        }
        else {
            ClientHost.getHandler(this.host).post(new SuspendedRunnable(this, i));
        }
    }

    @Override
    public final void onConnectionFailed(final ConnectionResult connectionResult) {
        this.connectionFailed(connectionResult, null);
    }

    /**
     * Returns the live map itself, so changes made by the caller affect checkTimeout and
     * performConnect.
     */
    public final Map getRegistrations() {
        return this.registrations;
    }

    public final ApiSpec.ApiClient getClient() {
        return this.client;
    }

    final int getCallbackCount() {
        return this.callbackCount;
    }

    public final int getClientVersion() {
        return this.clientVersion;
    }

    // A pending feature check is still open: connect, or run the queued calls if already connected
    static void retryFeatureCheck(final GoogleApiManager manager, final PendingFeatureCheck check) {
        // If the feature is still missing, tryRunCall finds this check in warmupRequests and
        // re-arms its 5 s message instead of adding another.
        if (manager.warmupRequests.contains(check) && !manager.retryPending) {
            if (!manager.client.isConnected()) {
                manager.connect();
                return;
            }
            manager.runPendingCalls();
        }
    }

    // The feature did not become available: fail every queued call that requires it
    static void failFeatureCheck(final GoogleApiManager manager, final PendingFeatureCheck check) {
        // Acts only if the check was still present, and removes both of its timers.
        if (manager.warmupRequests.remove(check)) {
            ClientHost.getHandler(manager.host).removeMessages(15, check);
            ClientHost.getHandler(manager.host).removeMessages(16, check);
            final Feature feature = PendingFeatureCheck.getFeature(check);
            final Queue queue = manager.pendingCalls;
            final ArrayList list = new ArrayList(queue.size());
            // Matching calls are gathered first and removed afterwards, so the queue is not
            // changed while it is being iterated; a feature matches by equality in
            // ArrayUtil.contains.
            for (final ApiCall apiCall : (Queue<ApiCall>) manager.pendingCalls) {
                if (apiCall instanceof FeatureApiCall) {
                    final Feature[] features = ((FeatureApiCall) apiCall).getRequiredFeatures(manager);
                    if (features != null && ArrayUtil.contains(features, feature)) {
                        list.add(apiCall);
                    }
                }
            }
            for (int size = list.size(), i = 0; i < size; ++i) {
                final ApiCall apiCall = (ApiCall) list.get(i);
                manager.pendingCalls.remove(apiCall);
                apiCall.failWithException(new ResultException(feature));
            }
        }
    }

    /**
     * The flag argument is ignored; passing false means message 12 is never re-armed from here.
     */
    static boolean checkTimeoutNow(final GoogleApiManager manager, final boolean b) {
        return manager.checkTimeout(false);
    }

    static boolean isRetryPending(final GoogleApiManager manager) {
        return manager.retryPending;
    }

    /**
     * Calls notifySuspended directly, without the looper check that onConnectionSuspended makes.
     */
    static void dispatchSuspended(final GoogleApiManager manager, final int i) {
        manager.notifySuspended(i);
    }

    static void dispatchCancel(final GoogleApiManager manager, final Status status) {
        manager.cancelWithStatus(status);
    }

    static ApiKey apiKeyOf(final GoogleApiManager manager) {
        return manager.apiKey;
    }

    static ApiSpec.ApiClient clientOf(final GoogleApiManager manager) {
        return manager.client;
    }

}
