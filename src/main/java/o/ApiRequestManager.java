/*
 * Coordinates API calls and connection events for the whole process through one singleton whose
 * Handler runs on a shared worker Looper. Entry points such as queueResult, registerRequest,
 * refreshAll and sendMetricsEvent post Messages to that handler, and handleMessage dispatches them
 * by their what code. On that thread it keeps the map of ClientEntry objects by ApiKey, the flush
 * delay and the pending metrics batch. Requests arrive as SendRequest messages, are matched to a
 * ClientEntry created on demand, and are then either sent or failed. Metrics events from
 * ResponseTimer are sent at once or gathered into a RequestBatch that message 17 flushes. LOCK
 * guards the singleton and the tracker fields, which other classes reach through the static
 * accessors.
 */
package o;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class ApiRequestManager
implements Handler.Callback {
    /**
     * Guards creation of the singleton and every write of currentTracker and trackedKeys; getLock
     * hands it to other classes.
     */
    private static final Object LOCK = new Object();
    private static final Status SIGN_IN_REQUIRED = new Status(4, "The user must be signed in to make this API call.");
    public static final Status SIGN_OUT_IN_PROGRESS = new Status(4, "Sign-out occurred while this API call was in progress.");
    private static ApiRequestManager instance;
    public final ApiAvailability availability;
    public final Handler handler;
    /**
     * Starts at 1, so the first nextSequence call returns 1.
     */
    private final AtomicInteger sequenceCounter = new AtomicInteger(1);
    /**
     * Its value at enqueue time is stamped into each SendRequest, and the send path compares the
     * two when the entry is reconnecting.
     */
    private final AtomicInteger generation = new AtomicInteger(0);
    public final Context context;
    /**
     * Maps ApiKey to ClientEntry with concurrency level 1. Within this class it is changed only
     * from handleMessage, but getClientEntry and getClientEntries read it from other threads.
     */
    private final Map clientEntries = new j$.util.concurrent.ConcurrentHashMap<>(5, 0.75f, 1);
    private ConnectionTracker currentTracker = null;
    /**
     * Keys reported by the current ConnectionTracker; replaced when the tracker changes.
     */
    private final Set trackedKeys = new ThreadSafeSet<>();
    /**
     * Keys whose entry was reconnecting when it was looked up; message 10 removes and disconnects
     * these entries, then clears the set.
     */
    private final Set pendingKeys = new ThreadSafeSet<>();
    private final ServiceVersionChecker versionChecker;
    /**
     * Volatile because it is written in the constructor and read through isNotAutomotive from
     * other threads; false only on devices reporting the automotive feature.
     */
    private volatile boolean notAutomotive = true;
    private SignInClient signInClient;
    /**
     * Delay for the per-key message 12: 10 s by default and 300 s when the app is not in the
     * foreground.
     */
    private long flushDelayMillis = 10000L;
    private RequestBatch pendingBatch;
    /**
     * While true, shouldSendMetrics returns false; setChannelReady sets it and message 19 clears
     * it.
     */
    private boolean channelReady = false;

    private ApiRequestManager(Context applicationContext, Looper looper, ApiAvailability instance) {
        this.context = applicationContext;
        this.handler = new ManagerHandler(looper, this);
        this.availability = instance;
        this.versionChecker = new ServiceVersionChecker(instance);
        PackageManager packageManager = applicationContext.getPackageManager();
        // The automotive check is cached in a static, so the PackageManager is queried once per
        // process; before API 26 the result is false.
        if (AutomotiveCache.isAutomotive == null) {
            boolean automotive = Build.VERSION.SDK_INT >= 26 && packageManager.hasSystemFeature("android.hardware.type.automotive");
            AutomotiveCache.isAutomotive = automotive;
        }
        if (AutomotiveCache.isAutomotive) {
            this.notAutomotive = false;
        }
        // Foreground registration is deferred to message 6 so it runs on the worker thread, not
        // the caller's.
        this.handler.sendMessage(this.handler.obtainMessage(6));
    }

    @ResultIgnorabilityUnspecified
    private ClientEntry getOrCreateClientEntry(ApiRequest apiRequest) {
        ApiKey apiKey = apiRequest.getKey();
        ClientEntry clientEntry = (ClientEntry)this.clientEntries.get((Object)apiKey);
        if (clientEntry == null) {
            clientEntry = new ClientEntry(this, apiRequest);
            this.clientEntries.put((Object)apiKey, (Object)clientEntry);
        }
        if (clientEntry.isReconnecting()) {
            this.pendingKeys.add((Object)apiKey);
        }
        clientEntry.connect();
        return clientEntry;
    }

    @ResultIgnorabilityUnspecified
    public static ApiRequestManager getInstance(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                Looper looper = WorkerThreadHolder.getHandlerThread().getLooper();
                instance = new ApiRequestManager(context.getApplicationContext(), looper, ApiAvailability.INSTANCE);
            }
            return instance;
        }
    }

    /**
     * Lazily created without locking; its only callers are flushPendingBatch and message 18, both
     * on the handler thread.
     */
    private SignInClient getSignInClient() {
        if (this.signInClient == null) {
            this.signInClient = new SignInClientImpl(this.context, ClientSettings.DEFAULT);
        }
        return this.signInClient;
    }

    /**
     * The batch is always dropped, even when not sent, for example when its requestId is 0 and
     * shouldSendMetrics is false.
     */
    private void flushPendingBatch() {
        RequestBatch requestBatch = this.pendingBatch;
        if (requestBatch != null) {
            if (requestBatch.requestId > 0 || this.shouldSendMetrics()) {
                this.getSignInClient().sendBatch(requestBatch);
            }
            this.pendingBatch = null;
        }
    }

    /**
     * When the meta code is nonzero and ResponseTimer.start returns a timer, the timer becomes a
     * completion listener on the task, run by posting to handler. The call is then wrapped with
     * the current generation and queued as message 4.
     */
    public final void queueResult(ApiRequest apiRequest, int n, RequestMeta meta, ResultSource source, ResponseCallback responseCallback) {
        int code = meta.getCode();
        if (code != 0) {
            ResponseTimer timer = ResponseTimer.start(this, code, apiRequest.getKey());
            if (timer != null) {
                OperationTask task = source.task;
                Handler handler = this.handler;
                task.addOnCompleteListener(runnable -> handler.post(runnable), timer);
            }
        }
        PendingSend pendingSend = new PendingSend(n, meta, source, responseCallback);
        SendRequest sendRequest = new SendRequest(pendingSend, this.generation.get(), apiRequest);
        Message message = this.handler.obtainMessage(4, sendRequest);
        this.handler.sendMessage(message);
    }

    /**
     * Returns false while channelReady is set or when a remote config exists but is disabled.
     * Otherwise the result depends on checkServiceVersion, where -1 or 0 count as true.
     */
    final boolean shouldSendMetrics() {
        if (this.channelReady) {
            return false;
        }
        RemoteConfig config = RemoteConfigProvider.getInstance().config;
        if (config != null && !config.enabled) {
            return false;
        }
        int versionResult = this.versionChecker.checkServiceVersion(this.context, 203400000);
        return versionResult == -1 || versionResult == 0;
    }

    /**
     * If availability cannot resolve the error, message 5 carries n in arg1, which case 5 uses as
     * the client id to fail.
     */
    public final void handleError(ConnectionResult connectionResult, int n) {
        if (!this.availability.tryResolve(this.context, connectionResult, n)) {
            Handler handler = this.handler;
            handler.sendMessage(handler.obtainMessage(5, n, 0, connectionResult));
        }
    }

    /**
     * Creating and connecting the entry is done on the worker thread through message 7.
     */
    public final void registerRequest(ApiRequest apiRequest) {
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(7, apiRequest));
    }

    final void sendMetricsEvent(MetricsEvent metricsEvent, int n, long l, int n2) {
        DelayedRequest delayedRequest = new DelayedRequest(metricsEvent, n, l, n2);
        Message message = this.handler.obtainMessage(18, delayedRequest);
        this.handler.sendMessage(message);
    }

    /**
     * Every handled code returns true; only unknown codes are logged and return false.
     */
    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            case 1: {
                // A true payload selects 10 s and false selects 300 s. All queued message 12s are
                // removed first, so each current key is rescheduled exactly once with the new
                // delay.
                this.flushDelayMillis = ((Boolean)message.obj).booleanValue() ? 10000L : 300000L;
                this.handler.removeMessages(12);
                for (ApiKey apiKey : (Set<ApiKey>)this.clientEntries.keySet()) {
                    Handler handler = this.handler;
                    handler.sendMessageDelayed(handler.obtainMessage(12, apiKey), this.flushDelayMillis);
                }
                break;
            }
            case 2: {
                ResultReporter reporter = (ResultReporter)message.obj;
                for (ApiKey apiKey : (Set<ApiKey>)reporter.getKeys()) {
                    ClientEntry clientEntry = (ClientEntry)this.clientEntries.get(apiKey);
                    if (clientEntry == null) {
                        reporter.setResult(apiKey, new ConnectionResult(13), null);
                        break;
                    }
                    // A connected entry reports SUCCESS with its data, and a stored failure is
                    // reported as is. Otherwise the entry keeps the reporter and connects, so the
                    // result arrives later.
                    if (clientEntry.isConnected()) {
                        reporter.setResult(apiKey, ConnectionResult.SUCCESS, clientEntry.getResultData().getData());
                        continue;
                    }
                    ConnectionResult connectionResult = clientEntry.getConnectionResult();
                    if (connectionResult != null) {
                        reporter.setResult(apiKey, connectionResult, null);
                        continue;
                    }
                    clientEntry.reportResult(reporter);
                    clientEntry.connect();
                }
                break;
            }
            case 3: {
                // Every entry is reset and reconnected.
                for (ClientEntry clientEntry : (Collection<ClientEntry>)this.clientEntries.values()) {
                    clientEntry.resetState();
                    clientEntry.connect();
                }
                break;
            }
            // Codes 4, 8 and 13 share the same send path.
            case 4: 
            case 8: 
            case 13: {
                SendRequest sendRequest = (SendRequest)message.obj;
                ClientEntry clientEntry = (ClientEntry)this.clientEntries.get(sendRequest.request.getKey());
                if (clientEntry == null) {
                    clientEntry = this.getOrCreateClientEntry(sendRequest.request);
                }
                // If an entry is reconnecting and the generation has moved since enqueue (for
                // example, stamped 0 while now 1), the call fails with SIGN_OUT_IN_PROGRESS and
                // the entry is disconnected.
                if (clientEntry.isReconnecting() && this.generation.get() != sendRequest.generation) {
                    sendRequest.callback.onFailure(SIGN_OUT_IN_PROGRESS);
                    clientEntry.disconnect();
                    break;
                }
                clientEntry.sendRequest(sendRequest.callback);
                break;
            }
            case 5: {
                // Entries are found by a linear scan on client id, and the first match wins.
                int clientId = message.arg1;
                ConnectionResult connectionResult = (ConnectionResult)message.obj;
                ClientEntry found = null;
                for (ClientEntry clientEntry : (Collection<ClientEntry>)this.clientEntries.values()) {
                    if (clientEntry.getClientId() == clientId) {
                        found = clientEntry;
                        break;
                    }
                }
                if (found != null) {
                    // Error code 13 becomes a status-17 failure that embeds the error string and
                    // message; any other code fails the entry with the unavailable status.
                    if (connectionResult.errorCode == 13) {
                        String errorString = this.availability.getErrorString(connectionResult.errorCode);
                        String errorMessage = connectionResult.errorMessage;
                        StringBuilder stringBuilder = new StringBuilder("Error resolution was canceled by the user, original error message: ")
                                .append(errorString).append(": ").append(errorMessage);
                        ClientEntry.fail(found, new Status(17, stringBuilder.toString()));
                        break;
                    }
                    ClientEntry.fail(found, ApiRequestManager.createUnavailableStatus(ClientEntry.getApiKey(found), connectionResult));
                    break;
                }
                // The new Exception is passed only so the log carries a stack trace.
                Log.wtf("GoogleApiManager",
                        new StringBuilder("Could not find API instance ").append(clientId)
                        .append(" while trying to fail enqueued calls.").toString(), new Exception());
                break;
            }
            case 6: {
                // Runs only when the application context is an Application; the listener is added
                // under the AppForegroundState monitor.
                if (this.context.getApplicationContext() instanceof Application) {
                    AppForegroundState.register((Application)this.context.getApplicationContext());
                    AppForegroundState state = AppForegroundState.INSTANCE;
                    ForegroundCallback callback = new ForegroundCallback(this);
                    synchronized (AppForegroundState.INSTANCE) {
                        state.listeners.add(callback);
                    }
                    AppForegroundState foregroundState = AppForegroundState.INSTANCE;
                    if (!foregroundState.checked.get()) {
                        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
                        ActivityManager.getMyMemoryState(info);
                        // getAndSet(true) lets only the first thread to check write inForeground,
                        // based on whether importance exceeds 100.
                        if (!foregroundState.checked.getAndSet(true) && info.importance > 100) {
                            foregroundState.inForeground.set(true);
                        }
                    }
                    // When not in the foreground, expiry of client entries uses the long 300 s
                    // delay.
                    if (!foregroundState.inForeground.get()) {
                        this.flushDelayMillis = 300000L;
                    }
                }
                break;
            }
            case 7: {
                this.getOrCreateClientEntry((ApiRequest)message.obj);
                break;
            }
            case 9: {
                // Codes 9, 11 and 12 reach the entry only if its key is still mapped, so messages
                // for removed entries are ignored.
                if (this.clientEntries.containsKey(message.obj)) {
                    ((ClientEntry)this.clientEntries.get(message.obj)).onDelayElapsed();
                }
                break;
            }
            case 10: {
                for (ApiKey apiKey : (Set<ApiKey>)this.pendingKeys) {
                    ClientEntry clientEntry = (ClientEntry)this.clientEntries.remove(apiKey);
                    if (clientEntry != null) {
                        clientEntry.disconnect();
                    }
                }
                this.pendingKeys.clear();
                break;
            }
            case 11: {
                if (this.clientEntries.containsKey(message.obj)) {
                    ((ClientEntry)this.clientEntries.get(message.obj)).onRetryRequested();
                }
                break;
            }
            case 12: {
                if (this.clientEntries.containsKey(message.obj)) {
                    ((ClientEntry)this.clientEntries.get(message.obj)).onExpired();
                }
                break;
            }
            case 14: {
                // Completes the check's task with FALSE when no entry exists for the key;
                // otherwise the task gets checkSignedIn(entry, false).
                ConnectionCheck check = (ConnectionCheck)message.obj;
                ApiKey apiKey = check.getKey();
                if (!this.clientEntries.containsKey(apiKey)) {
                    ResultSource source = check.getSource();
                    source.task.setResult(Boolean.FALSE);
                    break;
                }
                boolean signedIn = ClientEntry.checkSignedIn((ClientEntry)this.clientEntries.get(apiKey), false);
                ResultSource source = check.getSource();
                source.task.setResult(signedIn);
                break;
            }
            case 15: {
                KeyedPayload payload = (KeyedPayload)message.obj;
                if (this.clientEntries.containsKey(KeyedPayload.getKey(payload))) {
                    ClientEntry.handlePayload((ClientEntry)this.clientEntries.get(KeyedPayload.getKey(payload)), payload);
                }
                break;
            }
            case 16: {
                KeyedPayload payload = (KeyedPayload)message.obj;
                if (this.clientEntries.containsKey(KeyedPayload.getKey(payload))) {
                    ClientEntry.releasePayload((ClientEntry)this.clientEntries.get(KeyedPayload.getKey(payload)), payload);
                }
                break;
            }
            case 17: {
                // Fired by the delay scheduled when a batch was started.
                this.flushPendingBatch();
                break;
            }
            case 18: {
                // Events without a delay are sent at once; others are batched until the delay
                // expires or the batch reaches its size limit.
                DelayedRequest delayedRequest = (DelayedRequest)message.obj;
                if (delayedRequest.delayMillis == 0L) {
                    MetricsEvent[] events = {delayedRequest.event};
                    RequestBatch requestBatch = new RequestBatch(delayedRequest.requestId, Arrays.asList(events));
                    this.getSignInClient().sendBatch(requestBatch);
                    break;
                }
                RequestBatch currentBatch = this.pendingBatch;
                if (currentBatch != null) {
                    List list = currentBatch.events;
                    // An event joins the pending batch only when the requestId matches and the
                    // batch is below maxEvents. Otherwise the scheduled flush is cancelled and the
                    // batch is sent now. For example, with maxEvents 3 and 3 queued events, the
                    // batch is flushed and a new batch is started below.
                    if (currentBatch.requestId == delayedRequest.requestId
                            && (list == null || list.size() < delayedRequest.maxEvents)) {
                        RequestBatch batch = this.pendingBatch;
                        MetricsEvent event = delayedRequest.event;
                        if (batch.events == null) {
                            batch.events = new ArrayList<>();
                        }
                        batch.events.add(event);
                    } else {
                        this.handler.removeMessages(17);
                        this.flushPendingBatch();
                    }
                }
                // Only a newly started batch schedules message 17, using this event's delay;
                // events that join later do not move that deadline.
                if (this.pendingBatch == null) {
                    ArrayList list = new ArrayList<>();
                    list.add(delayedRequest.event);
                    this.pendingBatch = new RequestBatch(delayedRequest.requestId, list);
                    Handler handler = this.handler;
                    handler.sendMessageDelayed(handler.obtainMessage(17), delayedRequest.delayMillis);
                }
                break;
            }
            case 19: {
                this.channelReady = false;
                break;
            }
            default: {
                Log.w("GoogleApiManager", new StringBuilder("Unknown message id: ").append(message.what).toString());
                return false;
            }
        }
        return true;
    }

    /**
     * getAndIncrement makes this safe from any thread; values go 1, 2, 3 and so on.
     */
    public final int nextSequence() {
        return this.sequenceCounter.getAndIncrement();
    }

    /**
     * Clears state only when the finished tracker is still the current one, so a stale tracker
     * cannot wipe a newer tracker's keys.
     */
    final void onTrackerFinished(ConnectionTracker connectionTracker) {
        synchronized (LOCK) {
            if (this.currentTracker == connectionTracker) {
                this.currentTracker = null;
                this.trackedKeys.clear();
            }
        }
    }

    @ResultIgnorabilityUnspecified
    final boolean tryResolveError(ConnectionResult connectionResult, int n) {
        return this.availability.tryResolve(this.context, connectionResult, n);
    }

    final ClientEntry getClientEntry(ApiKey apiKey) {
        return (ClientEntry)this.clientEntries.get((Object)apiKey);
    }

    public final void refreshAll() {
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(3));
    }

    /**
     * Switching to a different tracker clears the old keys first; calling again with the same
     * tracker adds to its set.
     */
    public final void setTracker(ConnectionTracker connectionTracker) {
        synchronized (LOCK) {
            if (this.currentTracker != connectionTracker) {
                this.currentTracker = connectionTracker;
                this.trackedKeys.clear();
            }
            this.trackedKeys.addAll(connectionTracker.getPendingKeys());
        }
    }

    /**
     * Builds a Status from the connection result, with a message naming the API and the result's
     * string form.
     */
    private static Status createUnavailableStatus(ApiKey apiKey, ConnectionResult connectionResult) {
        String apiName = apiKey.api.name;
        String result = String.valueOf(connectionResult);
        StringBuilder builder = new StringBuilder("API: ").append(apiName)
                .append(" is not available on this device. Connection failed with: ").append(result);
        return new Status(connectionResult, builder.toString());
    }

    /**
     * Sets channelReady, so shouldSendMetrics returns false until message 19 clears it.
     */
    static void setChannelReady(ApiRequestManager manager, boolean ready) {
        manager.channelReady = true;
    }

    /**
     * Package-level accessors for internal state; trackedKeys and currentTracker are written only
     * while holding the lock that getLock returns.
     */
    static Set getTrackedKeys(ApiRequestManager manager) {
        return manager.trackedKeys;
    }

    static Map getClientEntries(ApiRequestManager manager) {
        return manager.clientEntries;
    }

    static Object getLock() {
        return LOCK;
    }

    static ServiceVersionChecker getVersionChecker(ApiRequestManager manager) {
        return manager.versionChecker;
    }

    static ConnectionTracker getCurrentTracker(ApiRequestManager manager) {
        return manager.currentTracker;
    }

    static Status getUnavailableStatus(ApiKey apiKey, ConnectionResult connectionResult) {
        return createUnavailableStatus(apiKey, connectionResult);
    }

    static Status getSignInRequiredStatus() {
        return SIGN_IN_REQUIRED;
    }

    static ApiAvailability getAvailability(ApiRequestManager manager) {
        return manager.availability;
    }

    static Handler getHandler(ApiRequestManager manager) {
        return manager.handler;
    }

    static Context getContext(ApiRequestManager manager) {
        return manager.context;
    }

    static long getFlushDelayMillis(ApiRequestManager manager) {
        return manager.flushDelayMillis;
    }

    static boolean isNotAutomotive(ApiRequestManager manager) {
        return manager.notAutomotive;
    }
}
