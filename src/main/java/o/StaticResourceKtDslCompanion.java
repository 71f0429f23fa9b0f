/*
 * Validates, queues and dispatches analytics events and user properties. It merges consent
 * settings by source priority and drives side work: trigger URI registration, deferred deep link
 * retrieval, TCF preference changes and data reset. Public entry points mostly check names and
 * state on the caller's side, then wrap the work in Runnable tasks for the onWarmupCompleted()
 * object. processEvent and extraCallback(String, String, Object, long) check measurement state and
 * pass results to onUnminimized(). Merged consent lives in ICustomTabsCallbackDefault under the
 * onRelationshipValidationResult lock, and storage consent writes are ordered by the
 * ICustomTabsCallbackStub counter against onWarmupCompleted. Trigger URIs wait in a priority queue
 * and are registered one at a time, gated by the onMinimized flag.
 */
package o;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import com.solraren.android.sdk.y$$ExternalSyntheticApiModelOutline0;

import j$.util.Comparator$_CC;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class StaticResourceKtDslCompanion extends ViewShadowKtDsl {
    /**
     * TCF preference listener, built once in requestPostMessageChannelWithExtras. Keeping it in a
     * field holds a strong reference, which SharedPreferences itself does not keep.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener ICustomTabsCallbackStubProxy;
    /**
     * Built lazily by isEngagementSignalsApiAvailable(); read it only through that method, never
     * directly.
     */
    private PriorityQueue<isGooglePlayServicesUid> asBinder;
    /**
     * Deferred deep link fetch task, created on first use in requestPostMessageChannel and
     * returned by the static ICustomTabsCallback(companion).
     */
    private hasText asInterface;
    /**
     * The single event interceptor. While it is non-null, non-internal events with passToHandler
     * set are handed to it instead of being logged.
     */
    private SrmPutV1StaticResourcesBuilderIA extraCallbackWithResult;
    /**
     * Activity lifecycle callback, created once so the same instance is always unregistered and
     * re-registered.
     */
    private PhotoView lifecycleCallbacks;
    /**
     * Set by the first processEvent call, before the Tag Manager lookup, so that lookup is
     * attempted only once even if it fails.
     */
    private boolean onActivityResized;
    /**
     * Delayed task created lazily by scheduleDelayed.
     */
    hasText onNavigationEvent;
    /**
     * Task triggered with 500 by the TCF preference listener when the TC string key changes.
     */
    private hasText onTransact;
    /**
     * Set by getErrorCode when a failure message mentions "Background". It is cleared at the start
     * of each getErrorCode and receiveFile call.
     */
    boolean onUnminimized;
    /**
     * Event listeners. The copy-on-write set lets processEvent iterate while others register, and
     * Set.add rejects an already registered listener.
     */
    private final Set<SrmPutV1StaticResourcesOrBuilder> extraCallback = new CopyOnWriteArraySet<>();
    /**
     * Lock guarding reads and merges of ICustomTabsCallbackDefault in
     * extraCallback(getSdkMetadata, long, boolean).
     */
    private final Object onRelationshipValidationResult = new Object();
    /**
     * True while one trigger URI registration is in flight. receiveFile will not start another
     * until the static ICustomTabsCallback(companion, boolean) or a failed registration clears it.
     */
    private boolean onMinimized = false;
    /**
     * Starts at 1 and is read and written only through the static accessors at the end of the
     * class.
     */
    private int onPostMessage = 1;
    /**
     * First-launch flag. mayLaunchUrl clears it, the reset method sets it to the inverse of
     * measurement enablement, and updateVisuals uses it to decide whether to record an app launch.
     */
    private boolean ICustomTabsCallback_Parcel = true;
    private final AppMeasurement getInterfaceDescriptor = new setOnDrawListener(this);
    private final AtomicReference<String> onMessageChannelReady = new AtomicReference<>();
    /**
     * Current merged consent. It starts from the default and only consent from a source that wins
     * the priority check may replace it.
     */
    private getSdkMetadata ICustomTabsCallbackDefault = getSdkMetadata.onActivityLayout_3;
    /**
     * Sequence number of the last storage consent applied. Starting at -1 means the first sequence
     * handed out (0) is never dropped as out of date.
     */
    long onWarmupCompleted = -1L;
    /**
     * Source of sequence numbers for consent updates; getAndIncrement returns 0, 1, 2, and so on.
     */
    private final AtomicLong ICustomTabsCallbackStub = new AtomicLong(0L);
    final AppMeasurementService ICustomTabsCallback;

    /**
     * Runs the inherited ICustomTabsCallback_Parcel() check, then returns whatever
     * onUnminimized().newSession() produces.
     */
    public final hasBackgroundColorHex newSessionWithExtras() {
        ICustomTabsCallback_Parcel();
        return onUnminimized().newSession();
    }

    // Maps a failure to a result code and remembers whether a background restriction caused it.
    static int getErrorCode(StaticResourceKtDslCompanion companion, Throwable error) {
        String message = error.getMessage();
        // The flag is cleared first so it never keeps a value from an earlier failure. A null
        // message, for example, returns 2 with the flag false.
        companion.onUnminimized = false;
        if (message != null) {
            // The whole classification needs a message. An IllegalStateException with a null
            // message still falls through to 2. Example: IllegalStateException("Background start
            // not allowed") returns 1 and sets the flag.
            if (error instanceof IllegalStateException || message.contains("garbage collected")
                    || error.getClass().getSimpleName().equals("ServiceUnavailableException")) {
                if (message.contains("Background")) {
                    companion.onUnminimized = true;
                }
                return 1;
            }
            // A SecurityException whose message ends with READ_DEVICE_CONFIG skips this branch and
            // yields 2 instead of 3.
            if (error instanceof SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
                return 3;
            }
        }
        return 2;
    }

    /**
     * Returns the trigger URI's extraCallback value. This is the same long that receiveFile stores
     * per id in the trigger URI records and that setEngagementSignalsCallback compares against
     * them.
     */
    static Long getTriggerTimestamp(isGooglePlayServicesUid uid) {
        return uid.extraCallback;
    }

    /**
     * Fetches every user property by handing a Camera1AdapterCameraPreview task and a result
     * holder to readTypedObject.onWarmupCompleted(). It returns an empty list instead of blocking
     * when the guard checks fail or no result arrives.
     */
    public final java.util.List<LatLng> extraCallbackWithResult(boolean includeInternal) {
        ICustomTabsService();
        onNavigationEvent().onTransact().extraCallback("Getting user properties (FE)");
        // Refused in the two contexts the log messages name, because the call waits on a result
        // produced elsewhere.
        if (onWarmupCompleted().onRelationshipValidationResult()) {
            onNavigationEvent().onPostMessage().extraCallback("Cannot get all user properties from analytics worker thread");
            return Collections.emptyList();
        }
        if (getPlaceholder.onActivityResized()) {
            onNavigationEvent().onPostMessage().extraCallback("Cannot get all user properties from main thread");
            return Collections.emptyList();
        }
        AtomicReference<java.util.List<LatLng>> atomicReference = new AtomicReference<>();
        // 5000 is passed together with the holder. A null holder afterwards is handled as the
        // timeout the log message describes.
        readTypedObject.onWarmupCompleted().onActivityLayout(atomicReference, 5000L, "get user properties", new Camera1AdapterCameraPreview(this, atomicReference, includeInternal));
        java.util.List<LatLng> list = atomicReference.get();
        if (list == null) {
            onNavigationEvent().onPostMessage().ICustomTabsCallback("Timed out waiting for get user properties, includeInternal", Boolean.valueOf(includeInternal));
            return Collections.emptyList();
        }
        return list;
    }

    /**
     * Same fetch as the list version, filtered by origin and prefix through a resume task, but
     * returned as a name-to-value map.
     */
    public final java.util.Map<String, Object> onActivityResized(String origin, String prefix, boolean includeInternal) {
        if (onWarmupCompleted().onRelationshipValidationResult()) {
            onNavigationEvent().onPostMessage().extraCallback("Cannot get user properties from analytics worker thread");
            return Collections.emptyMap();
        } else if (getPlaceholder.onActivityResized()) {
            onNavigationEvent().onPostMessage().extraCallback("Cannot get user properties from main thread");
            return Collections.emptyMap();
        } else {
            AtomicReference<java.util.List<LatLng>> atomicReference = new AtomicReference<>();
            readTypedObject.onWarmupCompleted().onActivityLayout(atomicReference, 5000L, "get user properties", new resume(this, atomicReference, null, origin, prefix, includeInternal));
            java.util.List<LatLng> list = atomicReference.get();
            if (list == null) {
                onNavigationEvent().onPostMessage().ICustomTabsCallback("Timed out waiting for handle get user properties, includeInternal", Boolean.valueOf(includeInternal));
                return Collections.emptyMap();
            }
            // Sized to the list so the loop needs no regrowth.
            java.util.Map<String, Object> properties = new onCreatePanelMenu<>(list.size());
            for (LatLng latLng : list) {
                Object value = latLng.extraCallback();
                // Entries whose value is null are left out, so such a property is absent from the
                // map. If two entries share a name, the later one wins through Map.put.
                if (value != null) {
                    properties.put(latLng.extraCallback, value);
                }
            }
            return properties;
        }
    }

    // Pending trigger URIs, ordered by their timestamp.
    final PriorityQueue<isGooglePlayServicesUid> isEngagementSignalsApiAvailable() {
        // Created on first call. The comparator orders by the key that StaticResourcesKt extracts
        // using Long.compare, so poll() in receiveFile returns the smallest key first.
        if (asBinder == null) {
            y$$ExternalSyntheticApiModelOutline0.m$1();
            asBinder = y$$ExternalSyntheticApiModelOutline0.m(Comparator$_CC.comparing(new StaticResourcesKt(),
                    (first, second) -> Long.compare(first, second)));
        }
        return asBinder;
    }

    /**
     * Compares the new and other consent for analytics and ad storage. When either comparison
     * reports a change, it asks onPostMessage() to refresh, unless both the feature check and the
     * read flag are on.
     */
    static void checkStorageConsentChange(StaticResourceKtDslCompanion companion, getSdkMetadata consent,
            getSdkMetadata otherConsent) {
        if (!setUnixTimestampsMs.extraCallbackWithResult()
                || !companion.ICustomTabsCallback().onActivityLayout(NestmclearColorHex.read)) {
            // Both comparisons receive the same two storage types; they differ only in the
            // getSdkMetadata method called.
            boolean analyticsChanged = consent.extraCallbackWithResult(otherConsent,
                    getSdkMetadata.onActivityLayout.ANALYTICS_STORAGE, getSdkMetadata.onActivityLayout.AD_STORAGE);
            boolean adChanged = consent.onActivityResized(otherConsent,
                    getSdkMetadata.onActivityLayout.ANALYTICS_STORAGE, getSdkMetadata.onActivityLayout.AD_STORAGE);
            if (analyticsChanged || adChanged) {
                companion.onPostMessage().requestPostMessageChannelWithExtras();
            }
        }
    }

    /**
     * Applies a storage consent that already won the priority merge. The sequence number guards
     * against an older task overwriting a newer one when tasks run out of order.
     */
    static void applyStorageConsent(StaticResourceKtDslCompanion companion, getSdkMetadata consent, long sequence,
            boolean serviceFlag, boolean requestUpdate) {
        companion.ICustomTabsCallback_Parcel();
        companion.ICustomTabsService();
        getSdkMetadata storedConsent = companion.ICustomTabsCallbackStub().access100();
        // Dropped only when both hold: the sequence is not newer than the last applied one, and
        // the source priority check passes for the stored and proposed sources. Example: last
        // applied 4, incoming 3, with the check true, is dropped.
        if (sequence <= companion.onWarmupCompleted
                && getSdkMetadata.ICustomTabsCallback(storedConsent.onActivityResized(), consent.onActivityResized())) {
            companion.onNavigationEvent().ICustomTabsCallbackDefault()
                    .ICustomTabsCallback("Dropped out-of-date consent setting, proposed settings", consent);
            return;
        }
        // The stored consent decides precedence. Only an accepted write records the sequence and
        // informs onUnminimized().
        if (companion.ICustomTabsCallbackStub().extraCallback(consent)) {
            companion.onNavigationEvent().onTransact().ICustomTabsCallback("Setting storage consent(FE)", consent);
            companion.onWarmupCompleted = sequence;
            // Picks one of two onUnminimized() calls for serviceFlag, depending on
            // ICustomTabsService_Parcel().
            if (companion.onUnminimized().ICustomTabsService_Parcel()) {
                companion.onUnminimized().onActivityLayout(serviceFlag);
            } else {
                companion.onUnminimized().ICustomTabsCallback(serviceFlag);
            }
            // requestUpdate additionally triggers onActivityResized with a fresh, empty holder.
            if (requestUpdate) {
                companion.onUnminimized().onActivityResized(new AtomicReference<String>());
                return;
            }
        } else {
            companion.onNavigationEvent().ICustomTabsCallbackDefault()
                    .ICustomTabsCallback("Lower precedence consent source ignored, proposed source",
                    consent.onActivityResized());
        }
    }

    /**
     * Creates the delayed task on first use and passes the delay in milliseconds. Example: 5
     * seconds becomes 5000.
     */
    static void scheduleDelayed(StaticResourceKtDslCompanion companion, int seconds) {
        if (companion.onNavigationEvent == null) {
            companion.onNavigationEvent = new StaticResourcesKtKt(companion, companion.readTypedObject);
        }
        companion.onNavigationEvent.extraCallback(seconds * 1000);
    }

    /**
     * Builds the inherited state from the bytes and a separate AppMeasurementService from the same
     * bytes.
     */
    protected StaticResourceKtDslCompanion(NestmsetAppVersionBytes bytes) {
        super(bytes);
        ICustomTabsCallback = new AppMeasurementService(bytes);
    }

    public final void newSession() {
        ICustomTabsCallback_Parcel();
        ICustomTabsService();
        // The work depends on the IResultReceiverDefault flag. Then mayLaunchUrl runs on
        // onUnminimized() when access200() is false or the getInterfaceDescriptor() value is at
        // least 242600.
        if (ICustomTabsCallback().onActivityLayout(NestmclearColorHex.IResultReceiverDefault)) {
            setScaleLevels levels = onUnminimized();
            levels.ICustomTabsCallback_Parcel();
            levels.ICustomTabsService();
            if (!levels.access200() || levels.getInterfaceDescriptor().ICustomTabsCallbackDefault() >= 242600) {
                onUnminimized().mayLaunchUrl();
            }
        }
    }

    /**
     * App launch work: an optional deferred deep link fetch, launch handling in onUnminimized(),
     * clearing the first-launch flag, and an OS update event.
     */
    public final void mayLaunchUrl() {
        ICustomTabsCallback_Parcel();
        ICustomTabsService();
        // Nothing happens, and the first-launch flag is left unchanged, when
        // readTypedObject.onPostMessage() is false.
        if (!readTypedObject.onPostMessage()) {
            return;
        }
        // A missing setting (null) is handled the same as false, so no deep link fetch is
        // scheduled.
        Boolean deepLinkEnabled = ICustomTabsCallback().onActivityResized("google_analytics_deferred_deep_link_enabled");
        if (deepLinkEnabled != null && deepLinkEnabled.booleanValue()) {
            onNavigationEvent().extraCallbackWithResult().extraCallback("Deferred Deep Link feature enabled.");
            onWarmupCompleted().extraCallback(new Runnable() {
                @Override
                public final void run() {
                    StaticResourceKtDslCompanion.this.requestPostMessageChannel();
                }
            });
        }
        onUnminimized().newSessionWithExtras();
        // Cleared after the launch is handled, so updateVisuals will not record a first launch
        // again.
        ICustomTabsCallback_Parcel = false;
        String previousOsVersion = ICustomTabsCallbackStub().readTypedObject();
        // An empty stored OS version skips both the onMinimized() call and the update event.
        if (!TextUtils.isEmpty(previousOsVersion)) {
            onMinimized().isEngagementSignalsApiAvailable();
            // Example: stored "13" and Build.VERSION.RELEASE "14" logs "_ou" with "_po" set to
            // "13". Equal versions log nothing.
            if (!previousOsVersion.equals(Build.VERSION.RELEASE)) {
                Bundle bundle = new Bundle();
                bundle.putString("_po", previousOsVersion);
                logInternalEvent("auto", "_ou", bundle);
            }
        }
    }

    /**
     * Fetches trigger URIs only when both feature checks pass. It then queues, in a posted task,
     * those not yet registered and starts registration.
     */
    final void setEngagementSignalsCallback() {
        if (SessionRecordingV1ViewFormat1.onActivityResized()
                && ICustomTabsCallback().onActivityLayout(NestmclearColorHex.ITrustedWebActivityCallback_Parcel)) {
            // Refused in these contexts, as the log messages say, because the fetch waits for its
            // result.
            if (onWarmupCompleted().onRelationshipValidationResult()) {
                onNavigationEvent().onPostMessage().extraCallback("Cannot get trigger URIs from analytics worker thread");
                return;
            }
            if (getPlaceholder.onActivityResized()) {
                onNavigationEvent().onPostMessage().extraCallback("Cannot get trigger URIs from main thread");
                return;
            }
            ICustomTabsService();
            onNavigationEvent().onTransact().extraCallback("Getting trigger URIs (FE)");
            AtomicReference atomicReference = new AtomicReference();
            onWarmupCompleted().onActivityLayout(atomicReference, 5000L, "get trigger URIs", new Runnable() {
                @Override
                public final void run() {
                    // A missing stored bundle is replaced by an empty one, so loadTriggerUris
                    // always gets a non-null Bundle.
                    Bundle bundle = ICustomTabsCallbackStub().onRelationshipValidationResult.getBundle();
                    onUnminimized().loadTriggerUris(atomicReference, bundle == null ? new Bundle() : bundle);
                }
            });
            final java.util.List list = (java.util.List) atomicReference.get();
            // A null holder is the timeout case, and nothing is queued.
            if (list == null) {
                onNavigationEvent().onPostMessage().extraCallback("Timed out waiting for get trigger URIs");
                return;
            }
            onWarmupCompleted().extraCallback(new Runnable() {
                @Override
                public final void run() {
                    ICustomTabsCallback_Parcel();
                    // Queuing and registration happen only on API 30 and above. On lower levels
                    // the fetched list is discarded.
                    if (Build.VERSION.SDK_INT >= 30) {
                        SparseArray<Long> records = ICustomTabsCallbackStub().getTriggerUriRecords();
                        for (isGooglePlayServicesUid triggerUri : (java.util.List<isGooglePlayServicesUid>) list) {
                            // Queued when its id has no record or its timestamp is newer. Example:
                            // records {7: 100}; id 7 at 120 is queued, id 7 at 90 is skipped.
                            if (!records.contains(triggerUri.onActivityResized) || records.get(triggerUri.onActivityResized).longValue() < triggerUri.extraCallback) {
                                isEngagementSignalsApiAvailable().add(triggerUri);
                            }
                        }
                        // Starts the one-at-a-time registration of the queue head.
                        receiveFile();
                    }
                }
            });
        }
    }

    /**
     * Starts a deferred deep link fetch, with a persisted attempt counter limiting retries.
     */
    public final void requestPostMessageChannel() {
        ICustomTabsCallback_Parcel();
        // A persisted flag means a link was already fetched, or retries ran out; either way no
        // further fetch happens.
        if (ICustomTabsCallbackStub().ICustomTabsCallbackStub.onActivityLayout()) {
            onNavigationEvent().extraCallbackWithResult().extraCallback("Deferred Deep Link already retrieved. Not fetching again.");
            return;
        }
        // The counter is incremented before the check. Stored values 0 to 4 let a fetch proceed,
        // so at most five fetches run; at 5 the flag is set and later calls stop at the first
        // check.
        long attempts = ICustomTabsCallbackStub().ICustomTabsCallback_Parcel.extraCallbackWithResult();
        ICustomTabsCallbackStub().ICustomTabsCallback_Parcel.extraCallbackWithResult(1L + attempts);
        if (attempts >= 5L) {
            onNavigationEvent().access100().extraCallback("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
            ICustomTabsCallbackStub().ICustomTabsCallbackStub.extraCallbackWithResult(true);
            return;
        }
        if (asInterface == null) {
            asInterface = new resetAndPause(this, readTypedObject);
        }
        // Runs the fetch task with no delay.
        asInterface.extraCallback(0L);
    }

    /**
     * Reads the TCF preferences and, when the store accepts them, turns them into consent and logs
     * a "_tcf" event.
     */
    public final void postMessage() {
        ICustomTabsCallback_Parcel();
        onNavigationEvent().extraCallbackWithResult().extraCallback("Handle tcf update.");
        honorsDebugCertificates tcfPreferences = honorsDebugCertificates.fromPreferences(ICustomTabsCallbackStub().getSharedPreferences());
        onNavigationEvent().onTransact().ICustomTabsCallback("Tcf preferences read", tcfPreferences);
        // The store's check gates everything below, including the "_tcf" event.
        if (ICustomTabsCallbackStub().onActivityLayout(tcfPreferences)) {
            Bundle consentBundle = tcfPreferences.toConsentBundle();
            onNavigationEvent().onTransact().ICustomTabsCallback("Consent generated from Tcf", consentBundle);
            // An identity comparison: consent is skipped only when toConsentBundle returns the
            // Bundle.EMPTY instance itself. Source -30 marks the settings as coming from TCF.
            if (consentBundle != Bundle.EMPTY) {
                applyConsentSettings(consentBundle, -30, onActivityLayout().onActivityResized());
            }
            Bundle bundle = new Bundle();
            bundle.putString("_tcfd", tcfPreferences.extraCallback());
            logInternalEvent("auto", "_tcf", bundle);
        }
    }

    /**
     * Defaults to internal, handler-enabled logging stamped with the current time.
     */
    public final void logEvent(String origin, String name, Bundle params) {
        logEventWithOptions(origin, name, params, true, true, onActivityLayout().onActivityResized());
    }

    /**
     * Fills defaults (origin "app", a new Bundle for null params) and routes "screen_view" to the
     * screen logger. Every other event is posted via postEvent.
     */
    public final void logEventWithOptions(String origin, String name, Bundle params, boolean internal, boolean passToHandler, long timestamp) {
        String eventOrigin;
        Bundle eventParams;
        if (origin == null) {
            eventOrigin = "app";
        } else {
            eventOrigin = origin;
        }
        if (params == null) {
            eventParams = new Bundle();
        } else {
            eventParams = params;
        }
        if (j$.util.Objects.equals(name, "screen_view")) {
            asBinder().logScreenView(eventParams, timestamp);
        } else {
            // transformParams is true when handing to a handler is off, no interceptor is set, or
            // AppMeasurementReceiver.extraCallback(name) holds. Example: passToHandler true with
            // an interceptor and a name failing that check gives false.
            postEvent(eventOrigin, name, timestamp, eventParams, passToHandler, !passToHandler || extraCallbackWithResult == null || AppMeasurementReceiver.extraCallback(name), internal, (String) null);
        }
    }

    /**
     * Posts an internal event for a specific target without the handler, after the inherited
     * asInterface() call.
     */
    public final void logEventForTarget(String origin, String name, Bundle params, String targetId) {
        asInterface();
        postEvent(origin, name, onActivityLayout().onActivityResized(), params, false, true, true, targetId);
    }

    /**
     * Like logEvent but with a caller-supplied timestamp and the handler bypassed.
     */
    public final void logEventAt(String origin, String name, Bundle params, long timestamp) {
        logEventWithOptions(origin, name, params, true, false, timestamp);
    }

    /**
     * Internal events skip postEvent and call processEvent directly on the caller's side.
     */
    final void logInternalEvent(String origin, String name, Bundle params) {
        ICustomTabsCallback_Parcel();
        logInternalEventAt(origin, name, onActivityLayout().onActivityResized(), params);
    }

    final void logInternalEventAt(String origin, String name, long timestamp, Bundle params) {
        ICustomTabsCallback_Parcel();
        // Internal events always pass the handler flag. transformParams follows the interceptor
        // rule used in logEventWithOptions.
        processEvent(origin, name, timestamp, params, true, extraCallbackWithResult == null || AppMeasurementReceiver.extraCallback(name), true, (String) null);
    }

    /**
     * Core event path: gate checks, one-time Tag Manager start, name validation, screen and
     * session parameters, then either the interceptor or dispatch to onUnminimized() plus
     * listeners.
     */
    protected final void processEvent(String origin, String name, long timestamp, Bundle params, boolean passToHandler, boolean transformParams, boolean internal, String targetId) {
        MoveMutationKtDslCompanion.extraCallback(origin);
        MoveMutationKtDslCompanion.ICustomTabsCallback(params);
        ICustomTabsCallback_Parcel();
        ICustomTabsService();
        // When measurement is disabled the event is dropped before any validation.
        if (!readTypedObject.ICustomTabsCallback()) {
            onNavigationEvent().extraCallbackWithResult().extraCallback("Event not sent since app measurement is disabled");
            return;
        }
        // A null safelist means no restriction; otherwise only listed names pass.
        java.util.List<String> safelist = onPostMessage().setEngagementSignalsCallback();
        if (safelist != null && !safelist.contains(name)) {
            onNavigationEvent().extraCallbackWithResult().onActivityResized("Dropping non-safelisted event. event name, origin", name, origin);
            return;
        }
        // Tag Manager is initialized once, if it is on the class path.
        if (!this.onActivityResized) {
            this.onActivityResized = true;
            try {
                // When readTypedObject.onMessageChannelReady() is false, the class is loaded and
                // initialized through the context's class loader; otherwise through the default
                // loader.
                Class<?> tagManagerService = !readTypedObject.onMessageChannelReady()
                        ? Class.forName("com.google.android.gms.tagmanager.TagManagerService", true,
                        onActivityResized().getClassLoader())
                        : Class.forName("com.google.android.gms.tagmanager.TagManagerService");
                try {
                    // initialize is static, hence the null receiver. Any reflective failure is
                    // only logged.
                    tagManagerService.getDeclaredMethod("initialize", Context.class).invoke(null, onActivityResized());
                } catch (Exception e) {
                    onNavigationEvent().access100().ICustomTabsCallback("Failed to invoke Tag Manager's initialize() method", e);
                }
            } catch (ClassNotFoundException e) {
                onNavigationEvent().ICustomTabsCallbackDefault().extraCallback("Tag Manager is not found and thus will not be used");
            }
        }
        // A campaign event carrying "gclid" also records it as the "_lgclid" user property with
        // the current time.
        if ("_cmp".equals(name) && params.containsKey("gclid")) {
            extraCallback("auto", "_lgclid", params.getString("gclid"), onActivityLayout().onActivityResized());
        }
        if (passToHandler && AppMeasurementReceiver.onActivityResized(name)) {
            getInterfaceDescriptor().mergeParams(params, ICustomTabsCallbackStub().onTransact.getBundle());
        }
        // Only public events other than "_iap" are name-checked here.
        if (!internal && !"_iap".equals(name)) {
            AppMeasurementReceiver receiver = readTypedObject.newSessionWithExtras();
            // Error code derivation: 2 when the first check fails, 13 when the second fails, 0
            // when the length-40 check passes, otherwise still 2.
            int errorCode = 2;
            if (receiver.onActivityLayout("event", name)) {
                if (!receiver.extraCallbackWithResult("event", SrmPutV1StaticResourcesBuilder.extraCallbackWithResult, SrmPutV1StaticResourcesBuilder.ICustomTabsCallback, name)) {
                    errorCode = 13;
                } else {
                    if (receiver.ICustomTabsCallback("event", 40, name)) {
                        errorCode = 0;
                    }
                }
            }
            if (errorCode != 0) {
                onNavigationEvent().onRelationshipValidationResult().ICustomTabsCallback("Invalid public event name. Event will not be logged (FE)", onMessageChannelReady().extraCallback(name));
                readTypedObject.newSessionWithExtras();
                // Reports the error with "_ev" set to the name truncated to 40, plus the original
                // length (0 for null), then drops the event.
                String truncatedName = AppMeasurementReceiver.extraCallbackWithResult(name, 40, true);
                int length = name != null ? name.length() : 0;
                readTypedObject.newSessionWithExtras();
                AppMeasurementReceiver.extraCallbackWithResult(getInterfaceDescriptor, errorCode, "_ev", truncatedName, length);
                return;
            }
        }
        setOnSingleFlingListener screen = asBinder().extraCallbackWithResult(false);
        // The current screen is flagged when params have no "_sc" of their own.
        if (screen != null && !params.containsKey("_sc")) {
            screen.onActivityLayout = true;
        }
        AppMeasurementReceiver.putScreenParams(screen, params, passToHandler && !internal);
        // Events from origin "am" never go to the interceptor or to listeners.
        boolean equals = "am".equals(origin);
        boolean extraCallback = AppMeasurementReceiver.extraCallback(name);
        if (passToHandler && extraCallbackWithResult != null && !extraCallback && !equals) {
            onNavigationEvent().extraCallbackWithResult().onActivityResized("Passing event to registered event handler (FE)", onMessageChannelReady().extraCallback(name), onMessageChannelReady().formatBundle(params));
            MoveMutationKtDslCompanion.ICustomTabsCallback(extraCallbackWithResult);
            extraCallbackWithResult.interceptEvent(origin, name, params, timestamp);
        } else if (readTypedObject.onPostMessage()) {
            // Second name check, reported with targetId.
            int onRelationshipValidationResult = getInterfaceDescriptor().onRelationshipValidationResult(name);
            if (onRelationshipValidationResult != 0) {
                onNavigationEvent().onRelationshipValidationResult().ICustomTabsCallback("Invalid event name. Event will not be logged (FE)", onMessageChannelReady().extraCallback(name));
                getInterfaceDescriptor();
                String truncatedName = AppMeasurementReceiver.extraCallbackWithResult(name, 40, true);
                int length = name != null ? name.length() : 0;
                readTypedObject.newSessionWithExtras();
                AppMeasurementReceiver.onActivityResized(getInterfaceDescriptor, targetId, onRelationshipValidationResult, "_ev", truncatedName, length);
                return;
            }
            java.util.List<String> reservedKeys = setPlainResponseBodyAttributes.onActivityResized(new String[]{"_o", "_sn", "_sc", "_si"});
            Bundle eventParams = getInterfaceDescriptor().buildEventParams(targetId, name, params, reservedKeys, internal);
            MoveMutationKtDslCompanion.ICustomTabsCallback(eventParams);
            if (asBinder().extraCallbackWithResult(false) != null && "_ae".equals(name)) {
                getClientVersion engagement = onTransact().onActivityLayout;
                // Engagement time since the last mark. Example: mark 3000 and now 5000 adds 2000.
                // The mark moves to now even when elapsed is 0 or negative.
                long now = engagement.extraCallbackWithResult.onActivityLayout().onActivityLayout();
                long elapsed = now - engagement.ICustomTabsCallback;
                engagement.ICustomTabsCallback = now;
                if (elapsed > 0L) {
                    getInterfaceDescriptor().putElapsedTime(eventParams, elapsed);
                }
            }
            // "_ssr" events not from "auto" are deduplicated by rollout value. A matching stored
            // value drops the whole event; otherwise the new value is stored.
            if (!"auto".equals(origin) && "_ssr".equals(name)) {
                getResourcesOrBuilder interfaceDescriptor = getInterfaceDescriptor();
                String string = eventParams.getString("_ffr");
                // When OnlineAssetsKt.onActivityLayout accepts the string, the value becomes null;
                // otherwise it is trimmed before comparing.
                if (OnlineAssetsKt.onActivityLayout(string)) {
                    string = null;
                } else if (string != null) {
                    string = string.trim();
                }
                if (j$.util.Objects.equals(string, interfaceDescriptor.ICustomTabsCallbackStub().ICustomTabsCallbackStubProxy.ICustomTabsCallback())) {
                    interfaceDescriptor.onNavigationEvent().extraCallbackWithResult().extraCallback("Not logging duplicate session_start_with_rollout event");
                    return;
                }
                interfaceDescriptor.ICustomTabsCallbackStub().ICustomTabsCallbackStubProxy.onActivityLayout(string);
            } else if ("_ae".equals(name)) {
                String rollout = getInterfaceDescriptor().ICustomTabsCallbackStub().ICustomTabsCallbackStubProxy.ICustomTabsCallback();
                if (!TextUtils.isEmpty(rollout)) {
                    eventParams.putString("_ffr", rollout);
                }
            }
            // The first entry keeps the event name; any later entry is logged under "_ep".
            java.util.List<Bundle> bundles = new ArrayList<>();
            bundles.add(eventParams);
            // Which session expiry rule applies depends on the getActiveNotifications flag.
            boolean checkExpiry = ICustomTabsCallback().onActivityLayout(NestmclearColorHex.getActiveNotifications)
                    ? onTransact().newSessionWithExtras() : ICustomTabsCallbackStub().onUnminimized.onActivityLayout();
            // Expired sessions clear "_sid", "_sno" and "_se" and zero the stored session value
            // before this event is logged.
            if (ICustomTabsCallbackStub().onWarmupCompleted.extraCallbackWithResult() > 0L && ICustomTabsCallbackStub().ICustomTabsCallback(timestamp) && checkExpiry) {
                onNavigationEvent().onTransact().extraCallback("Current session is expired, remove the session number, ID, and engagement time");
                extraCallback("auto", "_sid", (Object) null, onActivityLayout().onActivityResized());
                extraCallback("auto", "_sno", (Object) null, onActivityLayout().onActivityResized());
                extraCallback("auto", "_se", (Object) null, onActivityLayout().onActivityResized());
                ICustomTabsCallbackStub().asBinder.extraCallbackWithResult(0L);
            }
            // "extend_session" equal to 1 starts or extends a session at the event timestamp.
            if (eventParams.getLong("extend_session", 0L) == 1L) {
                onNavigationEvent().onTransact().extraCallback("EXTEND_SESSION param attached: initiate a new session or extend the current active session");
                readTypedObject.extraCommand().ICustomTabsCallback.onActivityResized(timestamp, true);
            }
            // Iterates a sorted copy of the keys, so values can be replaced in the bundle during
            // the loop in a fixed order.
            ArrayList<String> keys = new ArrayList<>(eventParams.keySet());
            Collections.sort(keys);
            int size = keys.size();
            for (int index = 0; index < size; index++) {
                String key = keys.get(index);
                if (key != null) {
                    getInterfaceDescriptor();
                    Bundle[] bundleArray = AppMeasurementReceiver.toBundleArray(eventParams.get(key));
                    // Values convertible to Bundle arrays are stored back as parcelable arrays;
                    // others stay as they are.
                    if (bundleArray != null) {
                        eventParams.putParcelableArray(key, bundleArray);
                    }
                }
            }
            int index = 0;
            while (index < bundles.size()) {
                Bundle eventBundle = bundles.get(index);
                String eventName = index != 0 ? "_ep" : name;
                eventBundle.putString("_o", origin);
                if (transformParams) {
                    // Parameter processing runs only when transformParams is set.
                    eventBundle = getInterfaceDescriptor().processParams(eventBundle, (String) null);
                }
                SessionRecordingV1ViewStylePlaceholderPlaceholderVerifier event = new SessionRecordingV1ViewStylePlaceholderPlaceholderVerifier(eventName, new SessionRecordingV1ViewStylePlaceholder1(eventBundle), origin, timestamp);
                onUnminimized().extraCallback(event, targetId);
                if (!equals) {
                    // Each listener gets its own new Bundle built from the logged one, with the
                    // original event name.
                    for (SrmPutV1StaticResourcesOrBuilder listener : this.extraCallback) {
                        listener.onEvent(origin, name, new Bundle(eventBundle), timestamp);
                    }
                }
                index++;
            }
            // After logging "_ae" with a current screen, the engagement tracker is updated with
            // the current time.
            if (asBinder().extraCallbackWithResult(false) != null && "_ae".equals(name)) {
                onTransact().extraCallback(true, true, onActivityLayout().onActivityLayout());
            }
        }
    }

    /**
     * Registers the trigger URI at the queue head. onMinimized keeps it to one registration at a
     * time until a callback or failure clears it.
     */
    final void receiveFile() {
        ICustomTabsCallback_Parcel();
        onUnminimized = false;
        if (!isEngagementSignalsApiAvailable().isEmpty() && !onMinimized) {
            isGooglePlayServicesUid triggerUri = isEngagementSignalsApiAvailable().poll();
            if (triggerUri != null) {
                getPreferencesStore store = getInterfaceDescriptor().writeTypedObject();
                if (store != null) {
                    onMinimized = true;
                    onNavigationEvent().onTransact().ICustomTabsCallback("Registering trigger URI", triggerUri.extraCallbackWithResult);
                    setStartIconContentDescription registration = store.registerUri(Uri.parse(triggerUri.extraCallbackWithResult));
                    // A null registration clears the in-flight flag and requeues the URI for a
                    // later attempt.
                    if (registration == null) {
                        onMinimized = false;
                        isEngagementSignalsApiAvailable().add(triggerUri);
                        return;
                    }
                    // The id and timestamp are recorded before the result arrives, unless the
                    // getSmallIconId flag is on.
                    if (!ICustomTabsCallback().onActivityLayout(NestmclearColorHex.getSmallIconId)) {
                        SparseArray<Long> records = ICustomTabsCallbackStub().getTriggerUriRecords();
                        records.put(triggerUri.onActivityResized, triggerUri.extraCallback);
                        ICustomTabsCallbackStub().setTriggerUriRecords(records);
                    }
                    // Attaches the success and failure callbacks to the pending registration.
                    setStartIconDrawable.onActivityResized(registration, new initializestaticResources(this, triggerUri), new StaticResourcesKtDslCompanion(this));
                }
            }
        }
    }

    public final void extraCallbackWithResult(SrmPutV1StaticResourcesOrBuilder listener) {
        ICustomTabsService();
        MoveMutationKtDslCompanion.ICustomTabsCallback(listener);
        // Registering the same listener twice only logs a warning.
        if (!this.extraCallback.add(listener)) {
            onNavigationEvent().access100().extraCallback("OnEventListener already registered");
        }
    }

    /**
     * Builds the TCF listener and its task once, then registers the listener each call. Repeat
     * registration of the same instance adds no second entry.
     */
    public final void requestPostMessageChannelWithExtras() {
        ICustomTabsCallback_Parcel();
        onNavigationEvent().extraCallbackWithResult().extraCallback("Register tcfPrefChangeListener.");
        if (this.ICustomTabsCallbackStubProxy == null) {
            this.onTransact = new StaticResourcesKtDslResourcesProxy(this, readTypedObject);
            this.ICustomTabsCallbackStubProxy = (sharedPreferences, key) -> {
                // Only changes to the TC string key trigger the task; other preference keys are
                // ignored.
                if ("IABTCF_TCString".equals(key)) {
                    onNavigationEvent().onTransact().extraCallback("IABTCF_TCString change picked up in listener.");
                    MoveMutationKtDslCompanion.ICustomTabsCallback(onTransact).extraCallback(500L);
                }
            };
        }
        ICustomTabsCallbackStub().getSharedPreferences().registerOnSharedPreferenceChangeListener(this.ICustomTabsCallbackStubProxy);
    }

    /**
     * Clears stored analytics state at timestamp, optionally resets the service, and re-arms
     * first-launch recording when measurement is off.
     */
    final void ICustomTabsCallback(long timestamp, boolean resetService) {
        ICustomTabsCallback_Parcel();
        ICustomTabsService();
        onNavigationEvent().extraCallbackWithResult().extraCallback("Resetting analytics data (FE)");
        showErrorNotification notification = onTransact();
        notification.ICustomTabsCallback_Parcel();
        notification.onActivityLayout.extraCallbackWithResult();
        onPostMessage().requestPostMessageChannelWithExtras();
        boolean measurementEnabled = readTypedObject.ICustomTabsCallback();
        NestmsetContentTypeBytes store = ICustomTabsCallbackStub();
        store.extraCallback.extraCallbackWithResult(timestamp);
        // A stored rollout value is cleared only when one is present.
        if (!TextUtils.isEmpty(store.ICustomTabsCallbackStub().ICustomTabsCallbackStubProxy.ICustomTabsCallback())) {
            store.ICustomTabsCallbackStubProxy.onActivityLayout((String) null);
        }
        store.onWarmupCompleted.extraCallbackWithResult(0L);
        store.asBinder.extraCallbackWithResult(0L);
        // Stores the inverse of measurement enablement, unless the store's mayLaunchUrl() check is
        // true.
        if (!store.ICustomTabsCallback().mayLaunchUrl()) {
            store.onActivityLayout(!measurementEnabled);
        }
        store.asInterface.onActivityLayout((String) null);
        store.getInterfaceDescriptor.extraCallbackWithResult(0L);
        store.onTransact.setBundle(null);
        if (resetService) {
            onUnminimized().setEngagementSignalsCallback();
        }
        onTransact().ICustomTabsCallback.extraCallbackWithResult();
        // Example: with measurement enabled the flag becomes false, so updateVisuals will not
        // record a fresh launch.
        ICustomTabsCallback_Parcel = !measurementEnabled;
    }

    /**
     * Posts a setBoxes task with the arguments, passing copyBundle(params) rather than params
     * itself.
     */
    private final void postEvent(String origin, String name, long timestamp, Bundle params, boolean passToHandler, boolean transformParams, boolean internal, String targetId) {
        Bundle paramsCopy = AppMeasurementReceiver.copyBundle(params);
        onWarmupCompleted().extraCallback(new setBoxes(this, origin, name, timestamp, paramsCopy, passToHandler, transformParams, internal, targetId));
    }

    /**
     * Posts a DebugOverlay task to set or clear one user property; a null value is passed through
     * unchanged.
     */
    private final void extraCallback(String origin, String name, long timestamp, Object value) {
        onWarmupCompleted().extraCallback(new DebugOverlay(this, origin, name, value, timestamp));
    }

    /**
     * Works only when the application context is an Application. Passing false just creates the
     * callback object.
     */
    public final void onActivityResized(boolean register) {
        if (onActivityResized().getApplicationContext() instanceof Application) {
            Application application = (Application) onActivityResized().getApplicationContext();
            if (this.lifecycleCallbacks == null) {
                this.lifecycleCallbacks = new PhotoView(this);
            }
            if (register) {
                // Unregistering first makes repeated registration leave a single entry.
                application.unregisterActivityLifecycleCallbacks(this.lifecycleCallbacks);
                application.registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
                onNavigationEvent().onTransact().extraCallback("Registered activity lifecycle callback");
            }
        }
    }

    /**
     * Stored atomically. extraCallback(getSdkMetadata, long, boolean) resets it to null when
     * storage consent changes.
     */
    final void extraCallback(String value) {
        this.onMessageChannelReady.set(value);
    }

    /**
     * Splits a consent bundle into storage consent, the hasWidth settings and the
     * allow_personalized_ads property. An invalid setting is logged but processing continues.
     */
    private final void applyConsentSettings(Bundle bundle, int source, long timestamp) {
        ICustomTabsService();
        String invalidSetting = getSdkMetadata.findInvalidSetting(bundle);
        if (invalidSetting != null) {
            onNavigationEvent().ICustomTabsService().ICustomTabsCallback("Ignoring invalid consent setting", invalidSetting);
            onNavigationEvent().ICustomTabsService().extraCallback("Valid consent values are 'granted', 'denied'");
        }
        // The result doubles as runNow, so settings apply inline when this check is true and are
        // posted otherwise.
        boolean onWorkerThread = onWarmupCompleted().onRelationshipValidationResult();
        getSdkMetadata consent = getSdkMetadata.fromBundle(bundle, source);
        if (consent.onWarmupCompleted()) {
            extraCallback(consent, timestamp, onWorkerThread);
        }
        hasWidth width = hasWidth.fromConsentBundle(bundle, source);
        if (width.onPostMessage()) {
            onActivityLayout(width, onWorkerThread);
        }
        Boolean allowPersonalizedAds = hasWidth.readAllowPersonalizedAds(bundle);
        if (allowPersonalizedAds != null) {
            // Source -30 means TCF, so the property origin becomes "tcf"; any other source gives
            // "app".
            onActivityLayout(source == -30 ? "tcf" : "app", "allow_personalized_ads", allowPersonalizedAds.toString(), false);
        }
    }

    /**
     * Runs the ViewFinderBackground task inline after the inherited check when runNow is set;
     * otherwise posts it.
     */
    final void onActivityLayout(hasWidth width, boolean runNow) {
        Runnable runnable = new ViewFinderBackground(this, width);
        if (runNow) {
            ICustomTabsCallback_Parcel();
            runnable.run();
            return;
        }
        onWarmupCompleted().extraCallback(runnable);
    }

    /**
     * Null clears the interceptor, and the same instance may be set again. A different non-null
     * interceptor passes the check only while none is set.
     */
    public final void extraCallbackWithResult(SrmPutV1StaticResourcesBuilderIA interceptor) {
        ICustomTabsCallback_Parcel();
        ICustomTabsService();
        if (interceptor != null) {
            SrmPutV1StaticResourcesBuilderIA current = this.extraCallbackWithResult;
            if (interceptor != current) {
                MoveMutationKtDslCompanion.extraCallbackWithResult(current == null, "EventInterceptor already set.");
            }
        }
        this.extraCallbackWithResult = interceptor;
    }

    /**
     * Derives whether measurement should be on from consent or from onUnminimized(), and acts only
     * when that differs from the current state.
     */
    final void onActivityLayout(getSdkMetadata consent) {
        ICustomTabsCallback_Parcel();
        boolean enabled;
        if (consent.onNavigationEvent() && consent.onPostMessage() || onUnminimized().ICustomTabsServiceDefault()) {
            enabled = true;
        } else {
            enabled = false;
        }
        if (enabled != readTypedObject.onMinimized()) {
            readTypedObject.ICustomTabsCallback(enabled);
            Boolean storedEnabled = ICustomTabsCallbackStub().ICustomTabsService();
            // Applied unless enabling while the stored value is explicitly false. Example:
            // enabling with stored false is skipped; disabling always applies.
            if (!enabled || storedEnabled == null || storedEnabled.booleanValue()) {
                ICustomTabsCallback(Boolean.valueOf(enabled), false);
            }
        }
    }

    /**
     * Updates the enabled state and persists it too when persist is set.
     */
    private final void ICustomTabsCallback(Boolean enabled, boolean persist) {
        ICustomTabsCallback_Parcel();
        ICustomTabsService();
        onNavigationEvent().extraCallbackWithResult().ICustomTabsCallback("Setting app measurement enabled (FE)", enabled);
        ICustomTabsCallbackStub().extraCallback(enabled);
        if (persist) {
            ICustomTabsCallbackStub().extraCallbackWithResult(enabled);
        }
        // Refreshes state when measurement is on or was explicitly disabled; a null value with
        // measurement off does nothing more.
        if (readTypedObject.onMinimized() || enabled != null && !enabled) {
            updateVisuals();
        }
    }

    /**
     * Merges consent into ICustomTabsCallbackDefault when the source wins the priority check, then
     * applies it inline or through posted tasks tagged with a sequence number.
     */
    public final void extraCallback(getSdkMetadata consent, long timestamp, boolean runNow) {
        getSdkMetadata merged = consent;
        ICustomTabsService();
        int source = consent.onActivityResized();
        // Two emptiness rules depending on the feature flags. Source -10 is never treated as
        // empty.
        if (addYPositions.extraCallbackWithResult()
                && ICustomTabsCallback().onActivityLayout(NestmclearColorHex.cancelAll)) {
            if (source != -10 && consent.extraCallbackWithResult() == getResourcesCount.UNINITIALIZED
                    && consent.ICustomTabsCallback() == getResourcesCount.UNINITIALIZED) {
                onNavigationEvent().ICustomTabsService().extraCallback("Ignoring empty consent settings");
                return;
            }
        } else if (source != -10 && consent.onActivityLayout() == null
                && consent.onRelationshipValidationResult() == null) {
            onNavigationEvent().ICustomTabsService().extraCallback("Discarding empty consent settings");
            return;
        }
        getSdkMetadata previous;
        boolean accepted;
        boolean storageChanged;
        boolean becameEnabled;
        // Reading, comparing and replacing the merged consent happen under one lock so concurrent
        // updates cannot interleave.
        synchronized (this.onRelationshipValidationResult) {
            previous = ICustomTabsCallbackDefault;
            boolean higherPriority = getSdkMetadata.ICustomTabsCallback(source, previous.onActivityResized());
            if (higherPriority) {
                storageChanged = consent.ICustomTabsCallback(ICustomTabsCallbackDefault);
                becameEnabled = consent.onNavigationEvent() && !ICustomTabsCallbackDefault.onNavigationEvent();
                // The stored value is the merge of the new and previous consent, not the new
                // consent alone.
                merged = consent.onActivityResized(ICustomTabsCallbackDefault);
                ICustomTabsCallbackDefault = merged;
                accepted = true;
            } else {
                accepted = false;
                storageChanged = false;
                becameEnabled = false;
            }
        }
        if (!accepted) {
            onNavigationEvent().ICustomTabsCallbackDefault().ICustomTabsCallback("Ignoring lower-priority consent settings, proposed settings", merged);
            return;
        }
        // Taken after the lock. applyStorageConsent later compares it with onWarmupCompleted to
        // drop stale writes.
        long sequence = this.ICustomTabsCallbackStub.getAndIncrement();
        if (storageChanged) {
            extraCallback((String) null);
            Runnable runnable = new setAllowParentInterceptOnEdge(this, merged, timestamp, sequence, becameEnabled, previous);
            if (runNow) {
                ICustomTabsCallback_Parcel();
                runnable.run();
            } else {
                onWarmupCompleted().extraCallbackWithResult(runnable);
            }
        } else {
            Runnable runnable2 = new setViewFinderRect(this, merged, sequence, becameEnabled, previous);
            if (runNow) {
                ICustomTabsCallback_Parcel();
                runnable2.run();
                return;
            }
            // Sources 30 and -10 go through extraCallbackWithResult; every other source through
            // extraCallback. Example: source 30 reaches the final call.
            if (source != 30) {
                if (source != -10) {
                    onWarmupCompleted().extraCallback(runnable2);
                    return;
                }
            }
            onWarmupCompleted().extraCallbackWithResult(runnable2);
        }
    }

    /**
     * Uses the current time as the timestamp.
     */
    public final void onActivityLayout(String origin, String name, Object value, boolean internal) {
        onActivityLayout(origin, name, value, internal, onActivityLayout().onActivityResized());
    }

    /**
     * Validates a user property name and value, reports errors through the "_ev" event, and posts
     * a set or clear task when valid.
     */
    public final void onActivityLayout(String origin, String name, Object value, boolean internal, long timestamp) {
        String propertyOrigin = origin == null ? "app" : origin;
        int errorCode;
        // Internal names use their own check. Public names give 15 when the second check fails, 6
        // when the first or the length-24 check fails, and 0 when all pass.
        if (internal) {
            errorCode = getInterfaceDescriptor().onPostMessage(name);
        } else {
            AppMeasurementReceiver receiver = getInterfaceDescriptor();
            if (receiver.onActivityLayout("user property", name)) {
                if (!receiver.ICustomTabsCallback("user property", getSdkVersionBytes.onActivityResized, name)) {
                    errorCode = 15;
                } else if (receiver.ICustomTabsCallback("user property", 24, name)) {
                    errorCode = 0;
                } else {
                    errorCode = 6;
                }
            } else {
                errorCode = 6;
            }
        }
        if (errorCode != 0) {
            getInterfaceDescriptor();
            String truncatedName = AppMeasurementReceiver.extraCallbackWithResult(name, 24, true);
            int length = name != null ? name.length() : 0;
            readTypedObject.newSessionWithExtras();
            AppMeasurementReceiver.extraCallbackWithResult(getInterfaceDescriptor, errorCode, "_ev", truncatedName, length);
        } else if (value != null) {
            int valueError = getInterfaceDescriptor().onActivityResized(name, value);
            if (valueError != 0) {
                getInterfaceDescriptor();
                String truncatedName = AppMeasurementReceiver.extraCallbackWithResult(name, 24, true);
                // Only text values report their length; other types report 0.
                int length = ((value instanceof String) || (value instanceof CharSequence)) ? String.valueOf(value).length() : 0;
                readTypedObject.newSessionWithExtras();
                AppMeasurementReceiver.extraCallbackWithResult(getInterfaceDescriptor, valueError, "_ev", truncatedName, length);
                return;
            }
            Object normalizedValue = getInterfaceDescriptor().ICustomTabsCallback(name, value);
            // A value normalized to null posts nothing, while a null input value posts a clearing
            // task.
            if (normalizedValue != null) {
                extraCallback(propertyOrigin, name, timestamp, normalizedValue);
            }
        } else {
            extraCallback(propertyOrigin, name, timestamp, (Object) null);
        }
    }

    /**
     * Sets or clears one user property, mapping "allow_personalized_ads" to the inverted "_npa".
     */
    final void extraCallback(String origin, String name, Object value, long timestamp) {
        MoveMutationKtDslCompanion.extraCallback(origin);
        MoveMutationKtDslCompanion.extraCallback(name);
        ICustomTabsCallback_Parcel();
        ICustomTabsService();
        // "allow_personalized_ads" is stored inverted as the "_npa" property.
        if ("allow_personalized_ads".equals(name)) {
            String text;
            if (value instanceof String && !TextUtils.isEmpty(text = (String) value)) {
                // Example: "False" becomes 1 and is stored as "true". Any other text, such as
                // "yes", becomes 0 and is stored as "false".
                Long nonPersonalized = "false".equals(text.toLowerCase(Locale.ENGLISH)) ? 1L : 0L;
                setEncodingType storedValue = ICustomTabsCallbackStub().onPostMessage;
                storedValue.onActivityLayout(nonPersonalized.longValue() == 1L ? "true" : "false");
                value = nonPersonalized;
                name = "_npa";
            } else if (value == null) {
                ICustomTabsCallbackStub().onPostMessage.onActivityLayout("unset");
                name = "_npa";
            }
            onNavigationEvent().onTransact().onActivityResized("Setting user property(FE)", "non_personalized_ads(_npa)", value);
        }
        if (!readTypedObject.ICustomTabsCallback()) {
            onNavigationEvent().onTransact().extraCallback("User property not set since app measurement is disabled");
        } else if (readTypedObject.onPostMessage()) {
            LatLng latLng = new LatLng(name, timestamp, value, origin);
            onUnminimized().extraCallbackWithResult(latLng);
        }
    }

    /**
     * Restores "_npa" from its stored form, then either refreshes state or records a first app
     * launch.
     */
    private final void updateVisuals() {
        ICustomTabsCallback_Parcel();
        String storedValue = ICustomTabsCallbackStub().onPostMessage.ICustomTabsCallback();
        if (storedValue != null) {
            // "unset" clears the property; a stored "true" gives 1 and anything else 0.
            if ("unset".equals(storedValue)) {
                extraCallback("app", "_npa", (Object) null, onActivityLayout().onActivityResized());
            } else {
                extraCallback("app", "_npa", Long.valueOf("true".equals(storedValue) ? 1L : 0L), onActivityLayout().onActivityResized());
            }
        }
        // First-launch recording needs measurement on and the flag still set; otherwise only
        // warmup runs.
        if (!readTypedObject.ICustomTabsCallback() || !ICustomTabsCallback_Parcel) {
            onNavigationEvent().extraCallbackWithResult().extraCallback("Updating Scion state (FE)");
            onUnminimized().warmup();
            return;
        }
        onNavigationEvent().extraCallbackWithResult().extraCallback("Recording app launch after enabling measurement for the first time (FE)");
        // mayLaunchUrl clears the first-launch flag, so this branch runs once until a reset
        // re-arms it.
        mayLaunchUrl();
        onTransact().ICustomTabsCallback.extraCallbackWithResult();
        onWarmupCompleted().extraCallback(new UploadWorker(this));
    }

    /**
     * Reports the background flag last set by getErrorCode.
     */
    final boolean ICustomTabsServiceDefault() {
        return onUnminimized;
    }

    static hasText ICustomTabsCallback(StaticResourceKtDslCompanion companion) {
        return companion.asInterface;
    }

    /**
     * The value is not used. onMinimized is always cleared, which lets receiveFile start the next
     * registration.
     */
    static void ICustomTabsCallback(StaticResourceKtDslCompanion companion, boolean value) {
        companion.onMinimized = false;
    }

    static void onActivityResized(StaticResourceKtDslCompanion companion, int value) {
        companion.onPostMessage = value;
    }

    static int extraCallback(StaticResourceKtDslCompanion companion) {
        return companion.onPostMessage;
    }

    /**
     * Returns false unconditionally for the parent's check.
     */
    @Override
    protected final boolean extraCommand() {
        return false;
    }
}
