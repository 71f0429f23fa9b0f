/*
 * Keeps measurement state in two SharedPreferences files: a dedicated measurement file opened in
 * onInitialize, and the app's default preferences file opened lazily on first request. Typed
 * preference objects, each bound to a key and a default, wrap single values, while direct getters
 * and setters handle ids, consent, measurement flags and trigger URIs. Most accessors first assert
 * that they run on the worker thread, and getMeasurementPreferences also requires initialization,
 * so onInitialize must run before any of them. The advertising id is cached in memory and
 * refetched only after a per-app refresh interval.
 */
package app;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;

final class MeasurementPrefs extends BaseComponent
{

    /**
     * An empty id paired with zero.
     */
    static final Pair<String, Long> DEFAULT_AD_ID;
    /**
     * False only on the run of onInitialize that first writes has_been_opened; true on every later
     * start.
     */
    public boolean hasBeenOpened;
    /**
     * Null until getDefaultPreferences first opens it under lock.
     */
    private SharedPreferences defaultPreferences;
    /**
     * Assigned in onInitialize and null before it runs.
     */
    private SharedPreferences measurementPreferences;
    /**
     * Wall-clock time in ms after which fetchAdvertisingId fetches again instead of returning the
     * cached id.
     */
    private long nextAdIdRefresh;
    private boolean limitAdTracking;
    private String advertisingId;
    public HealthMonitor healthMonitor;
    /**
     * Guards the lazy creation of defaultPreferences.
     */
    private Object lock;
    public final LongPreference sessionTimeout;
    public final BooleanPreference startNewSession;
    public final LongPreference lastPauseTime;
    public final LongPreference sessionId;
    public final StringPreference nonPersonalizedAds;
    public final BundlePreference lastReceivedUriTimestamps;
    public final BooleanPreference allowRemoteDynamite;
    public final LongPreference firstOpenTime;
    public final LongPreference appInstallTime;
    public final StringPreference appInstanceId;
    public BooleanPreference appBackgrounded;
    public BooleanPreference deepLinkRetrievalComplete;
    public LongPreference deepLinkRetrievalAttempts;
    public final StringPreference firebaseFeatureRollouts;
    public final StringPreference deferredAttributionCache;
    public final LongPreference deferredAttributionCacheTimestamp;
    public final BundlePreference defaultEventParameters;

    protected final SharedPreferences getDefaultPreferences()
    {
        checkOnWorkerThread();
        checkInitialized();
        // Double-checked creation: the outer test skips the lock once the file is open, and the
        // inner test stops two threads that both saw null from opening it twice.
        if (defaultPreferences == null)
        {
            synchronized (lock)
            {
                if (defaultPreferences == null)
                {
                    // The file name is the package name plus "_preferences", e.g. com.example.app
                    // gives com.example.app_preferences; mode 0 is private.
                    String s1 = (new StringBuilder()).append(getContext().getPackageName()).append("_preferences").toString();
                    getLogger().verbose().logValue("Default prefs file", s1);
                    defaultPreferences = getContext().getSharedPreferences(s1, 0);
                }
            }
        }
        return defaultPreferences;
    }

    protected final SharedPreferences getMeasurementPreferences()
    {
        checkOnWorkerThread();
        checkInitialized();
        ArgumentChecks.checkNotNull(measurementPreferences);
        return measurementPreferences;
    }

    final Pair<String, Boolean> fetchAdvertisingId(String s1)
    {
        checkOnWorkerThread();
        // Without ad-storage consent, returns an empty id with limitAdTracking false and leaves
        // the cached values untouched.
        if (!getConsentSettings().isGranted(ConsentSettings.ConsentType.AD_STORAGE))
        {
            return new Pair<>("", Boolean.valueOf(false));
        }
        long l = getClock().currentTimeMillis();
        // Cache hit: a non-null id is reused before the deadline. With a 1000 ms interval and a
        // fetch at t=5000, the deadline is 6000, so a call at 5500 returns the cached pair.
        if (advertisingId != null && l < nextAdIdRefresh)
        {
            return new Pair<>(advertisingId, Boolean.valueOf(limitAdTracking));
        }
        // The deadline is set before fetching, so after a failed fetch the empty id is also served
        // from cache until the interval has passed.
        nextAdIdRefresh = l + getConfig().getAdIdRefreshInterval(s1);
        AdIdClient.setShouldSkipGmsCoreVersionCheck(true);
        try
        {
            AdIdClient.AdIdInfo info = AdIdClient.getAdvertisingIdInfo(getContext());
            // Reset to empty first so that a null id from the service yields an empty string, not
            // the previous id.
            advertisingId = "";
            String id = info.getId();
            if (id != null)
            {
                advertisingId = id;
            }
            limitAdTracking = info.isLimitAdTrackingEnabled();
        }
        catch (Exception exception)
        {
            // On failure the id becomes empty, but limitAdTracking keeps whatever value it had
            // before.
            getLogger().info().logValue("Unable to get advertising id", exception);
            advertisingId = "";
        }
        // Turns the version-check skip back off after a successful or caught failed fetch.
        AdIdClient.setShouldSkipGmsCoreVersionCheck(false);
        return new Pair<>(advertisingId, Boolean.valueOf(limitAdTracking));
    }

    final SparseArray<Long> getTriggerUris()
    {
        Bundle bundle = lastReceivedUriTimestamps.getBundle();
        if (bundle == null)
        {
            return new SparseArray<>();
        }
        // Stored as parallel arrays, with sources[i] paired to timestamps[i]; sources {1,3} and
        // timestamps {100,200} give the map {1→100, 3→200}.
        int ai[] = bundle.getIntArray("uriSources");
        long al[] = bundle.getLongArray("uriTimestamps");
        if (ai == null || al == null)
        {
            return new SparseArray<>();
        }
        // Lengths that differ make the pairing unusable, so an empty map is returned with a
        // warning.
        if (ai.length != al.length)
        {
            getLogger().warn().log("Trigger URI source and timestamp array lengths do not match");
            return new SparseArray<>();
        }
        SparseArray<Long> sparsearray = new SparseArray<>();
        for (int i = 0; i < ai.length; i++)
        {
            // A repeated source keeps its last timestamp, because put overwrites the earlier
            // entry.
            sparsearray.put(ai[i], Long.valueOf(al[i]));
        }

        return sparsearray;
    }

    final DmaConsentSettings getDmaConsentSettings()
    {
        checkOnWorkerThread();
        return DmaConsentSettings.parse(getMeasurementPreferences().getString("dma_consent_settings", null));
    }

    final ConsentSettings getConsentSettings()
    {
        checkOnWorkerThread();
        // Falls back to the settings string "G1" and source 100 when nothing is stored.
        return ConsentSettings.fromPreferences(getMeasurementPreferences().getString("consent_settings", "G1"), getMeasurementPreferences().getInt("consent_source", 100));
    }

    final Boolean getUseService()
    {
        checkOnWorkerThread();
        // Returns null rather than false when the key was never written, so callers can tell unset
        // from false; the two measurement-enabled getters below follow the same rule.
        if (!getMeasurementPreferences().contains("use_service"))
        {
            return null;
        } else
        {
            return Boolean.valueOf(getMeasurementPreferences().getBoolean("use_service", false));
        }
    }

    final Boolean getMeasurementEnabledFromApi()
    {
        checkOnWorkerThread();
        if (!getMeasurementPreferences().contains("measurement_enabled_from_api"))
        {
            return null;
        } else
        {
            return Boolean.valueOf(getMeasurementPreferences().getBoolean("measurement_enabled_from_api", true));
        }
    }

    final Boolean getMeasurementEnabled()
    {
        checkOnWorkerThread();
        if (!getMeasurementPreferences().contains("measurement_enabled"))
        {
            return null;
        } else
        {
            return Boolean.valueOf(getMeasurementPreferences().getBoolean("measurement_enabled", true));
        }
    }

    protected final String getPreviousOsVersion()
    {
        checkOnWorkerThread();
        // Read before it is overwritten, so the result is the version recorded by the previous
        // call, or null the first time.
        String s = getMeasurementPreferences().getString("previous_os_version", null);
        getDeviceInfo().ensureInitialized();
        String s1 = android.os.Build.VERSION.RELEASE;
        // Only a non-empty release that differs from the stored value is written; stored "13" with
        // current "14" returns "13" and stores "14".
        if (!TextUtils.isEmpty(s1) && !s1.equals(s))
        {
            android.content.SharedPreferences.Editor editor = getMeasurementPreferences().edit();
            editor.putString("previous_os_version", s1);
            editor.apply();
        }
        return s;
    }

    final String getAdmobAppId()
    {
        checkOnWorkerThread();
        return getMeasurementPreferences().getString("admob_app_id", null);
    }

    final String getGmpAppId()
    {
        checkOnWorkerThread();
        return getMeasurementPreferences().getString("gmp_app_id", null);
    }

    MeasurementPrefs(MeasurementServices services)
    {
        super(services);
        // Must exist before getDefaultPreferences first synchronizes on it.
        lock = new Object();
        // The default session timeout 0x1b7740 ms is 1,800,000 ms, i.e. 30 minutes.
        sessionTimeout = new LongPreference(this, "session_timeout", 0x1b7740L);
        startNewSession = new BooleanPreference(this, "start_new_session", true);
        lastPauseTime = new LongPreference(this, "last_pause_time", 0L);
        sessionId = new LongPreference(this, "session_id", 0L);
        nonPersonalizedAds = new StringPreference(this, "non_personalized_ads", null);
        lastReceivedUriTimestamps = new BundlePreference(this, "last_received_uri_timestamps_by_source", null);
        allowRemoteDynamite = new BooleanPreference(this, "allow_remote_dynamite", false);
        firstOpenTime = new LongPreference(this, "first_open_time", 0L);
        appInstallTime = new LongPreference(this, "app_install_time", 0L);
        appInstanceId = new StringPreference(this, "app_instance_id", null);
        appBackgrounded = new BooleanPreference(this, "app_backgrounded", false);
        deepLinkRetrievalComplete = new BooleanPreference(this, "deep_link_retrieval_complete", false);
        deepLinkRetrievalAttempts = new LongPreference(this, "deep_link_retrieval_attempts", 0L);
        firebaseFeatureRollouts = new StringPreference(this, "firebase_feature_rollouts", null);
        deferredAttributionCache = new StringPreference(this, "deferred_attribution_cache", null);
        deferredAttributionCacheTimestamp = new LongPreference(this, "deferred_attribution_cache_timestamp", 0L);
        defaultEventParameters = new BundlePreference(this, "default_event_parameters", null);
    }

    final void reset()
    {
        checkOnWorkerThread();
        // Read before the wipe so that the measurement_enabled choice survives; every other key in
        // the measurement file is cleared.
        Boolean boolean1 = getMeasurementEnabled();
        android.content.SharedPreferences.Editor editor = getMeasurementPreferences().edit();
        editor.clear();
        editor.apply();
        // Null means the key was absent, so nothing is written back.
        if (boolean1 != null)
        {
            setMeasurementEnabled(boolean1);
        }
    }

    @Override
    protected final boolean requiresInitialization()
    {
        return true;
    }

    @Override
    protected final void onInitialize()
    {
        measurementPreferences = getContext().getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
        // The flag is read before it is set, so hasBeenOpened reflects the state at startup rather
        // than after this write.
        hasBeenOpened = measurementPreferences.getBoolean("has_been_opened", false);
        if (!hasBeenOpened)
        {
            android.content.SharedPreferences.Editor editor = measurementPreferences.edit();
            editor.putBoolean("has_been_opened", true);
            editor.apply();
        }
        // A negative configured value is clamped to 0.
        long l = Math.max(0L, ConfigFlags.HEALTH_MONITOR_VALUE.get(null).longValue());
        healthMonitor = new HealthMonitor(this, "health_monitor", l);
    }

    final void setAdmobAppId(String s)
    {
        checkOnWorkerThread();
        android.content.SharedPreferences.Editor editor = getMeasurementPreferences().edit();
        editor.putString("admob_app_id", s);
        editor.apply();
    }

    final void setGmpAppId(String s)
    {
        checkOnWorkerThread();
        android.content.SharedPreferences.Editor editor = getMeasurementPreferences().edit();
        editor.putString("gmp_app_id", s);
        editor.apply();
    }

    final void setMeasurementEnabled(Boolean boolean1)
    {
        checkOnWorkerThread();
        android.content.SharedPreferences.Editor editor = getMeasurementPreferences().edit();
        // Null removes the key, which makes getMeasurementEnabled return null again.
        if (boolean1 != null)
        {
            editor.putBoolean("measurement_enabled", boolean1.booleanValue());
        } else
        {
            editor.remove("measurement_enabled");
        }
        editor.apply();
    }

    final void setMeasurementEnabledFromApi(Boolean boolean1)
    {
        checkOnWorkerThread();
        android.content.SharedPreferences.Editor editor = getMeasurementPreferences().edit();
        if (boolean1 != null)
        {
            editor.putBoolean("measurement_enabled_from_api", boolean1.booleanValue());
        } else
        {
            editor.remove("measurement_enabled_from_api");
        }
        editor.apply();
    }

    final void setUseService(boolean flag)
    {
        checkOnWorkerThread();
        android.content.SharedPreferences.Editor editor = getMeasurementPreferences().edit();
        editor.putBoolean("use_service", flag);
        editor.apply();
    }

    final void setDeferredAnalyticsCollection(boolean flag)
    {
        checkOnWorkerThread();
        getLogger().verbose().logValue("App measurement setting deferred collection", Boolean.valueOf(flag));
        android.content.SharedPreferences.Editor editor = getMeasurementPreferences().edit();
        editor.putBoolean("deferred_analytics_collection", flag);
        editor.apply();
    }

    final void setTriggerUris(SparseArray<Long> sparsearray)
    {
        // Null clears the stored bundle, after which getTriggerUris returns an empty map.
        if (sparsearray == null)
        {
            lastReceivedUriTimestamps.setBundle(null);
            return;
        }
        // Flattens the map into the parallel arrays that getTriggerUris reads back, in SparseArray
        // key order; each value must be non-null because longValue is called on it.
        int ai[] = new int[sparsearray.size()];
        long al[] = new long[sparsearray.size()];
        for (int i = 0; i < sparsearray.size(); i++)
        {
            ai[i] = sparsearray.keyAt(i);
            al[i] = sparsearray.valueAt(i).longValue();
        }

        Bundle bundle = new Bundle();
        bundle.putIntArray("uriSources", ai);
        bundle.putLongArray("uriTimestamps", al);
        lastReceivedUriTimestamps.setBundle(bundle);
    }

    final boolean hasDeferredAnalyticsCollection()
    {
        // Returns false before onInitialize has assigned the file, instead of going through
        // getMeasurementPreferences.
        if (measurementPreferences == null)
        {
            return false;
        } else
        {
            // Tests only whether the key exists, not the boolean stored under it.
            return measurementPreferences.contains("deferred_analytics_collection");
        }
    }

    final boolean isSessionTimedOut(long l)
    {
        // True once more than the timeout has passed since the last pause. With timeout 1,800,000
        // and last pause 1,000,000, time 2,800,001 gives 1,000,001 > 1,000,000, which is true;
        // time 2,800,000 gives false.
        return l - sessionTimeout.getValue() > lastPauseTime.getValue();
    }

    static 
    {
        DEFAULT_AD_ID = new Pair<>("", Long.valueOf(0L));
    }

    final boolean setDmaConsentSettings(DmaConsentSettings dmaconsentsettings)
    {
        checkOnWorkerThread();
        DmaConsentSettings dmaconsentsettings1 = getDmaConsentSettings();
        // Writes only when ConsentSettings.canOverride allows the new source to replace the stored
        // one, and returns whether a write happened.
        if (ConsentSettings.canOverride(dmaconsentsettings.getConsentSource(), dmaconsentsettings1.getConsentSource()))
        {
            android.content.SharedPreferences.Editor editor = getMeasurementPreferences().edit();
            editor.putString("dma_consent_settings", dmaconsentsettings.serialize());
            editor.apply();
            return true;
        } else
        {
            return false;
        }
    }

    final boolean setConsentSettings(ConsentSettings consentsettings)
    {
        checkOnWorkerThread();
        int i = consentsettings.getSource();
        // The settings string and its source are written in one edit, so they stay in step; the
        // write happens only if the source passes the override check.
        if (matchesStoredConsentSource(i))
        {
            android.content.SharedPreferences.Editor editor = getMeasurementPreferences().edit();
            editor.putString("consent_settings", consentsettings.toPreferenceString());
            editor.putInt("consent_source", i);
            editor.apply();
            return true;
        } else
        {
            return false;
        }
    }

    final boolean matchesStoredConsentSource(int i)
    {
        // Compares the given source with the stored consent_source, defaulting to 100, through
        // canOverride.
        return ConsentSettings.canOverride(i, getMeasurementPreferences().getInt("consent_source", 100));
    }

    protected final boolean updateStoredTcfParam(TcfParams tcfparams)
    {
        checkOnWorkerThread();
        String s = getMeasurementPreferences().getString("stored_tcf_param", "");
        String s1 = tcfparams.getParamString();
        // Writes and returns true only when the new parameter string differs from the stored one;
        // an identical string returns false without writing.
        if (!s1.equals(s))
        {
            android.content.SharedPreferences.Editor editor = getMeasurementPreferences().edit();
            editor.putString("stored_tcf_param", s1);
            editor.apply();
            return true;
        } else
        {
            return false;
        }
    }
}
