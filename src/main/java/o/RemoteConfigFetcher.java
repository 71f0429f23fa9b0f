/*
 * Coordinates a Firebase Remote Config instance: the constructor only stores the collaborators,
 * including three caches of one type, a fetch handler, settings metadata and an executor. fetch
 * reads the minimum fetch interval, copies the handler's custom headers and adds a fetch-type
 * header before starting an asynchronous fetch chain. saveSettings persists the fetch timeout and
 * interval into metadata's preferences under its lock. updateAbtExperiments parses experiments
 * from a JSON array and reconciles them with the ones abtManager already holds: stale ones are
 * removed, new ones added, and the oldest evicted when the limit is reached.
 */
package o;

import android.content.Context;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteConfigFetcher {
    private final serializeq05ELgg idProvider;
    final getClaimDescription fetchedCache;
    public final getInsurance metadata;
    final getClaimDescription activatedCache;
    final getClaimDescription defaultsCache;
    final CymeLioStepDataBasicInfoUserInputData subscriptions;
    private final ClockHandView abtManager;
    final getOpenClaimDossierResult updateHandler;
    public final CymeLioStateCompanion valueReader;
    private final Context context;
    private final com.google.firebase.FirebaseApp firebaseApp;
    private final getNaturalEventsDocumentsUpload fetchHandler;
    public final Executor executor;
    
    RemoteConfigFetcher(final Context context, final com.google.firebase.FirebaseApp firebaseApp, final serializeq05ELgg idProvider, final ClockHandView abtManager, final Executor executor, final getClaimDescription fetchedCache, final getClaimDescription activatedCache, final getClaimDescription defaultsCache, final getNaturalEventsDocumentsUpload fetchHandler, final CymeLioStateCompanion valueReader, final getInsurance metadata, final getOpenClaimDossierResult updateHandler, final CymeLioStepDataBasicInfoUserInputData subscriptions) {
        this.context = context;
        this.firebaseApp = firebaseApp;
        this.idProvider = idProvider;
        this.abtManager = abtManager;
        this.executor = executor;
        this.fetchedCache = fetchedCache;
        this.activatedCache = activatedCache;
        this.defaultsCache = defaultsCache;
        this.fetchHandler = fetchHandler;
        this.valueReader = valueReader;
        this.metadata = metadata;
        this.updateHandler = updateHandler;
        this.subscriptions = subscriptions;
    }
    
    public final isToolbar<Void> fetch() {
        final getNaturalEventsDocumentsUpload fetchHandler = this.fetchHandler;
        // The interval is read from the handler's preferences, falling back to
        // getNaturalEventsDocumentsUpload.ICustomTabsCallback when the key is absent; it is
        // captured now, so later changes do not affect this fetch.
        final long minimumFetchInterval = fetchHandler.onActivityResized.extraCallback.getLong("minimum_fetch_interval_in_seconds", getNaturalEventsDocumentsUpload.ICustomTabsCallback);
        // Copying the map means the fetch-type header added below never leaks into
        // fetchHandler.extraCallback for later fetches.
        final HashMap<String, String> headers = new HashMap<String, String>(fetchHandler.extraCallback);
        final StringBuilder sb = new StringBuilder();
        // static access through the nested type, whose name is shared by a field
        sb.append(((getNaturalEventsDocumentsUpload.onActivityResized) null).BASE.ICustomTabsCallback);
        sb.append("/1");
        // The header value is the base string followed by "/1"; a base of "X" would give "X/1".
        headers.put("X-Firebase-RC-Fetch-Type", sb.toString());
        // Two continuations are chained: the first runs on fetchHandler.onActivityLayout with the
        // interval and headers captured above, and the second is attached on
        // checkByteStringIsUtf8.extraCallback.INSTANCE.
        return fetchHandler.extraCallbackWithResult.onActivityLayout().extraCallbackWithResult(fetchHandler.onActivityLayout, new getNaturalEventsClaimDescription(fetchHandler, minimumFetchInterval, headers)).extraCallbackWithResult(checkByteStringIsUtf8.extraCallback.INSTANCE, new setGetRequestClaimInsurancesimpl_release());
    }
    
    final Void saveSettings(final CymeLioViewModelModuleProviders settings) {
        final getInsurance metadata = this.metadata;
        // Locking on metadata.ICustomTabsCallback keeps the two writes from interleaving with
        // other code that synchronizes on the same object.
        synchronized (metadata.ICustomTabsCallback) {
            // commit() writes synchronously, so both values are stored before this returns; the
            // interval uses the same key string that fetch reads.
            metadata.extraCallback.edit().putLong("fetch_timeout_in_seconds", settings.extraCallback).putLong("minimum_fetch_interval_in_seconds", settings.onActivityLayout).commit();
        }
        // Returns null so the method fits a Void-typed result.
        return null;
    }
    
    final void updateAbtExperiments(final JSONArray jsonArray) {
        // Without an abtManager, experiment updates are skipped entirely.
        if (this.abtManager == null) {
            return;
        }
        try {
            // All JSON is parsed before abtManager is touched, so a JSONException leaves the
            // active experiments unchanged by this call.
            final ArrayList<HashMap<String, String>> experimentMaps = new ArrayList<HashMap<String, String>>();
            for (int i = 0; i < jsonArray.length(); ++i) {
                final HashMap<String, String> hashMap = new HashMap<String, String>();
                final JSONObject jsonObject = jsonArray.getJSONObject(i);
                final Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    final String key = keys.next();
                    hashMap.put(key, jsonObject.getString(key));
                }
                experimentMaps.add(hashMap);
            }
            final ClockHandView abtManager = this.abtManager;
            // Availability of the analytics side is checked before conversion and again before
            // each use; a missing one surfaces as setTextInputAccessibilityDelegate, which is
            // logged as a warning below.
            if (abtManager.extraCallbackWithResult.onActivityLayout() == null) {
                throw new setTextInputAccessibilityDelegate("The Analytics SDK is not available. Please check that the Analytics SDK is included in your app dependencies.");
            }
            final ArrayList<ChipTextInputComboView> replacementExperiments = new ArrayList<ChipTextInputComboView>();
            final Iterator<HashMap<String, String>> mapIterator = experimentMaps.iterator();
            while (mapIterator.hasNext()) {
                replacementExperiments.add(ChipTextInputComboView.extraCallback(mapIterator.next()));
            }
            // An empty replacement list clears everything: every currently active property is
            // passed to onActivityResized for removal.
            if (replacementExperiments.isEmpty()) {
                if (abtManager.extraCallbackWithResult.onActivityLayout() == null) {
                    throw new setTextInputAccessibilityDelegate("The Analytics SDK is not available. Please check that the Analytics SDK is included in your app dependencies.");
                }
                abtManager.onActivityResized(abtManager.extraCallbackWithResult.onActivityLayout().onActivityLayout(abtManager.extraCallback, ""));
                return;
            }
            else {
                if (abtManager.extraCallbackWithResult.onActivityLayout() == null) {
                    throw new setTextInputAccessibilityDelegate("The Analytics SDK is not available. Please check that the Analytics SDK is included in your app dependencies.");
                }
                final List<ClockFaceView.onActivityResized> activeProperties = abtManager.extraCallbackWithResult.onActivityLayout().onActivityLayout(abtManager.extraCallback, "");
                final ArrayList<ChipTextInputComboView> activeExperiments = new ArrayList<ChipTextInputComboView>();
                final Iterator<ClockFaceView.onActivityResized> propertyIterator = activeProperties.iterator();
                while (propertyIterator.hasNext()) {
                    activeExperiments.add(ChipTextInputComboView.onActivityLayout(propertyIterator.next()));
                }
                // drop active experiments that are no longer in the replacement set
                final ArrayList<ClockFaceView.onActivityResized> staleProperties = new ArrayList<ClockFaceView.onActivityResized>();
                for (final ChipTextInputComboView experiment : activeExperiments) {
                    // Experiments are compared by ClockHandView.onActivityResized against the
                    // replacement list; only unmatched ones are converted back and queued for
                    // removal.
                    if (!ClockHandView.onActivityResized(replacementExperiments, experiment)) {
                        staleProperties.add(experiment.ICustomTabsCallback(abtManager.extraCallback));
                    }
                }
                abtManager.onActivityResized(staleProperties);
                final ArrayList<ChipTextInputComboView> newExperiments = new ArrayList<ChipTextInputComboView>();
                for (final ChipTextInputComboView experiment : replacementExperiments) {
                    // The reverse check keeps only experiments not already active, so re-sending
                    // an unchanged list adds nothing.
                    if (!ClockHandView.onActivityResized(activeExperiments, experiment)) {
                        newExperiments.add(experiment);
                    }
                }
                // The deque is read after the stale removals, so it holds only surviving
                // properties, with the head treated as oldest.
                final ArrayDeque<ClockFaceView.onActivityResized> arrayDeque = new ArrayDeque<ClockFaceView.onActivityResized>(abtManager.extraCallbackWithResult.onActivityLayout().onActivityLayout(abtManager.extraCallback, ""));
                // The limit is looked up once and cached on abtManager, so later calls reuse it.
                if (abtManager.onActivityResized == null) {
                    abtManager.onActivityResized = abtManager.extraCallbackWithResult.onActivityLayout().ICustomTabsCallback(abtManager.extraCallback);
                }
                final int intValue = abtManager.onActivityResized;
                // add new experiments, evicting the oldest ones once the limit is reached
                for (final ChipTextInputComboView experiment : newExperiments) {
                    // With a limit of 3, three kept properties and two new experiments, each
                    // addition first evicts one head entry, leaving three properties at the end.
                    while (arrayDeque.size() >= intValue) {
                        final ClockFaceView.onActivityResized oldest = arrayDeque.pollFirst();
                        abtManager.extraCallbackWithResult.onActivityLayout().extraCallback(oldest.extraCallback);
                    }
                    final ClockFaceView.onActivityResized property = experiment.ICustomTabsCallback(abtManager.extraCallback);
                    abtManager.extraCallbackWithResult.onActivityLayout().onActivityResized(property);
                    // Offering at the tail makes the just-added property the newest, evicted last.
                    arrayDeque.offer(property);
                }
            }
        }
        catch (JSONException ex) {
            // Parse failures are logged as errors and abort the update.
            Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", (Throwable)ex);
        }
        catch (setTextInputAccessibilityDelegate exception) {
            Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", (Throwable)exception);
        }
    }
}
