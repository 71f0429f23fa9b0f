/*
 * Tracks the connection to a remote service through a numeric state held in state and guarded by
 * lock: 1 disconnected, 2 and 3 connecting, 4 connected with a service, and 5, in which
 * getConnectedService throws DeadObjectException. connect and checkAvailabilityAndConnect move to
 * state 2, and updateState then builds a ServiceEndpoint and binds through the supervisor with a
 * fresh ConnectionRecord. Progress and results go to handler as messages stamped with
 * connectionCount. Each disconnect and each forced rebind increments that count, so earlier stamps
 * no longer match the current value. Once availability succeeds, ConnectionResultHandler calls
 * getRemoteService, which sends a GetServiceRequest through serviceBroker under brokerLock. The
 * static helpers give other classes in the package access to private fields.
 */
package o;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base client that binds to a remote service and tracks the connection state.
 *
 * @param <T> An arbitrary IInterface type that's specific to each subclass.
 */
public abstract class BaseClient<T extends IInterface> {
    /**
     * Shared zero-length array, used for clientRequiredFeatures and as the default from
     * getApiFeatures, so no new array is made per request.
     */
    private static final Feature[] EMPTY_FEATURES = new Feature[0];
    public static final String[] SUPPORTED_SERVICE_NAMES = {"service_esmobile", "service_googleme"};

    /**
     * May be null, in which case getStartServiceAction falls back to the context's class name.
     */
    private final String startServiceAction;
    private final Looper looper;
    private final ServiceSupervisor supervisor;
    private final ApiAvailability apiAvailability;
    /**
     * Copied into every GetServiceRequest built by getRemoteService.
     */
    private final int sessionId;
    private final Context context;
    /**
     * Runs on the looper passed to the constructor; every message sent from this class carries a
     * connection count in arg1.
     */
    final Handler handler;
    /**
     * Guards serviceBroker in disconnect and getRemoteService, so a request is never sent through
     * a broker that disconnect is clearing.
     */
    private final Object brokerLock = new Object();
    /**
     * Raw list of ConnectionRequest, locked on itself; disconnect cancels each entry and then
     * empties it.
     */
    private final ArrayList pendingRequests = new ArrayList();
    private final ConnectionCallbacks connectionCallbacks;
    private final OnConnectionFailedListener connectionFailedListener;
    /**
     * Stamped onto each ConnectionRecord, BrokerCallback and handler message; it goes up on every
     * disconnect and on every rebind over a live record.
     */
    protected AtomicInteger connectionCount = new AtomicInteger(0);
    private long lastConnectedTime;
    private long lastDisconnectTime;

    // These fields are set to null in disconnect()!
    private ServiceBroker serviceBroker;
    private ConnectionRecord connectionRecord;

    private int disconnectCause;
    private long lastFailedTime;
    private int connectionResultCode;
    /**
     * Set by connect and startConnectionProgress, which both reject null.
     */
    protected ResultCallback connectionProgressCallback;
    /**
     * Read and written only while holding lock; starts at 1, disconnected.
     */
    private int state = 1;
    final Object lock = new Object();
    private ConnectionResult connectionResult = null;
    /**
     * Replaced on each move to state 2 or 3 and read again when the binding is released; it is set
     * whenever connectionRecord is non-null.
     */
    ServiceEndpoint serviceEndpoint;
    private volatile String sessionTag = null;
    private volatile String accountName;

    /**
     * Non-null exactly when state is 4, as the precondition in updateState enforces.
     */
    private IInterface service;
    volatile ConnectionInfo connectionInfo = null;

    /**
     * Set when the service is lost during state 3; once true, canUseFallback returns false.
     */
    boolean fallbackRequested = false;

    public interface ConnectionCallbacks {
        public void onConnected2(Bundle connectionHint);

        public void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        public void onConnectionFailed(ConnectionResult connectionResult);
    }

    public interface ResultCallback {
        public void onResult(ConnectionResult connectionResult);
    }

    /**
     * The state is read under lock, but the message goes out after the lock is released. In state
     * 3 the fallback flag is set and message 5 is sent; in any other state message 4 is sent. arg2
     * is always 16.
     */
    static void notifyServiceLost(BaseClient client, int cause) {
        int state;
        synchronized (client.lock) {
            state = client.state;
        }
        int what;
        if (state == 3) {
            client.fallbackRequested = true;
            what = 5;
        } else {
            what = 4;
        }
        Handler handler = client.handler;
        handler.sendMessage(handler.obtainMessage(what, client.connectionCount.get(), 16));
    }

    /**
     * The check and the update happen within one hold of lock, so no other transition can land
     * between them. Example: state 2, expected 2, new 4 gives true and state 4; if state is
     * already 1, it returns false and nothing changes.
     */
    static boolean compareAndUpdateState(BaseClient client, int expectedState, int newState, IInterface service) {
        synchronized (client.lock) {
            boolean updated;
            if (client.state != expectedState) {
                updated = false;
            } else {
                client.updateState(newState, service);
                updated = true;
            }
            return updated;
        }
    }

    /**
     * connectionInfo must be non-null when usesSessionCache is true, because its accountHolder is
     * read. A missing holder passes null to the shared SessionConfigManager.
     */
    static void setConnectionInfo(BaseClient client, ConnectionInfo connectionInfo) {
        client.connectionInfo = connectionInfo;
        if (client.usesSessionCache()) {
            AccountHolder accountHolder = connectionInfo.accountHolder;
            SessionConfigManager.getInstance()
                    .setConfig(accountHolder == null ? null : accountHolder.getSessionConfig());
        }
    }

    /**
     * True only if no fallback has been requested yet, both the descriptor and the explicit action
     * are non-empty, and the descriptor names a class that Class.forName can load.
     */
    static boolean canUseFallback(BaseClient client) {
        if (!client.fallbackRequested && !TextUtils.isEmpty(client.getServiceDescriptor())
                && !TextUtils.isEmpty(client.getExplicitServiceAction())) {
            try {
                Class.forName(client.getServiceDescriptor());
                return true;
            } catch (ClassNotFoundException e) {
                // Descriptor class missing: no fallback
            }
        }
        return false;
    }

    /**
     * Starts a connection to the remote service.
     *
     * @param resultCallback The callback that will receive connection status.
     */
    public void connect(ResultCallback resultCallback) {
        Preconditions.checkNotNull(resultCallback, "Connection progress callbacks cannot be null.");
        this.connectionProgressCallback = resultCallback;
        // State 2 makes updateState bind the default endpoint.
        updateState(2, null);
    }


    /**
     * Cancels pending requests, drops the service broker and moves to the disconnected state.
     */
    public void disconnect() {
        // Incremented first, so the records, callbacks and messages stamped before this call carry
        // an older count than anything created afterwards.
        this.connectionCount.incrementAndGet();
        synchronized (this.pendingRequests) {
            int size = this.pendingRequests.size();
            for (int i = 0; i < size; ++i) {
                ((ConnectionRequest)this.pendingRequests.get(i)).cancel();
            }
            this.pendingRequests.clear();
        }
        // With the broker cleared, a later getRemoteService only logs a warning.
        synchronized (this.brokerLock) {
            this.serviceBroker = null;
        }
        // State 1 releases any binding and drops the record.
        this.updateState(1, null);
    }


    public void setDisconnectCause(int cause) {
        disconnectCause = cause;
        lastDisconnectTime = System.currentTimeMillis();
    }

    /**
     * Message 6, with the current count in arg1 and the cause in arg2; getRemoteService sends
     * cause 3 when the broker's process has died.
     */
    public void sendErrorMessage(int cause) {
        this.handler.sendMessage(this.handler.obtainMessage(6, this.connectionCount.get(), cause));
    }

    /**
     * Runs the action at once on the calling thread.
     */
    public void runAction(Action runnable) {
        runnable.run();
    }

    /**
     * State 5 raises the checked DeadObjectException through rethrowUnchecked, so no throws clause
     * is needed. Any other state except 4 fails in checkConnected with IllegalStateException.
     */
    public final T getConnectedService() {
        try {
            synchronized (this.lock) {
                if (this.state == 5) {
                    throw new DeadObjectException();
                }
                this.checkConnected();
                IInterface iInterface = this.service;
                Preconditions.checkNotNull(iInterface, "Client is connected but service is null");
                return (T)iInterface;
            }
        } catch (Throwable thrown) {
            // DeadObjectException is passed on without being declared
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Uses the count passed in by the caller rather than the current one, so a callback keeps the
     * stamp of the connection it belongs to.
     */
    protected void sendCallbackMessage(int statusCode, IBinder binder, Bundle bundle, int connectionId) {
        CallbackRequest callbackRequest = new CallbackRequest(this, statusCode, binder, bundle);
        this.handler.sendMessage(this.handler.obtainMessage(1, connectionId, -1, callbackRequest));
    }

    protected void startConnectionProgress(ResultCallback connectionProgressCallback, int resultCode, PendingIntent pendingIntent) {
        Preconditions.checkNotNull(connectionProgressCallback, "Connection progress callbacks cannot be null.");
        this.connectionProgressCallback = connectionProgressCallback;
        // Message 3 carries the current count, the result code and an optional PendingIntent.
        this.handler.sendMessage(this.handler.obtainMessage(3, this.connectionCount.get(), resultCode, pendingIntent));
    }

    protected final void sendFailureMessage(int statusCode, Bundle bundle, int connectionId) {
        FailureRequest failureRequest = new FailureRequest(this, statusCode, null);
        // Message 7, stamped with the caller's count.
        this.handler.sendMessage(this.handler.obtainMessage(7, connectionId, -1, failureRequest));
    }

    /**
     * Called from updateState on entering state 4, while lock is held.
     */
    protected void recordConnectTime(T service) {
        this.lastConnectedTime = System.currentTimeMillis();
    }

    protected Bundle createExtras() {
        return new Bundle();
    }

    public void checkAvailabilityAndConnect() {
        // A non-zero code means the services are unavailable for this client version. The client
        // goes to state 1 and reports the code; zero continues with a normal connect.
        int n = this.apiAvailability.isGooglePlayServicesAvailable(this.context, this.getClientVersion());
        if (n != 0) {
            this.updateState(1, null);
            this.startConnectionProgress(new ConnectionResultHandler(), n, null);
            return;
        }
        this.connect(new ConnectionResultHandler());
    }

    /**
     * Builds one GetServiceRequest from the defaults, then overrides package, extras, scopes,
     * account and features. If the scope set is null, DEFAULT_SCOPES stays in place. If
     * requiresAccount is true and getAccount returns null, a placeholder account of type
     * com.google is sent. The account binder is attached only in that branch, and only when an
     * accessor is given.
     */
    public void getRemoteService(AccountAccessor accountAccessor, Set<Scope> set) {
        Bundle bundle = this.createExtras();
        String accountName = this.accountName;
        int clientVersion = ApiAvailability.CLIENT_VERSION;
        Scope[] defaultScopes = GetServiceRequest.DEFAULT_SCOPES;
        Bundle requestExtras = new Bundle();
        int sessionId = this.sessionId;
        Feature[] defaultFeatures = GetServiceRequest.DEFAULT_FEATURES;
        GetServiceRequest getServiceRequest = new GetServiceRequest(6, sessionId, clientVersion, null, null, defaultScopes,
                requestExtras, null, defaultFeatures, defaultFeatures, true, 0, false, accountName);
        getServiceRequest.packageName = this.context.getPackageName();
        getServiceRequest.extras = bundle;
        if (set != null) {
            getServiceRequest.scopes = set.toArray(new Scope[0]);
        }
        if (this.requiresAccount()) {
            Account account = this.getAccount();
            getServiceRequest.account = account == null ? new Account("<<default account>>", "com.google") : account;
            if (accountAccessor != null) {
                getServiceRequest.accountBinder = accountAccessor.asBinder();
            }
        } else if (this.isAccountLookupEnabled()) {
            getServiceRequest.account = this.getAccount();
        }
        getServiceRequest.clientRequiredFeatures = EMPTY_FEATURES;
        getServiceRequest.apiFeatures = this.getApiFeatures();
        if (this.usesSessionCache()) {
            getServiceRequest.useSessionCache = true;
        }
        // DeadObjectException is a RemoteException and SecurityException is a RuntimeException, so
        // both must be caught before the multi-catch. Otherwise the first would send status 8
        // instead of error 3, and the second would be swallowed instead of rethrown.
        try {
            synchronized (this.brokerLock) {
                ServiceBroker serviceBroker = this.serviceBroker;
                if (serviceBroker != null) {
                    // The callback is stamped with the count current at send time.
                    serviceBroker.getService(new BrokerCallback(this, this.connectionCount.get()), getServiceRequest);
                } else {
                    Log.w("GmsClient", "mServiceBroker is null, client disconnected");
                }
            }
        } catch (DeadObjectException e) {
            Log.w("GmsClient", "IGmsServiceBroker.getService failed", e);
            this.sendErrorMessage(3);
        } catch (SecurityException e) {
            throw e;
        } catch (RemoteException | RuntimeException e) {
            Log.w("GmsClient", "IGmsServiceBroker.getService failed", e);
            this.sendCallbackMessage(8, null, null, this.connectionCount.get());
        }
    }

    protected void setConnectionResult(ConnectionResult connectionResult) {
        this.connectionResultCode = connectionResult.getErrorCode();
        this.lastFailedTime = System.currentTimeMillis();
    }

    /**
     * Uses the shared supervisor and availability instances and rejects null callbacks. The
     * protected constructor accepts null listeners, which ConnectionResultHandler tolerates.
     */
    public BaseClient(Context context, Looper looper, int sessionId, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener, String startServiceAction) {
        this(context, looper, ServiceSupervisor.getInstance(context), ApiAvailability.getInstance(), sessionId,
                Preconditions.checkNotNull(connectionCallbacks), Preconditions.checkNotNull(connectionFailedListener),
                startServiceAction);
    }

    /**
     * The tag is stored before the teardown, so it is visible to anything that runs during
     * disconnect.
     */
    public void disconnect(String sessionTag) {
        this.sessionTag = sessionTag;
        this.disconnect();
    }

    protected BaseClient(Context context, Looper looper, ServiceSupervisor supervisor, ApiAvailability apiAvailability, int sessionId, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener, String startServiceAction) {
        Preconditions.checkNotNull(context, "Context must not be null");
        this.context = context;
        Preconditions.checkNotNull(looper, "Looper must not be null");
        this.looper = looper;
        Preconditions.checkNotNull(supervisor, "Supervisor must not be null");
        this.supervisor = supervisor;
        Preconditions.checkNotNull(apiAvailability, "API availability must not be null");
        this.apiAvailability = apiAvailability;
        // The handler is built before the remaining fields are assigned.
        this.handler = new ClientHandler(this, looper);
        this.sessionId = sessionId;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
        this.startServiceAction = startServiceAction;
    }

    protected abstract T createServiceInterface(IBinder binder);

    protected abstract String getServiceDescriptor();

    protected abstract String getServiceAction();

    /**
     * The default of null means state 3 binds the default endpoint and canUseFallback stays false.
     */
    protected String getExplicitServiceAction() {
        return null;
    }

    public boolean requiresAccount() {
        return false;
    }

    public boolean usesSessionCache() {
        return false;
    }

    /**
     * The result becomes the last ServiceEndpoint argument for the default endpoint; versions
     * below the threshold pass false.
     */
    protected boolean isConfigServiceSupported() {
        return this.getClientVersion() >= 211700000;
    }

    protected boolean requiresLocalService() {
        return false;
    }

    public boolean isConnected() {
        Object object = this.lock;
        synchronized (object) {
            if (this.state == 4) {
                return true;
            }
            return false;
        }
    }

    /**
     * True for state 2 or 3; false for 1, 4 and 5.
     */
    public boolean isConnecting() {
        Object object = this.lock;
        synchronized (object) {
            int n = this.state;
            if (n != 2) {
                if (n != 3) return false;
            }
            return true;
        }
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    protected final void checkConnected() {
        if (this.isConnected()) return;
        throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
    }

    public boolean hasConnectionInfo() {
        if (this.connectionInfo == null) return false;
        return true;
    }

    public boolean isAccountLookupEnabled() {
        return false;
    }

    public AccountHolder getAccountHolder() {
        ConnectionInfo connectionInfo = this.connectionInfo;
        if (connectionInfo != null) return connectionInfo.accountHolder;
        return null;
    }

    public Bundle getConnectionHints() {
        return null;
    }

    public Account getAccount() {
        return null;
    }

    protected Executor getExecutor() {
        return null;
    }

    protected Set<Scope> getScopes() {
        return Collections.emptySet();
    }

    /**
     * The default endpoint binds to this package unless state 3 has an explicit action.
     */
    protected String getDefaultServicePackage() {
        return "com.google.android.gms";
    }

    public String getSessionTag() {
        return this.sessionTag;
    }


    /**
     * Throws unless the client is connected and an endpoint has been recorded.
     */
    public String getEndpointAction() {
        if (this.isConnected()) {
            ServiceEndpoint serviceEndpoint = this.serviceEndpoint;
            if (serviceEndpoint != null) {
                return serviceEndpoint.getAction();
            }
        }
        throw new RuntimeException("Failed to connect when checking package");
    }

    public int getClientVersion() {
        return ApiAvailability.CLIENT_VERSION;
    }

    public int getSessionId() {
        return this.sessionId;
    }

    public final Context getContext() {
        return this.context;
    }

    public boolean isConnectionEnabled() {
        return true;
    }

    public final Feature[] getConnectionFeatures() {
        ConnectionInfo connectionInfo = this.connectionInfo;
        if (connectionInfo != null) return connectionInfo.features;
        return null;
    }

    public Feature[] getApiFeatures() {
        return EMPTY_FEATURES;
    }

    protected final String getStartServiceAction() {
        if (this.startServiceAction == null) return this.context.getClass().getName();
        return this.startServiceAction;
    }

    /**
     * Everything after the precondition runs under lock. State 1 releases the binding. States 2
     * and 3 release any live binding, then create a new record and endpoint and bind. State 4
     * records the connect time, and state 5 only stores the state and service.
     */
    final void updateState(int state, IInterface service) {
        // A service is present exactly in the connected state
        Preconditions.checkState((state == 4) == (service != null));
        synchronized (this.lock) {
            this.state = state;
            this.service = service;
            if (state == 1) {
                ConnectionRecord connectionRecord = this.connectionRecord;
                if (connectionRecord != null) {
                    // An endpoint always exists alongside a record, because both are set in the
                    // 2/3 branch below.
                    String packageName = this.serviceEndpoint.getPackageName();
                    Preconditions.checkNotNull(packageName);
                    this.supervisor.unbindService(packageName, this.serviceEndpoint.getAction(), 4225, connectionRecord, this.getStartServiceAction(), this.serviceEndpoint.isDynamic());
                    this.connectionRecord = null;
                }
            } else if (state == 2 || state == 3) {
                // A record that is still live is unbound and the count goes up, so the old
                // record's stamp no longer matches.
                ConnectionRecord oldRecord = this.connectionRecord;
                if (oldRecord != null) {
                    ServiceEndpoint oldEndpoint = this.serviceEndpoint;
                    if (oldEndpoint != null) {
                        Log.e("GmsClient", "Calling connect() while still connected, missing disconnect() for " + oldEndpoint.getPackageName() + " on " + oldEndpoint.getAction());
                        String packageName = this.serviceEndpoint.getPackageName();
                        Preconditions.checkNotNull(packageName);
                        this.supervisor.unbindService(packageName, this.serviceEndpoint.getAction(), 4225, oldRecord, this.getStartServiceAction(), this.serviceEndpoint.isDynamic());
                        this.connectionCount.incrementAndGet();
                    }
                }
                // Stamped after any increment above, so the new record carries the current count.
                ConnectionRecord connectionRecord = this.connectionRecord = new ConnectionRecord(this, this.connectionCount.get());
                ServiceEndpoint serviceEndpoint;
                // this.state already holds the new value. For example, updateState(3, null) with
                // an explicit action binds that action in the app's own package with the dynamic
                // flag set to true.
                if (this.state == 3 && this.getExplicitServiceAction() != null) {
                    serviceEndpoint = new ServiceEndpoint(this.getContext().getPackageName(), this.getExplicitServiceAction(), true, 4225, false);
                } else {
                    String servicePackage = this.getDefaultServicePackage();
                    String serviceAction = this.getServiceAction();
                    serviceEndpoint = new ServiceEndpoint(servicePackage, serviceAction, false, 4225, this.isConfigServiceSupported());
                }
                this.serviceEndpoint = serviceEndpoint;
                // A dynamic endpoint needs a client version of at least 17895000. Otherwise it
                // throws while lock is held, after the record and endpoint are already stored.
                if (serviceEndpoint.isDynamic() && this.getClientVersion() < 17895000) {
                    throw new IllegalStateException("Internal Error, the minimum apk version of this BaseGmsClient is too low to support dynamic lookup. Start service action: "
                            .concat(String.valueOf(this.serviceEndpoint.getPackageName())));
                }
                String packageName = this.serviceEndpoint.getPackageName();
                Preconditions.checkNotNull(packageName);
                String action = this.serviceEndpoint.getAction();
                String startAction = this.getStartServiceAction();
                boolean dynamic = this.serviceEndpoint.isDynamic();
                Executor executor = this.getExecutor();
                // A failed bind leaves the state at 2 or 3 and posts failure 16 with the current
                // count.
                if (!this.supervisor.bindService(new BindRequest(packageName, action, 4225, dynamic), connectionRecord, startAction, executor)) {
                    Log.w("GmsClient", "unable to connect to service: " + this.serviceEndpoint.getPackageName() + " on " + this.serviceEndpoint.getAction());
                    this.sendFailureMessage(16, null, this.connectionCount.get());
                }
            } else if (state == 4) {
                Preconditions.checkNotNull(service);
                this.recordConnectTime((T)service);
            }
        }
    }

    static boolean isFallbackRequested(BaseClient client) {
        return client.fallbackRequested;
    }

    /**
     * Always passes a null service, so the state must not be 4 or the precondition in updateState
     * fails.
     */
    static void updateStateWithoutService(BaseClient client, int state, IInterface service) {
        client.updateState(state, null);
    }

    /**
     * Installs the broker that getRemoteService sends through; disconnect clears it again.
     */
    static void setServiceBroker(BaseClient client, ServiceBroker serviceBroker) {
        client.serviceBroker = serviceBroker;
    }

    static void storeConnectionResult(BaseClient client, ConnectionResult connectionResult) {
        client.connectionResult = connectionResult;
    }

    static ArrayList getPendingRequests(BaseClient client) {
        return client.pendingRequests;
    }

    static Object getBrokerLock(BaseClient client) {
        return client.brokerLock;
    }

    static OnConnectionFailedListener getConnectionFailedListener(BaseClient client) {
        return client.connectionFailedListener;
    }

    static ConnectionCallbacks getConnectionCallbacks(BaseClient client) {
        return client.connectionCallbacks;
    }

    static ConnectionResult getConnectionResult(BaseClient client) {
        return client.connectionResult;
    }

    /**
     * Because of type erasure the cast never checks anything, so any Throwable, checked or not,
     * escapes undeclared. The RuntimeException return type lets callers write throw and satisfy
     * flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }

    public class ConnectionResultHandler implements ResultCallback {
        @Override
        public final void onResult(ConnectionResult connectionResult) {
            // Code 0 continues the setup by requesting the remote service with the subclass scopes
            // and no account accessor. Any other code goes to the failure listener when one is
            // present.
            if (connectionResult.errorCode == 0) {
                BaseClient<T> client = BaseClient.this;
                client.getRemoteService(null, client.getScopes());
                return;
            }
            if (BaseClient.getConnectionFailedListener(BaseClient.this) != null) {
                BaseClient.getConnectionFailedListener(BaseClient.this).onConnectionFailed(connectionResult);
            }
        }
    }

    /**
     * Run synchronously by runAction.
     */
    public interface Action {
        void run();
    }


}
