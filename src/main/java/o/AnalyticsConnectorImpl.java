/*
 * Bridges callers to an analytics measurement backend, created once per process as a lazily built
 * singleton. getInstance checks its arguments, builds the backend with a one-entry bundle and, for
 * the default app, subscribes to data-collection change events that it forwards to that backend.
 * Once built, each logging and user-property call checks names and parameters through
 * AnalyticsConnectorUtils and drops the call silently when a check fails. Listener registration
 * keeps at most one non-null listener per origin name in a concurrent map.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AnalyticsConnectorImpl implements AnalyticsConnector {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * connector to threads that skip the lock.
     */
    private static volatile AnalyticsConnector instance = null;
    private final AnalyticsBackend backend;
    /**
     * Maps an origin name to its registered listener object; it is written only by
     * registerEventListener.
     */
    private Map<String, Object> listeners;

    private AnalyticsConnectorImpl(AnalyticsBackend backend) {
        if (backend == null) {
            throw new NullPointerException("null reference");
        }
        this.backend = backend;
        listeners = new j$.util.concurrent.ConcurrentHashMap();
    }

    @Override
    public final int getMaxUserProperties(String str) {
        return this.backend.measurement.getMaxUserProperties(str);
    }

    @Override
    public final AnalyticsConnector.Registration registerEventListener(String str, final AnalyticsConnector.Listener listener) {
        Object eventListener;
        if (!AnalyticsConnectorUtils.isValidName(str)) {
            return null;
        }
        // Returns null when a non-null listener is already stored under a non-empty name, so a
        // second registration for "fiam" fails instead of replacing the first.
        if (!(str.isEmpty() || !this.listeners.containsKey(str) || this.listeners.get(str) == null)) {
            return null;
        }
        AnalyticsBackend analyticsBackend = this.backend;
        // Only the "fiam" and "clx" origins get a listener; any other valid name ends with
        // eventListener null and the method returns null without touching the map.
        if ("fiam".equals(str)) {
            eventListener = new FiamListener(analyticsBackend, listener);
        } else {
            eventListener = "clx".equals(str) ? new ClxListener(analyticsBackend, listener) : null;
        }
        if (eventListener == null) {
            return null;
        }
        this.listeners.put(str, eventListener);
        return new AnalyticsConnector.Registration() {
        };
    }

    public static AnalyticsConnector getInstance(FirebaseApp firebaseApp, Context context, EventSubscriber eventSubscriber) {
        if (firebaseApp == null) {
            throw new NullPointerException("null reference");
        }
        if (context == null) {
            throw new NullPointerException("null reference");
        }
        if (eventSubscriber == null) {
            throw new NullPointerException("null reference");
        }
        if (context.getApplicationContext() == null) {
            throw new NullPointerException("null reference");
        }
        // Double-checked locking: the unsynchronized test skips the lock once the instance exists,
        // and the second test inside the lock stops two threads that both saw null from each
        // building a backend.
        if (instance == null) {
            synchronized (AnalyticsConnectorImpl.class) {
                if (instance == null) {
                    // Capacity 1 matches the single "dataCollectionDefaultEnabled" flag that may
                    // be put in below.
                    Bundle bundle = new Bundle(1);
                    if (!firebaseApp.deleted.get()) {
                        // Only the app named "[DEFAULT]" subscribes to data-collection changes and
                        // seeds the default flag; for other apps the bundle stays empty.
                        if ("[DEFAULT]".equals(firebaseApp.name)) {
                            // Runnable::run delivers each event on the publishing thread, and the
                            // handler copies its enabled flag into the backend while holding the
                            // class lock.
                            eventSubscriber.subscribe(DataCollectionChangeEvent.class, Runnable::run, event -> {
                                Object payload = event.payload;
                                boolean enabled = ((DataCollectionChangeEvent) payload).enabled;
                                synchronized (AnalyticsConnectorImpl.class) {
                                    ((AnalyticsConnectorImpl) instance).backend.measurement.setDataCollectionEnabled(enabled);
                                }
                            });
                            // Deletion is checked again here, so an app deleted after the first
                            // check fails with the same exception instead of having its config
                            // storage read.
                            if (!firebaseApp.deleted.get()) {
                                bundle.putBoolean("dataCollectionDefaultEnabled", firebaseApp.dataCollectionConfigStorage.get().isEnabled());
                            } else {
                                throw new IllegalStateException("FirebaseApp was deleted");
                            }
                        }
                        // The backend is built from the context and the bundle, and only then
                        // assigned, so readers of instance never see a half-built connector.
                        instance = new AnalyticsConnectorImpl(BackendFactory.create(context, null, null, null, bundle).get());
                    } else {
                        throw new IllegalStateException("FirebaseApp was deleted");
                    }
                }
            }
        }
        return instance;
    }

    @Override
    public final List<AnalyticsConnector.UserPropertyEntry> getConditionalUserProperties(String str, String str2) {
        ArrayList arrayList = new ArrayList();
        // Each Bundle returned by the backend becomes one entry, in the same order; an empty
        // backend result gives an empty list.
        Iterator<Bundle> iterator = this.backend.measurement.getConditionalUserProperties(str, str2).iterator();
        while (iterator.hasNext()) {
            arrayList.add(AnalyticsConnectorUtils.bundleToConditionalProperty(iterator.next()));
        }
        return arrayList;
    }

    @Override
    public final Map<String, Object> getUserProperties(boolean z) {
        return this.backend.measurement.getUserProperties(null, null, z);
    }

    @Override
    public final void clearConditionalUserProperty(String str) {
        this.backend.measurement.clearConditionalUserProperty(str, null, null);
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle) {
        Bundle bundle2 = bundle;
        // A null bundle becomes an empty one so the checks and the engagement parameter below
        // always have a bundle to read and write.
        if (bundle == null) {
            bundle2 = new Bundle();
        }
        if (!AnalyticsConnectorUtils.isValidName(str)) {
            return;
        }
        if (!AnalyticsConnectorUtils.isAllowedEventWithParams(str2, bundle2)) {
            return;
        }
        // The checks run in order (origin name, then event with parameters, then integration
        // parameters), and the event is logged only when all three pass.
        if (AnalyticsConnectorUtils.checkIntegrationParams(str, str2, bundle2)) {
            // The engagement parameter is added to the bundle passed in, so a caller's non-null
            // bundle is changed by this call.
            AnalyticsConnectorUtils.addEngagementParam(str, str2, bundle2);
            this.backend.measurement.logEvent(str, str2, bundle2);
        }
    }

    @Override
    public final void setConditionalUserProperty(AnalyticsConnector.UserPropertyEntry userPropertyEntry) {
        // An entry that fails validation is dropped without error; a valid one is turned into a
        // Bundle before it reaches the backend.
        if (!AnalyticsConnectorUtils.isValidConditionalProperty(userPropertyEntry)) {
            return;
        }
        this.backend.measurement.setConditionalUserProperty(AnalyticsConnectorUtils.conditionalPropertyToBundle(userPropertyEntry));
    }

    @Override
    public final void setUserProperty(String str, String str2, Object obj) {
        if (!AnalyticsConnectorUtils.isValidName(str)) {
            return;
        }
        if (!AnalyticsConnectorUtils.isValidUserProperty(str, str2)) {
            return;
        }
        this.backend.measurement.setUserProperty(str, str2, obj, true);
    }
}
