/*
 * Defines fixed caching policies as static anonymous subclasses, each answering whether raw data
 * or a decoded resource from a given DataOrigin may be stored, and whether cached data or cached
 * resources may be decoded. Callers pick one of the public constants and query its four methods.
 * The instances hold no fields, so one instance can serve every caller.
 */
package app;

public abstract class CacheStrategy {
    public static final CacheStrategy NONE;
    public static final CacheStrategy DATA_ONLY;
    public static final CacheStrategy AUTOMATIC;

    static {
        new CacheStrategy() {
            @Override
            public final boolean isDataCacheable(DataOrigin origin) {
                return origin == DataOrigin.REMOTE;
            }

            @Override
            public final boolean isResourceCacheable(boolean fromAlternateKey, DataOrigin origin, EncodeMode encodeMode) {
                return (origin == DataOrigin.RESOURCE_DISK_CACHE || origin == DataOrigin.MEMORY_CACHE) ? false : true;
            }

            @Override
            public final boolean decodeCachedResource() {
                return true;
            }

            @Override
            public final boolean decodeCachedData() {
                return true;
            }
        };
        // Turns off every cache: nothing is stored and neither cached form is decoded.
        NONE = new CacheStrategy() {
            @Override
            public final boolean isDataCacheable(DataOrigin origin) {
                return false;
            }

            @Override
            public final boolean decodeCachedResource() {
                return false;
            }

            @Override
            public final boolean isResourceCacheable(boolean fromAlternateKey, DataOrigin origin, EncodeMode encodeMode) {
                return false;
            }

            @Override
            public final boolean decodeCachedData() {
                return false;
            }
        };
        // Stores raw data unless it already came from the data disk cache or the memory cache.
        // Resources are never stored or decoded from cache, but cached data is decoded.
        DATA_ONLY = new CacheStrategy() {
            @Override
            public final boolean isDataCacheable(DataOrigin origin) {
                return origin != DataOrigin.DATA_DISK_CACHE && origin != DataOrigin.MEMORY_CACHE;
            }

            @Override
            public final boolean decodeCachedResource() {
                return false;
            }

            @Override
            public final boolean isResourceCacheable(boolean fromAlternateKey, DataOrigin origin, EncodeMode encodeMode) {
                return false;
            }

            @Override
            public final boolean decodeCachedData() {
                return true;
            }
        };
        new CacheStrategy() {
            @Override
            public final boolean isResourceCacheable(boolean fromAlternateKey, DataOrigin origin, EncodeMode encodeMode) {
                return (origin == DataOrigin.RESOURCE_DISK_CACHE || origin == DataOrigin.MEMORY_CACHE) ? false : true;
            }

            @Override
            public final boolean isDataCacheable(DataOrigin origin) {
                return false;
            }

            @Override
            public final boolean decodeCachedResource() {
                return true;
            }

            @Override
            public final boolean decodeCachedData() {
                return false;
            }
        };
        // Stores raw data only when it was fetched remotely, and allows decoding from both the
        // resource cache and the data cache.
        AUTOMATIC = new CacheStrategy() {
            @Override
            public final boolean decodeCachedResource() {
                return true;
            }

            @Override
            public final boolean decodeCachedData() {
                return true;
            }

            @Override
            public final boolean isDataCacheable(DataOrigin origin) {
                return origin == DataOrigin.REMOTE;
            }

            @Override
            public final boolean isResourceCacheable(boolean fromAlternateKey, DataOrigin origin, EncodeMode encodeMode) {
                // A resource is stored only when it is TRANSFORMED and came either from LOCAL or
                // from DATA_DISK_CACHE under an alternate key. For example, LOCAL with TRANSFORMED
                // gives true, while DATA_DISK_CACHE with fromAlternateKey false gives false
                // whatever the mode.
                if (origin == DataOrigin.LOCAL || (fromAlternateKey && origin == DataOrigin.DATA_DISK_CACHE)) {
                    if (encodeMode == EncodeMode.TRANSFORMED) {
                        return true;
                    }
                }
                return false;
            }
        };
    }

    /**
     * Answers whether data arriving from the given origin should be stored; every constant decides
     * by the origin alone.
     */
    public abstract boolean isDataCacheable(DataOrigin origin);

    public abstract boolean decodeCachedResource();

    /**
     * Answers whether a decoded resource should be stored, given whether it was loaded under an
     * alternate key, where it came from and how it will be encoded.
     */
    public abstract boolean isResourceCacheable(boolean fromAlternateKey, DataOrigin origin, EncodeMode encodeMode);

    public abstract boolean decodeCachedData();
}
