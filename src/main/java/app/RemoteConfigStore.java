/*
 * Holds per-app remote configuration in memory. It loads each app's config lazily from the storage
 * layer and turns it into maps that answer lookups. Most readers call ensureLoaded first, which
 * fills every per-app map from the stored row on first use, or puts null in each map when no row
 * exists. storeConfig takes new config bytes, rebuilds the same maps and writes a reduced copy
 * back to the apps table. buildConsentMaps derives the collected-field, event-flag and sample-rate
 * maps, and registerEventServices keeps a ServiceRegistry in serviceCache whenever the config
 * carries EES programs.
 */
package app;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

public final class RemoteConfigStore extends BaseConfigStore implements ConfigReader {

    /**
     * Each map below is keyed by app id and filled by ensureLoaded or storeConfig. A null value
     * means the app was looked up but had no stored row.
     */
    private final Map<String, Map<String, String>> configValues = new CompactMap<>();
    private final Map<String, Set<String>> userIdentifiers = new CompactMap<>();
    private final Map<String, Map<String, Boolean>> eventAllowed = new CompactMap<>();
    private final Map<String, Map<String, Boolean>> consentAllowed = new CompactMap<>();
    /**
     * A null or missing entry here is what makes ensureLoaded read storage again, so removing an
     * entry forces a reload.
     */
    final Map<String, ConfigProto.AppConfig> configs = new CompactMap<>();
    private final Map<String, String> configVersions = new CompactMap<>();
    private final Map<String, String> lastModifiedTimes = new CompactMap<>();
    private final Map<String, String> eTags = new CompactMap<>();
    private final Map<String, Map<String, Integer>> sampleRates = new CompactMap<>();

    final BoundedCache<String, ServiceRegistry> serviceCache = new ServiceCache(this, 20);
    final RemoteConfigLoader configLoader = new RemoteConfigLoaderImpl(this);

    /**
     * Rates kept by buildConsentMaps are only 2 to 65535, so 1 works as the no-sampling default. A
     * configured rate of 70000 is rejected there and this returns 1.
     */
    final int getSampleRate(String appId, String eventName) {
        checkInitialized();
        ensureLoaded(appId);
        // The map is null when the app has no stored row, which gives the same default as a
        // missing event.
        Map sampelRatesByEventName = sampleRates.get(appId);
        if (sampelRatesByEventName != null) {
            Integer sampleRate = (Integer) sampelRatesByEventName.get(eventName);
            if (sampleRate == null) {
                return 1; // No sampling programmed for this appid / event name.
            }
            return sampleRate;
        }
        return 1; // No sampling programmed for this appid / event name.
    }

    /**
     * Example: a stored value of "-300" returns -300. An empty or absent value returns 0, and so
     * does "abc", which is also logged.
     */
    final long getTimezoneOffsetMinutes(String appId) {
        String rawString = getConfigValue(appId, "measurement.account.time_zone_offset_minutes");
        if (!TextUtils.isEmpty(rawString)) {
            try {
                return Long.parseLong(rawString);
            } catch (NumberFormatException e) {
                getLogger().error().log("Unable to parse timezone offset. appId", Sanitizer.sanitize(appId), e);
            }
        }
        return 0L;
    }

    /**
     * Returns null unless the in-memory config for appId has at least one EES program, because
     * hasConfig does not load from storage.
     */
    static ServiceRegistry createServiceRegistry(RemoteConfigStore store, String appId) {
        store.checkNotClosed();
        Validator.checkNotNull(appId);
        if (!store.hasConfig(appId)) {
            return null;
        }
        // Rebuilds the registry from the config already in memory, replacing the cached entry
        // before the snapshot is read.
        if (store.configs.containsKey(appId) && store.configs.get(appId) != null) {
            store.registerEventServices(appId, store.configs.get(appId));
        } else {
            store.ensureLoaded(appId);
        }
        return store.serviceCache.snapshot().get(appId);
    }

    /**
     * The first consent entry whose type maps to consentType decides the result. Entries whose
     * proto type has no mapping become null and so never match a non-null consentType.
     */
    final ConsentStatus getConsentStatus(String appId, ConsentState.ConsentType consentType) {
        checkInitialized();
        ensureLoaded(appId);
        ConfigProto.ConsentSettings settings = getConsentSettings(appId);
        if (settings == null) {
            return ConsentStatus.UNINITIALIZED;
        }
        for (ConfigProto.ConsentSettings.ConsentEntry consentEntry : settings.getConsentEntries()) {
            if (getConsentType(consentEntry.getConsentType()) == consentType) {
                switch (consentEntry.getStatus()) {
                    case DENIED:
                        return ConsentStatus.DENIED;
                    case GRANTED:
                        return ConsentStatus.GRANTED;
                    default:
                        return ConsentStatus.UNINITIALIZED;
                }
            }
        }
        return ConsentStatus.UNINITIALIZED;
    }

    /**
     * Returns the target of the first mapping whose source type equals consentType, or null when
     * there are no settings or no such mapping.
     */
    final ConsentState.ConsentType getMappedConsentType(String appId, ConsentState.ConsentType consentType) {
        checkInitialized();
        ensureLoaded(appId);
        ConfigProto.ConsentSettings settings = getConsentSettings(appId);
        if (settings == null) {
            return null;
        }
        for (ConfigProto.ConsentSettings.ConsentMapping consentMapping : settings.getConsentMappings()) {
            if (consentType == getConsentType(consentMapping.getFrom())) {
                return getConsentType(consentMapping.getTo());
            }
        }
        return null;
    }

    /**
     * Proto types outside the four handled cases map to null, which callers treat as matching
     * nothing.
     */
    private static ConsentState.ConsentType getConsentType(ConfigProto.ConsentSettings.ProtoConsentType protoConsentType) {
        switch (protoConsentType) {
            case AD_STORAGE:
                return ConsentState.ConsentType.AD_STORAGE;
            case ANALYTICS_STORAGE:
                return ConsentState.ConsentType.ANALYTICS_STORAGE;
            case AD_USER_DATA:
                return ConsentState.ConsentType.AD_USER_DATA;
            case AD_PERSONALIZATION:
                return ConsentState.ConsentType.AD_PERSONALIZATION;
            default:
                return null;
        }
    }

    /**
     * Returns the consent settings for a given {@code appId}, or {@code null}, if there are no
     * consent settings.
     */
    final ConfigProto.ConsentSettings getConsentSettings(String appId) {
        // Returns null both when the app has no stored row and when its config has no consent
        // settings.
        checkInitialized();
        ensureLoaded(appId);
        ConfigProto.AppConfig appConfig = getAppConfig(appId);
        if (appConfig != null && appConfig.hasConsentSettings()) {
            return appConfig.getConsentSettings();
        }
        return null;
    }

    /**
     * The result may be null when storage holds no row for appId, since ensureLoaded then records
     * null.
     */
    protected final ConfigProto.AppConfig getAppConfig(String appId) {
        checkNotClosed();
        checkInitialized();
        Validator.checkNotNull(appId);
        ensureLoaded(appId);

        return configs.get(appId);
    }

    /**
     * Every path returns an AppConfig. Null bytes, a merge failure and any runtime error all yield
     * the default instance, so callers get an empty config rather than null.
     */
    private final ConfigProto.AppConfig parseConfig(String appId, byte[] configBytes) {
        if (configBytes == null) {
            return ConfigProto.AppConfig.getDefaultInstance();
        }
        try {
            // lets the checked merge exception be caught below
            if (false) {
                throw (ConfigMergeException) null;
            }
            // merges configBytes into a new AppConfig builder
            ConfigProto.AppConfig config = ((ConfigProto.AppConfig.Builder) CallDispatcher.dispatch(
                    new Object[]{ConfigProto.AppConfig.newBuilder(), configBytes},
                    1468984253, -1468984246, (int) System.currentTimeMillis())).build();
            getLogger()
                    .info()
                    .log(
                            "Parsed config. version, gmp_app_id",
                            config.hasVersion() ? config.getVersion() : null,
                            config.hasAppId() ? config.getAppId() : null);
            return config;
        } catch (ConfigMergeException e) {
            getLogger()
                    .error()
                    .log("Unable to merge remote config. appId", Sanitizer.sanitize(appId), e);
            return ConfigProto.AppConfig.getDefaultInstance();
        } catch (RuntimeException e) {
            getLogger()
                    .error()
                    .log("Unable to merge remote config. appId", Sanitizer.sanitize(appId), e);
            return ConfigProto.AppConfig.getDefaultInstance();
        }
    }

    /**
     * Returns the configured value for the given {@code key}, or {@code null} if no value was provided with
     * the config.
     */
    @Override
    public final String getConfigValue(String appId, String key) {
        checkInitialized();
        ensureLoaded(appId);
        // The inner map is null for apps with no stored row, and this case returns null just like
        // a missing key.
        Map<String, String> configForApp = configValues.get(appId);
        if (configForApp != null) {
            return configForApp.get(key);
        }
        return null;
    }

    /**
     * Unlike most readers, this does not call ensureLoaded, so it returns null until the app has
     * been loaded or stored.
     */
    protected final String getETag(String appId) {
        checkInitialized();
        return eTags.get(appId);
    }

    /**
     * Like getETag, this reads memory only and does not trigger a load.
     */
    protected final String getLastModifiedTime(String appId) {
        checkInitialized();
        return lastModifiedTimes.get(appId);
    }

    final String getConfigVersion(String appId) {
        checkInitialized();
        ensureLoaded(appId);
        return configVersions.get(appId);
    }

    /**
     * Entries are put in list order, so a repeated key keeps its last value. A null proto gives an
     * empty map.
     */
    private static Map<String, String> toConfigMap(ConfigProto.AppConfig configProto) {
        Map<String, String> configValues = new CompactMap<>();
        if (configProto != null) {
            for (ConfigProto.Entry configEntry : configProto.getEntriesList()) {
                configValues.put(configEntry.getKey(), configEntry.getValue());
            }
        }
        return configValues;
    }

    /**
     * Holds the names of the config's collected fields. It may be null when the app has no stored
     * row.
     */
    final Set<String> getUserIdentifiers(String appId) {
        checkInitialized();
        ensureLoaded(appId);
        return userIdentifiers.get(appId);
    }

    /**
     * A TreeSet returns the names sorted with duplicates collapsed. It is empty rather than null
     * when there are no consent settings.
     */
    final SortedSet<String> getConsentEventNames(String appId) {
        checkInitialized();
        ensureLoaded(appId);
        SortedSet<String> eventNames = new TreeSet<>();
        ConfigProto.ConsentSettings settings = getConsentSettings(appId);
        if (settings == null) {
            return eventNames;
        }
        for (ConfigProto.ConsentSettings.Event collectionEvent : settings.getEvents()) {
            eventNames.add(collectionEvent.getName());
        }
        return eventNames;
    }

    RemoteConfigStore(ConfigStub service) {
        super(service);
    }

    /**
     * Stores null, so getLastModifiedTime then returns null for this app.
     */
    protected final void resetLastModifiedTime(String appId) {
        checkInitialized();
        lastModifiedTimes.put(appId, null);
    }

    /**
     * Reads the collected fields, event flags and event sampling rates from config and
     * stores them in memory.
     */
    private final void buildConsentMaps(String appId, ConfigProto.AppConfig.Builder config) {
        // Fresh collections are built and then swapped in whole at the end, so any earlier values
        // for appId are replaced rather than merged.
        Set<String> userIdentifiers = new HashSet<>();
        Map<String, Boolean> eventNameToActive = new CompactMap<>();
        Map<String, Boolean> eventNameToRequired = new CompactMap<>();
        Map<String, Integer> eventNameToSampleRate = new CompactMap<>();

        if (config != null) {
            for (ConfigProto.CollectedField collectedField : config.getCollectedFields()) {
                userIdentifiers.add(collectedField.getName());
            }
            for (int i = 0; i < config.getEventCount(); i++) {
                ConfigProto.Event.Builder event = config.getEvent(i).getBuilder();
                // Events with an empty name are logged and skipped, so they appear in none of the
                // maps.
                if (event.getName().isEmpty()) {
                    getLogger().error().log("EventConfig contained null event name");
                    continue;
                }
                String unreplacedEventName = event.getName();
                String sanitizedEventName =
                        EventNameMapper.sanitizeEventName(event.getName());
                // The sanitized name is written back into the config builder, so configs built
                // afterwards hold the sanitized name.
                if (!TextUtils.isEmpty(sanitizedEventName)) {
                    event = event.setName(sanitizedEventName);
                    config.setEvent(i, event);
                }
                // The active flag is keyed by the name as received, while the required-consent and
                // sample-rate maps below use the name after sanitizing.
                if (event.hasActive() && event.isActive()) {
                    eventNameToActive.put(unreplacedEventName, true);
                }
                if (event.hasRequiredConsent() && event.isRequiredConsent()) {
                    eventNameToRequired.put(event.getName(), true);
                }
                if (event.hasSampleRate()) {
                    // Only rates from 2 to 65535 are kept. A rate of 1 or 0 is logged as invalid
                    // and leaves the event at getSampleRate's default of 1.
                    if (event.getSampleRate() >= 2 && event.getSampleRate() <= 65535) {
                        eventNameToSampleRate.put(event.getName(), event.getSampleRate());
                    } else {
                        getLogger()
                                .error()
                                .log(
                                        "Invalid sampling rate. Event name, sample rate",
                                        event.getName(),
                                        event.getSampleRate());
                    }
                }
            }
        }
        this.userIdentifiers.put(appId, userIdentifiers);
        this.eventAllowed.put(appId, eventNameToActive);
        this.consentAllowed.put(appId, eventNameToRequired);
        this.sampleRates.put(appId, eventNameToSampleRate);
    }

    /**
     * Loads the stored config for {@code appId} into memory if it isn't there yet.
     */
    final void ensureLoaded(String appId) {
        // Any non-null config in memory short-circuits the load, so readers pay the storage lookup
        // only on a miss.
        checkNotClosed();
        checkInitialized();
        Validator.checkNotNull(appId);
        if (configs.get(appId) == null) {
            ConfigRow configRow = getStorage().getConfigRow(appId);
            // With no row, every map gets a null entry. Since configs still holds null, each later
            // call queries storage again.
            if (configRow == null) {
                configValues.put(appId, null);
                eventAllowed.put(appId, null);
                userIdentifiers.put(appId, null);
                consentAllowed.put(appId, null);
                configs.put(appId, null);
                configVersions.put(appId, null);
                lastModifiedTimes.put(appId, null);
                eTags.put(appId, null);
                sampleRates.put(appId, null);
            } else {
                ConfigProto.AppConfig.Builder configBuilder =
                        parseConfig(appId, configRow.configBytes).getBuilder();
                buildConsentMaps(appId, configBuilder);
                configValues.put(appId, toConfigMap(configBuilder.build()));
                configs.put(appId, configBuilder.build());
                registerEventServices(appId, configBuilder.build());
                configVersions.put(appId, configBuilder.getConfigVersion());
                lastModifiedTimes.put(appId, configRow.lastModified);
                eTags.put(appId, configRow.eTag);
            }
        }
    }

    /**
     * With no programs, any cached registry for appId is dropped, so hasConfig-based callers find
     * nothing.
     */
    private final void registerEventServices(String appId, ConfigProto.AppConfig appConfig) {
        if (appConfig.getEesProgramCount() == 0) {
            serviceCache.remove(appId);
            return;
        }
        getLogger().info().log("EES programs found", appConfig.getEesProgramCount());
        // Only the first program is used, even when the config lists several.
        EesProto.Program program = appConfig.getEesProgramsList().get(0);
        // If setup throws before the put, the cache entry for appId stays as it was and the
        // failure is only logged.
        try {
            ServiceRegistry serviceRegistry = new ServiceRegistry();
            serviceRegistry.registerService(
                    "internal.remoteConfig", new RemoteConfigService(this, appId));
            serviceRegistry.registerService(
                    "internal.appMetadata", new AppMetadataService(this, appId));
            serviceRegistry.registerService("internal.logger", new LoggerService(this));
            serviceRegistry.setProgram(program);
            serviceCache.put(appId, serviceRegistry);
            getLogger()
                    .info()
                    .log(
                            "EES program loaded for appId, activities",
                            appId,
                            program.getConfig().getActivitiesCount());
            for (EesProto.Activity activity : program.getConfig().getActivitiesList()) {
                getLogger().info().log("EES program activity", activity.getName());
            }
        } catch (ServiceSetupException e) {
            getLogger().warn().log("Failed to load EES program. appId", appId);
        }
    }

    /**
     * Only the config entry is removed. The other maps keep their values until the next
     * ensureLoaded reloads them from storage.
     */
    final void removeConfig(String appId) {
        checkInitialized();
        configs.remove(appId);
    }

    /**
     * Loads through getAppConfig, so an app with no stored row reports false.
     */
    final boolean isConfigUnminimized(String appId) {
        checkInitialized();
        ConfigProto.AppConfig cfg = getAppConfig(appId);
        if (cfg == null) {
            return false;
        }
        return cfg.isUnminimized();
    }

    /**
     * Reads memory only. It is true just when a loaded config exists and has at least one EES
     * program.
     */
    public final boolean hasConfig(String appId) {
        if (TextUtils.isEmpty(appId)) {
            return false;
        }
        ConfigProto.AppConfig cfg = configs.get(appId);
        if (cfg == null) {
            return false;
        }
        return cfg.getEesProgramCount() != 0;
    }

    final boolean isBlacklistedInternal(String appId) {
        // Only the exact string "1" counts; any other value, or none, means not blacklisted.
        return "1".equals(getConfigValue(appId, "measurement.upload.blacklist_internal"));
    }

    /**
     * Checks if {@code consentType} has been granted for {@code appId}.
     *
     * @return {@code true} if the {@code consentType} has been granted.
     */
    final boolean hasConsent(String appId, ConsentState.ConsentType consentType) {
        // Only the default consent entries are consulted. The first entry matching consentType
        // decides, and a non-granted status stops the search with false.
        checkInitialized();
        ensureLoaded(appId);
        ConfigProto.ConsentSettings settings = getConsentSettings(appId);
        if (settings == null) {
            return false;
        }
        for (ConfigProto.ConsentSettings.ConsentEntry consentEntry : settings.getDefaultConsentEntries()) {
            if (consentType != getConsentType(consentEntry.getConsentType())) {
                continue;
            }
            if (consentEntry.getStatus() == ConfigProto.ConsentSettings.ProtoConsentStatus.GRANTED) {
                return true;
            }
            break;
        }
        return false;
    }

    /**
     * Uploads are allowed by default: with no consent settings, or with settings that have no
     * upload policy.
     */
    final boolean isUploadAllowed(String appId) {
        checkInitialized();
        ensureLoaded(appId);
        ConfigProto.ConsentSettings settings = getConsentSettings(appId);
        if (settings == null) {
            return true;
        }
        return !settings.hasUploadPolicy() || settings.isUploadPolicyEnabled();
    }

    final boolean isEventAllowed(String appId, String eventName) {
        checkInitialized();
        ensureLoaded(appId);
        // These three purchase-related names return true before the per-app map is read, whatever
        // the config says.
        if ("ecommerce_purchase".equals(eventName)) {
            return true;
        }
        if ("purchase".equals(eventName)) {
            return true;
        }

        if ("refund".equals(eventName)) {
            return true;
        }

        // The lookup uses the required-consent map, keyed by sanitized event name. A name missing
        // from it gives false.
        Map<String, Boolean> eventNameMap = consentAllowed.get(appId);
        if (eventNameMap != null) {
            Boolean isConsentRequired = eventNameMap.get(eventName);
            if (isConsentRequired == null) {
                return false;
            }
            return isConsentRequired;
        }
        return false;
    }

    final boolean isEventEnabled(String appId, String eventName) {
        checkInitialized();
        ensureLoaded(appId);
        // A name on the active blacklist returns true before the per-event flags are read.
        if (isBlacklistedInternal(appId) && EventNames.isBlacklisted(eventName)) {
            return true;
        }
        if (isPublicBlacklisted(appId) && EventNames.isPublicBlacklisted(eventName)) {
            return true;
        }
        // Active flags are keyed by the event name as it appeared in the config before sanitizing.
        Map<String, Boolean> eventNameMap = eventAllowed.get(appId);
        if (eventNameMap != null) {
            Boolean isActive = eventNameMap.get(eventName);
            if (isActive == null) {
                return false;
            }
            return isActive;
        }
        return false;
    }

    final boolean isPublicBlacklisted(String appId) {
        return "1".equals(getConfigValue(appId, "measurement.upload.blacklist_public"));
    }

    /**
     * Parses {@code configBytes} for {@code appId}, keeps it in memory and writes it to the apps table.
     *
     * @return {@code false} if no config builder could be made; {@code true} otherwise
     */
    protected final boolean storeConfig(
            String appId, byte[] configBytes, String lastModifiedTime, String etag) {
        checkNotClosed();
        checkInitialized();
        Validator.checkNotNull(appId);
        // parseConfig never returns null, so null or unparseable bytes give an empty default
        // config that still replaces the app's in-memory state.
        ConfigProto.AppConfig.Builder appConfig = parseConfig(appId, configBytes).getBuilder();
        if (appConfig == null) {
            return false;
        }

        // Must run before the builds below, because it rewrites event names in appConfig and those
        // names should appear in every stored copy.
        buildConsentMaps(appId, appConfig);
        registerEventServices(appId, appConfig.build());
        this.configs.put(appId, appConfig.build());
        this.configVersions.put(appId, appConfig.getConfigVersion());
        this.lastModifiedTimes.put(appId, lastModifiedTime);
        this.eTags.put(appId, etag);
        this.configValues.put(appId, toConfigMap(appConfig.build()));
        // The config entries are saved through storage here, separately from the serialized config
        // written to the apps row below.
        this.getStorage().saveConfigEntries(appId, new ArrayList(appConfig.getConfigEntriesList()));
        byte[] appConfigBytes;
        try {
            // If validation or serialization fails, the original bytes are stored instead, so the
            // row always receives some config.
            appConfig.validate();
            appConfigBytes = appConfig.build().toByteArray();
        } catch (RuntimeException e) {
            getLogger().error().log("Unable to serialize reduced-size config. Storing full config instead. appId", Sanitizer.sanitize(appId), e);
            appConfigBytes = configBytes;
        }

        ConfigStorage configStorage = this.getStorage();
        Validator.checkNotNull(appId);
        configStorage.checkInitialized();
        configStorage.checkNotClosed();
        // This local ContentValues shadows the configValues field within this method.
        ContentValues configValues = new ContentValues();
        configValues.put("remote_config", appConfigBytes);
        configValues.put("config_last_modified_time", lastModifiedTime);
        configValues.put("e_tag", etag);
        try {
            SQLiteDatabase sqLiteDatabase = configStorage.getWritableDatabase();
            // Only an existing apps row for appId is updated. When no row matches, the update
            // count is 0 and only a warning is logged.
            long updated = sqLiteDatabase.update("apps", configValues, "app_id = ?", new String[]{appId});
            if (updated == 0L) {
                configStorage
                        .getLogger()
                        .warn()
                        .log("Failed to update remote config (got 0). appId", Sanitizer.sanitize(appId));
            }
        } catch (SQLiteException e) {
            configStorage.getLogger().warn().log("Error storing remote config. appId", Sanitizer.sanitize(appId), e);
        }
        // Reached after both success and a logged storage failure, so the method returns true once
        // a builder exists, whether or not the database write succeeded.
        this.configs.put(appId, appConfig.build());
        return true;
    }

    @Override
    protected final boolean needsInitialization() {
        return false;
    }

    /**
     * Each has-check below tests whether the named field appears among the config's collected
     * fields, and returns false when the app has no stored row.
     */
    final boolean hasAppInstanceId(String appId) {
        checkInitialized();
        ensureLoaded(appId);
        return userIdentifiers.get(appId) != null && userIdentifiers.get(appId).contains("app_instance_id");
    }

    /**
     * Either "device_model" or the broader "device_info" counts as collecting device details.
     */
    final boolean hasDeviceInfo(String appId) {
        checkInitialized();
        ensureLoaded(appId);
        return userIdentifiers.get(appId) != null
                && (userIdentifiers.get(appId).contains("device_model")
                || userIdentifiers.get(appId).contains("device_info"));
    }

    final boolean hasEnhancedUserId(String appId) {
        checkInitialized();
        ensureLoaded(appId);
        return userIdentifiers.get(appId) != null
                && userIdentifiers.get(appId).contains("enhanced_user_id");
    }

    final boolean hasGoogleSignals(String appId) {
        checkInitialized();
        ensureLoaded(appId);
        return userIdentifiers.get(appId) != null
                && userIdentifiers.get(appId).contains("google_signals");
    }

    /**
     * Either "os_version" or the broader "device_info" counts as collecting the OS version.
     */
    final boolean hasOsVersion(String appId) {
        checkInitialized();
        ensureLoaded(appId);
        return userIdentifiers.get(appId) != null
                && (userIdentifiers.get(appId).contains("os_version")
                || userIdentifiers.get(appId).contains("device_info"));
    }

    final boolean hasUserId(String appId) {
        checkInitialized();
        ensureLoaded(appId);
        return userIdentifiers.get(appId) != null
                && userIdentifiers.get(appId).contains("user_id");
    }

    /**
     * Returns the live field map itself, so changes made through it affect getConfigValue.
     */
    static Map getConfigValues(RemoteConfigStore store) {
        return store.configValues;
    }
}
