/*
 * Provides a process-wide singleton that takes analytics calls (events, user properties, screens,
 * collection switches) and turns almost each one into a ServiceTask submitted to an executor built
 * with a task limit of 1. Tasks call a RemoteService that other code stores through
 * setRemoteService. ServiceTask.run skips the remote call once collectionDisabled is set, and
 * sends any exception to handleException. Read methods queue a task holding a ResultHolder, then
 * block the caller until the holder yields a value or its timeout ends, and fall back to a
 * default. The constructor queues InitTask and registers lifecycle callbacks that forward each
 * activity event as a task.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public class AnalyticsLogger {

    /**
     * Volatile so that the double-checked lock in getInstance hands other threads a fully built
     * instance, not a partly constructed one.
     */
    private static volatile AnalyticsLogger instance;

    /**
     * Tag for every Log call: "FA" unless the constructor got a non-null app id and isConfigured
     * passed.
     */
    private final String logTag;
    protected final Clock clock;
    private final ClientStore clientStore;
    /**
     * Pairs each registered listener with the stub given to the remote service. Access is guarded
     * by synchronizing on the list, and the list is used to reject a second registration of an
     * equal listener.
     */
    private final List<Pair<EventListener, EventListenerStub>> listeners;
    private final ExecutorService executor;
    private String origin;
    /**
     * Only ever goes from false to true: the constructor may set it, and handleException ORs in
     * the fatal flag. Each ServiceTask checks it before calling the remote service.
     */
    private boolean collectionDisabled;

    /**
     * Volatile because it is written through setRemoteService and read both on caller threads
     * (registerEventListener, setEventInterceptor) and on the executor's threads.
     */
    private volatile RemoteService remoteService;

    /**
     * Queues a read task and blocks the caller for up to 10000 of the holder's timeout units. If
     * no Integer arrives in time, it returns 25. For example, a null result gives 25 and a result
     * of 50 gives 50.
     */
    public final int getMaxUserProperties(String appId) {
        ResultHolder result = new ResultHolder();
        execute(new ReadIntegerTask(this, appId, result));
        Integer maxUserProperties = ResultHolder.getValue(result.awaitBundle(10000), Integer.class);
        return maxUserProperties == null ? 25 : maxUserProperties;
    }

    public final ClientStore getClientStore() {
        return clientStore;
    }

    /**
     * Loads the measurement dynamite module and wraps the binder of its service class as a
     * RemoteService. If the module fails to load, the error goes to handleException as fatal,
     * which disables collection for good, and the method returns null.
     */
    protected final RemoteService loadRemoteService(Context context, boolean isPrivileged) {
        try {
            ModuleLoader module = ModuleLoader.loadModule(
                    context,
                    ModuleLoader.loadingMode,
                    "com.google.android.gms.measurement.dynamite");
            IBinder binder = module.instantiateModuleClass(
                    "com.google.android.gms.measurement.internal.AppMeasurementDynamiteService");
            return RemoteServiceFactory.asInterface(binder);
        } catch (ModuleLoader.ModuleLoadException moduleLoadException) {
            handleException(moduleLoadException, true, false);
            return null;
        }
    }

    public static AnalyticsLogger getInstance(Context context) {
        return getInstance(context, null, null, null, null);
    }

    /**
     * The first call's arguments build the singleton. Every later call returns that instance and
     * ignores its own origin, destination, app id and bundle.
     */
    public static AnalyticsLogger getInstance(Context context,
                                             String origin, String destination,
                                             String receivingAppId, Bundle bundle) {
        // Runs on every call, even when the instance already exists, so a null context always
        // fails here.
        Preconditions.checkNotNull(context);
        if (instance == null) {
            synchronized (AnalyticsLogger.class) {
                if (instance == null) {
                    instance = new AnalyticsLogger(
                            context, origin, destination, receivingAppId, bundle);
                }
            }
        }
        return instance;
    }

    /**
     * Waits up to 120000 holder units and returns the holder's value as is, with no default
     * applied.
     */
    public final Long getLongValue() {
        ResultHolder result = new ResultHolder();
        execute(new ReadLongTask(this, result));
        return result.awaitLong(120000);
    }

    public final String getStringValue() {
        ResultHolder result = new ResultHolder();
        execute(new ReadStringTask(this, result));
        return result.awaitString(120000);
    }

    /**
     * Waits up to 5000 holder units. A missing result becomes an empty immutable list, so callers
     * never get null.
     */
    public final List<Bundle> getConditionalUserProperties(String receivingOrigin, String receivingAppId) {
        ResultHolder result = new ResultHolder();
        execute(
                new ReadBundleListTask(this, receivingOrigin, receivingAppId, result));
        List<Bundle> conditionalUserProperties =
                ResultHolder.getValue(result.awaitBundle(5000), List.class);
        return conditionalUserProperties == null
                ? Collections.emptyList()
                : conditionalUserProperties;
    }

    /**
     * Waits up to 5000 holder units. A null or empty bundle gives an immutable empty map.
     * Otherwise the result is a new mutable HashMap of the kept values. For example, {a=1L,
     * b=true, c="x"} becomes {a=1, c="x"}.
     */
    public final Map<String, Object> getUserProperties(String origin, String appRoot, boolean unHashServer) {
        ResultHolder holder = new ResultHolder();
        execute(new ReadBundleTask(this, origin, appRoot, unHashServer, holder));
        Bundle bundle = holder.awaitBundle(5000);
        if (bundle != null && bundle.size() != 0) {
            Map userProperties = new HashMap(bundle.size());
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                // Only numeric and string values are reported
                if ((value instanceof Double || value instanceof Long || value instanceof String)) {
                    userProperties.put(key, value);
                }
            }
            return userProperties;

        } else {
            return Collections.emptyMap();
        }
    }

    private AnalyticsLogger(Context context, String appId, String origin, String referringApp, Bundle bundle) {
        // The executor, client store and listener list are created before either early return, so
        // every public method works even when collection is disabled at startup.
        this.logTag = (appId == null || !this.isConfigured(origin, referringApp)) ? "FA" : appId;
        this.clock = ClockProvider.getClock();
        this.executor = ExecutorFactoryHolder.getFactory()
                .newExecutor(new AnalyticsThreadFactory(this), 1);
        this.clientStore = new ClientStore(this);
        this.listeners = new ArrayList<>();
        // A google_app_id resource without the FirebaseAnalytics class disables collection and
        // returns at once. InitTask is never queued and no lifecycle callbacks are registered, so
        // later tasks only run onComplete.
        if (hasGoogleAppId(context) && !isFirebaseAnalyticsPresent()) {
            this.origin = null;
            this.collectionDisabled = true;
            Log.w(this.logTag, "Disabling data collection. Found google_app_id in strings.xml but Google Analytics for Firebase is missing. Remove this value or add Google Analytics for Firebase to resume data collection.");
            return;
        }
        // isConfigured is false when origin or referringApp is null, or when FirebaseAnalytics is
        // present. The XOR warns only when exactly one of the two is null. When both are non-null,
        // the cause can only be FirebaseAnalytics being present, hence the deferring message.
        if (!isConfigured(origin, referringApp)) {
            this.origin = "fa";
            if (origin == null || referringApp == null) {
                if ((origin == null) ^ (referringApp == null)) {
                    Log.w(
                            this.logTag,
                            "Specified origin or custom app id is null. "
                                    + "Both parameters will be ignored.");
                }
            } else {
                Log.v(this.logTag, "Deferring to Google Analytics for Firebase for event data collection. https://firebase.google.com/docs/analytics");
            }
        } else {
            this.origin = origin;
        }
        // InitTask is submitted before the lifecycle callbacks exist, so it enters the executor
        // ahead of any activity task.
        execute(new InitTask(this, origin, referringApp, context, bundle));
        // The cast assumes the application context is an Application. A null result skips
        // registration but keeps the logger working.
        Application application = (Application) context.getApplicationContext();
        if (application == null) {
            Log.w(logTag, "Unable to register lifecycle notifications. Application null.");
        } else {
            application.registerActivityLifecycleCallbacks(new LifecycleCallbacks());
        }
    }

    /**
     * With fatal set, collection is turned off for good and only a warning is logged. For a
     * non-fatal error, didComplete (a task's isPrivileged flag) also queues an error-logging task
     * before the warning.
     */
    final void handleException(Exception exception, boolean fatal, boolean didComplete) {
        this.collectionDisabled = this.collectionDisabled || fatal;
        if (fatal) {
            Log.w(logTag,
                    "Data collection startup failed. No data will be collected.",
                    exception);
            return;
        } else {
            if (didComplete) {
                logError(
                        5,
                        "Error with data collection. Data lost.",
                        exception,
                        null,
                        null);
            }
            Log.w(logTag, "Error with data collection. Data lost.", exception);
        }
    }

    public final void logInternal(String driverName, String featureName, Bundle featureConfig) {
        execute(new LogInternalTask(this, driverName, featureName, featureConfig));
    }

    /**
     * Passes a null origin and false for the queueEvent flag. logEvent passes true for both flags,
     * and logEventWithTimestamp passes false for the last flag along with the caller's timestamp.
     */
    public final void logEventNoOrigin(String name, Bundle bundle) {
        queueEvent( null, name, bundle, false, true, null);
    }

    public final void logEvent(String originString, String name, Bundle bundle) {
        queueEvent(originString, name, bundle, true, true, null);
    }

    public final void logEventWithTimestamp(String originString, String name, Bundle bundle, long timestamp) {
        queueEvent(originString, name, bundle, true, false, timestamp);
    }

    /**
     * timestampInMillis is null except from logEventWithTimestamp. The task still records its own
     * start time when it is created.
     */
    private final void queueEvent(
            String origin, String name, Bundle bundle, boolean queueEvent, boolean isSystemGenerated, Long timestampInMillis) {
        execute(
                new QueueEventTask(this, timestampInMillis, origin, name, bundle, queueEvent, isSystemGenerated));
    }

    /**
     * Queues an error-logging task on the executor. handleException calls this for non-fatal
     * failures in tasks whose isPrivileged flag is set.
     */
    public final void logError(
            int eventGroup, String errorDescription, Object param1, Object param2, Object param3) {
        execute(
                new LogErrorTask(this, false, 5, errorDescription, param1, null, null));
    }

    /**
     * Duplicates are found with equals under the list lock, and a duplicate only logs a warning. A
     * new listener gets its stub recorded before any remote call, so a later fallback task can use
     * it.
     */
    public final void registerEventListener(EventListener eventListener) {
        Preconditions.checkNotNull(eventListener);
        EventListenerStub eventListenerStub;

        synchronized (listeners) {
            for (int listenerIndex = 0; listenerIndex < listeners.size(); listenerIndex++) {
                if (eventListener.equals(listeners.get(listenerIndex).first)) {
                    Log.w(logTag, "OnEventListener already registered.");
                    return;
                }
            }
            eventListenerStub = new EventListenerStub(eventListener);
            listeners.add(new Pair(eventListener, eventListenerStub));
        }

        // The lock is already released here, so a slow binder call does not block other
        // registrations. If the service is unset, or the direct call throws one of the listed
        // exceptions, registration is queued on the executor instead.
        if (remoteService != null) {
            try {
                remoteService.setEventListener(eventListenerStub);
                return;
            } catch (RemoteException | SecurityException
                    | NullPointerException | IllegalStateException | IllegalArgumentException
                    | BadParcelableException | NetworkOnMainThreadException
                    | UnsupportedOperationException e) {
                Log.w(logTag,
                        "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        execute(new RegisterListenerTask(this, eventListenerStub));
    }

    public final void resetState() {
        execute(new ResetStateTask(this));
    }

    /**
     * The single point where tasks are submitted. It relies on the executor field, which the
     * constructor assigns before it queues InitTask.
     */
    private final void execute(ServiceTask serviceTask) {
        this.executor.execute(serviceTask);
    }

    public final void setConditionalProperty(Bundle bundle) {
        execute(new SetConditionalPropertyTask(this, bundle));
    }

    public final void setDefaultParameters(Bundle bundle) {
        execute(new SetDefaultParamsTask(this, bundle));
    }

    public final void setCurrentScreen(
            Activity activity, String screen_name, String screen_class) {
        execute(
                new SetCurrentScreenTask(
                        this, activity, screen_name, screen_class));
    }

    public final void setDataCollectionEnabled(boolean isEnabled) {
        execute(new SetDataCollectionTask(this, isEnabled));
    }

    public final void setSessionDefaults(Bundle bundle) {
        execute(new SetSessionDefaultsTask(this, bundle));
    }

    /**
     * Unlike event listeners, interceptors are not tracked, so each call wraps a new stub. The
     * same pattern applies: try the direct call first, then fall back to the executor.
     */
    public final void setEventInterceptor(EventInterceptor interceptor) {
        InterceptorStub interceptorStub = new InterceptorStub(interceptor);
        if (remoteService != null) {
            try {
                remoteService.setEventInterceptor(interceptorStub);
                return;
            } catch (RemoteException
                    | SecurityException
                    | IllegalArgumentException
                    | IllegalStateException
                    | NullPointerException
                    | NetworkOnMainThreadException
                    | BadParcelableException
                    | UnsupportedOperationException e) {
                Log.w(logTag, "Failed to set event interceptor on calling thread. Trying again on the dynamite thread.");
            }
        }
        execute(new SetEventInterceptorTask(this, interceptorStub));
    }

    public final void setMeasurementEnabled(Boolean isEnabled) {
        execute(new SetMeasurementEnabledTask(this, isEnabled));
    }

    public final void setSessionTimeout(long newSessionId) {
        execute(new SetSessionTimeoutTask(this, newSessionId));
    }

    public final void setUserId(String newUserId) {
        execute(new SetUserIdTask(this, newUserId));
    }

    /**
     * Uses a null origin and false for overwrite.
     */
    public final void setUserProperty(String name, String value) {
        setUserPropertyInternal(null, name, value, false);
    }

    public final void setUserPropertyInternal(String originString, String name, Object value, boolean overwrite) {
        execute(new SetUserPropertyTask(this, originString, name, value, overwrite));
    }

    /**
     * True only when both arguments are non-null and FirebaseAnalytics is absent. For example,
     * ("a", "b") with no FirebaseAnalytics gives true, and ("a", null) gives false.
     */
    final boolean isConfigured(String appId, String origin) {
        return origin != null
                && appId != null
                && !isFirebaseAnalyticsPresent();
    }

    /**
     * Probes for the class through this class's loader without initializing it. A
     * ClassNotFoundException means it is absent.
     */
    private final boolean isFirebaseAnalyticsPresent() {
        boolean hasFirebaseAnalytics;

        try {
            Class.forName(
                    "com.google.firebase.analytics.FirebaseAnalytics",
                    /* initialize= */ false,
                    /* loader= */ getClass().getClassLoader());
            hasFirebaseAnalytics = true;
        } catch (ClassNotFoundException e) {
            hasFirebaseAnalytics = false;
        }
        return hasFirebaseAnalytics;
    }

    /**
     * True when the google_app_id string resource resolves to non-null. An IllegalStateException
     * from the resource lookup counts as absent.
     */
    private static boolean hasGoogleAppId(android.content.Context context) {
        try {
            StringResources resources = new StringResources(context,
                    StringResources.getResourceSource(context));
            return resources.getString("google_app_id") != null;
        } catch (IllegalStateException illegalStateException) {
            return false;
        }
    }

    /**
     * Each callback forwards its activity to a task and returns at once, except
     * onActivitySaveInstanceState, which waits briefly for a result.
     */
    final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public final void onActivityCreated(Activity activity, Bundle bundle) {
            execute(new ActivityCreatedTask(
                    this, bundle, activity));
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
            execute(new ActivityDestroyedTask(this, activity));
        }

        @Override
        public final void onActivityPaused(Activity activity) {
            execute(new ActivityPausedTask(this, activity));
        }

        @Override
        public final void onActivityResumed(Activity activity) {
            execute(new ActivityResumedTask(this, activity));
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            // Blocks the calling thread for at most 50 holder units. A result that arrives in time
            // is merged into the outgoing state bundle, and a late or null one saves nothing.
            ResultHolder result = new ResultHolder();
            execute(
                    new SaveStateTask(this, activity, result));
            Bundle saveState = result.awaitBundle(50);
            if (saveState != null) {
                bundle.putAll(saveState);
            }
        }

        @Override
        public final void onActivityStarted(Activity activity) {
            execute(
                    new ActivityStartedTask(this, activity));
        }

        @Override
        public final void onActivityStopped(Activity activity) {
            execute(
                    new ActivityStoppedTask(this, activity));
        }
    }

    /**
     * Inner class, so each task sees its logger's clock and collectionDisabled. Subclasses in
     * other files bind it with analytics.super(). Both times are taken when the task is created,
     * that is when the public method was called, so queue delay does not shift the times sent to
     * the service.
     */
    abstract class ServiceTask implements Runnable {

        final long startTimeMillis;
        final long startElapsedMillis;
        private final boolean isPrivileged;

        /**
         * Tasks built with the no-argument constructor count as privileged. Their failures also
         * queue an error-logging task through handleException.
         */
        ServiceTask() {
            this(true);
        }

        ServiceTask(boolean isPrivileged) {
            this.startTimeMillis = clock.currentTimeMillis();
            this.startElapsedMillis = clock.elapsedRealtime();
            this.isPrivileged = isPrivileged;
        }

        /**
         * onComplete runs only when collection is disabled or runRemote throws. A successful
         * runRemote returns without calling it.
         */
        @Override
        public void run() {
            if (collectionDisabled) {
                onComplete();
                return;
            }
            try {
                // Any exception, including one from a missing remote service, is caught here as
                // non-fatal, so one failing task does not disable collection.
                runRemote();
            } catch (Exception exception) {
                handleException(exception, false, isPrivileged);
                onComplete();
            }
        }

        abstract void runRemote() throws RemoteException;

        /**
         * Hook for the skipped and failed paths. By default it does nothing.
         */
        protected void onComplete() {}
    }

    /**
     * Adapts an EventListener to the stub type sent to the remote service. stubId is the
     * listener's identity hash, so stubs wrapping the same listener object share an id.
     */
    static final class EventListenerStub extends StubBase {

        private final EventListener eventListener;

        @Override
        public final int stubId() {
            return System.identityHashCode(eventListener);
        }

        EventListenerStub(EventListener eventListener) {
            this.eventListener = eventListener;
        }

        @Override
        public final void dispatchEvent(
                String originString, String eventName, Bundle bundle, long timestamp) {
            this.eventListener.logEvent(originString, eventName, bundle, timestamp);
        }
    }

    /**
     * Same adapter as EventListenerStub for an EventInterceptor, identified by the interceptor's
     * identity hash.
     */
    static final class InterceptorStub extends StubBase {

        private final EventInterceptor eventInterceptor;

        @Override
        public final int stubId() {
            return System.identityHashCode(eventInterceptor);
        }

        InterceptorStub(EventInterceptor eventInterceptor) {
            this.eventInterceptor = eventInterceptor;
        }

        @Override
        public final void dispatchEvent(
                String originString, String eventName, Bundle bundle, long timestamp) {
            this.eventInterceptor.logEvent(originString, eventName, bundle, timestamp);
        }
    }

    /**
     * Static accessors give task classes in other files access to private state without widening
     * the fields.
     */
    static boolean isCollectionDisabled(AnalyticsLogger instance) {
        return instance.collectionDisabled;
    }

    static String getLogTag(AnalyticsLogger analytics) {
        return analytics.logTag;
    }

    /**
     * Until other code stores a service here, registerEventListener and setEventInterceptor fall
     * back to queued tasks.
     */
    static void setRemoteService(AnalyticsLogger analytics, RemoteService remoteService) {
        analytics.remoteService = remoteService;
    }

    static RemoteService getRemoteService(AnalyticsLogger analytics) {
        return analytics.remoteService;
    }

}
