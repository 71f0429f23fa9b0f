/*
 * Looks up an advertising id and its limit-ad-tracking flag for each key, caching each result
 * until an expiry time, and can also return a hex digest of the id. fetchAdvertisingId checks the
 * in-memory cache first. Otherwise it asks AdvertisingIdClient and stores a new entry that expires
 * after a per-key delay. When the lookup throws NameNotFoundException, it may keep serving a stale
 * entry within a grace window. fetchAdvertisingIdIfAllowed runs the lookup only with consent, and
 * computeHash digests either the fetched id or a fixed all-zero id.
 */
package o;

import android.content.pm.PackageManager;
import android.util.Pair;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class AdvertisingIdProvider extends BaseProvider {
    private final Map<String, CachedAdvertisingId> cache = new HashMap<>();
    public final LongPreference lastDeleteStale;
    public final LongPreference lastDeleteStaleBatch;
    public final LongPreference backoff;
    public final LongPreference lastUpload;
    public final LongPreference lastUploadAttempt;
    public final LongPreference midnightOffset;

    @Override
    protected final boolean isEngagementSignalsApiAvailable() {
        return false;
    }

    @Deprecated
    private final Pair<String, Boolean> fetchAdvertisingId(String str) {
        ensureInitialized();
        long currentTimeMillis = getClock().currentTimeMillis();
        CachedAdvertisingId cachedAdvertisingId = this.cache.get(str);
        // A cache hit counts only while now is strictly before expiresAt; at or after that moment
        // a fresh lookup runs.
        if (cachedAdvertisingId != null && currentTimeMillis < cachedAdvertisingId.expiresAt) {
            return new Pair<>(cachedAdvertisingId.id, cachedAdvertisingId.limitAdTracking);
        }
        // The skip flag is set only for the lookup and is reset to false before each return below,
        // including after the catch-all exception path.
        AdvertisingIdClient.setShouldSkipGmsCoreVersionCheck(true);
        // Expiry for any new entry: a delay of 60000 at time 1000 gives expiresAt 61000.
        long delay = getDelayProvider().getDelay(str) + currentTimeMillis;
        CachedAdvertisingId cachedAdvertisingId2;
        try {
            AdvertisingIdClient.Info info;
            try {
                // the call below does not declare this checked exception
                if (false) {
                    throw (PackageManager.NameNotFoundException) null;
                }
                info = AdvertisingIdClient.getAdvertisingIdInfo(getContext());
            } catch (PackageManager.NameNotFoundException e) {
                // Grace window: the stale entry is still returned while now is before expiresAt
                // plus the max delay for adIdGracePeriod, e.g. expiresAt 61000 and max delay 5000
                // keep it until 66000; past that, info becomes null.
                if (cachedAdvertisingId != null && currentTimeMillis < cachedAdvertisingId.expiresAt
                        + getDelayProvider().getMaxDelay(str, ConfigFlags.adIdGracePeriod)) {
                    AdvertisingIdClient.setShouldSkipGmsCoreVersionCheck(false);
                    return new Pair<>(cachedAdvertisingId.id, cachedAdvertisingId.limitAdTracking);
                }
                info = null;
            }
            // With no info the all-zero id is returned without being cached, so the next call
            // tries the lookup again.
            if (info == null) {
                AdvertisingIdClient.setShouldSkipGmsCoreVersionCheck(false);
                return new Pair<>("00000000-0000-0000-0000-000000000000", false);
            }
            String id = info.getId();
            // A null id is cached as an empty string, but the limit flag the service reported is
            // kept.
            if (id != null) {
                cachedAdvertisingId2 = new CachedAdvertisingId(id, info.isLimitAdTrackingEnabled(), delay);
            } else {
                cachedAdvertisingId2 = new CachedAdvertisingId("", info.isLimitAdTrackingEnabled(), delay);
            }
        } catch (Exception e2) {
            getLogger().getWarning().log("Unable to get advertising id", e2);
            cachedAdvertisingId2 = new CachedAdvertisingId("", false, delay);
        }
        this.cache.put(str, cachedAdvertisingId2);
        AdvertisingIdClient.setShouldSkipGmsCoreVersionCheck(false);
        return new Pair<>(cachedAdvertisingId2.id, cachedAdvertisingId2.limitAdTracking);
    }

    final Pair<String, Boolean> fetchAdvertisingIdIfAllowed(String str, ConsentStatus consentStatus) {
        if (consentStatus.isAllowed()) {
            return fetchAdvertisingId(str);
        }
        // Without consent no lookup or caching takes place.
        return new Pair<>("", false);
    }

    @Deprecated
    final String computeHash(String str, boolean z) {
        String str2;
        ensureInitialized();
        // z chooses between the fetched id and the fixed all-zero id; either one is then digested.
        if (z) {
            str2 = fetchAdvertisingId(str).first;
        } else {
            str2 = "00000000-0000-0000-0000-000000000000";
        }
        MessageDigest messageDigest = AppMeasurementReceiver.getMessageDigest();
        if (messageDigest == null) {
            return null;
        }
        // BigInteger with signum 1 reads the digest bytes as unsigned, so no minus sign appears,
        // and %032X prints uppercase hex zero-padded to at least 32 digits.
        return String.format(Locale.US, "%032X", new BigInteger(1, messageDigest.digest(str2.getBytes())));
    }

    AdvertisingIdProvider(ContextHolder contextHolder) {
        super(contextHolder);
        PreferencesStore preferencesStore = getPreferencesStore();
        j$.util.Objects.requireNonNull(preferencesStore);
        // Each preference is bound to its own key in the same store with default 0; the null check
        // before each one stops construction if the store is missing.
        this.lastDeleteStale = new LongPreference(preferencesStore, "last_delete_stale", 0L);
        PreferencesStore preferencesStore1 = getPreferencesStore();
        j$.util.Objects.requireNonNull(preferencesStore1);
        this.lastDeleteStaleBatch = new LongPreference(preferencesStore1, "last_delete_stale_batch", 0L);
        PreferencesStore preferencesStore2 = getPreferencesStore();
        j$.util.Objects.requireNonNull(preferencesStore2);
        this.backoff = new LongPreference(preferencesStore2, "backoff", 0L);
        PreferencesStore preferencesStore3 = getPreferencesStore();
        j$.util.Objects.requireNonNull(preferencesStore3);
        this.lastUpload = new LongPreference(preferencesStore3, "last_upload", 0L);
        PreferencesStore preferencesStore4 = getPreferencesStore();
        j$.util.Objects.requireNonNull(preferencesStore4);
        this.lastUploadAttempt = new LongPreference(preferencesStore4, "last_upload_attempt", 0L);
        PreferencesStore preferencesStore5 = getPreferencesStore();
        j$.util.Objects.requireNonNull(preferencesStore5);
        this.midnightOffset = new LongPreference(preferencesStore5, "midnight_offset", 0L);
    }
}
