/*
 * Creates typefaces from font resources, downloadable-font results or system families. The work
 * goes to a TypefaceFactory chosen once at class load from the API level. Successful results are
 * kept in a 16-entry BoundedCache keyed by package, path, cookie, resource id and style. For a
 * provider entry, fetchFont first tries a system family named by the entry. Otherwise it requests
 * the font through FontRequestLoader, with blocking and timeout depending on whether the call
 * comes from XML inflation. File entries go straight to the factory. getCachedTypeface finds
 * earlier results when given the same five key parts.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;

public class TypefaceLoader {
    /**
     * Assigned only in the static initializer, which always ends with a non-null factory.
     */
    private static TypefaceFactory impl;
    /**
     * Capacity 16. Entries are added only for non-null typefaces.
     */
    private static final BoundedCache<String, Typeface> cache;

    /**
     * cookie is used only in the cache key and is not passed to the factory.
     */
    public static Typeface createFromResources(Context context, Resources resources, int resId, String path, int cookie, int style) {
        Typeface typeface = o.TypefaceLoader.impl.createFromResources(context, resources, resId, path, style);
        // A null result is returned without being cached, so a later getCachedTypeface call
        // misses.
        if (typeface != null) {
            String cacheKey = TypefaceLoader.createCacheKey(resources, resId, path, cookie, style);
            TypefaceLoader.cache.put(cacheKey, typeface);
        }
        return typeface;
    }

    /**
     * Returns null for a null or empty name. It also returns null when the platform gives back its
     * default typeface for the name, which is treated as the family not being installed.
     */
    private static Typeface createFromSystemFamily(String typefaceName) {
        Typeface typeface = null;
        if ((typefaceName != null) && (!typefaceName.isEmpty())) {
            Typeface family = Typeface.create(typefaceName, 0);
            Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
            if ((family != null) && (!family.equals(defaultTypeface))) {
                typeface = family;
            }
        }
        return typeface;
    }

    /**
     * The factory's result is returned without being cached.
     */
    public static Typeface createFromFontInfo(Context context, CancellationSignal cancellationSignal, FontRequestLoader.FontResult[] fonts, int style) {
        return o.TypefaceLoader.impl.createFromProvider(context, cancellationSignal, fonts, style);
    }

    /**
     * Returns null on a miss. All five parts, cookie and style included, must match those used
     * when the typeface was created.
     */
    public static Typeface getCachedTypeface(Resources resources, int resId, String path, int cookie, int style) {
        return o.TypefaceLoader.cache.get(TypefaceLoader.createCacheKey(resources, resId, path, cookie, style));
    }

    /**
     * The context is only checked for null. The result depends on base and style alone.
     */
    public static Typeface createWeightStyle(Context context, Typeface base, int style) {
        if (context != null) {
            return Typeface.create(base, style);
        }
        throw new IllegalArgumentException("Context cannot be null");
    }

    public static Typeface fetchFont(Context context, FontResourceParser.FamilyEntry entry, Resources resources, int resId, String path, int cookie, int style, ResourceLoader.FontLoadCallback fontCallback, Handler handler, boolean fromXmlInflation) {
        Typeface result;
        if ((entry instanceof FontResourceParser.ProviderEntry)) {
            FontResourceParser.ProviderEntry providerEntry = (FontResourceParser.ProviderEntry) entry;
            Typeface fromFamily = TypefaceLoader.createFromSystemFamily(providerEntry.getSystemFontFamily());
            if (fromFamily != null) {
                if (fontCallback != null) {
                    fontCallback.deliverSuccess(fromFamily, handler);
                }
                // A matching system family returns here, so it skips the cache step at the end.
                return fromFamily;
            } else {
                boolean blocking;
                // During XML inflation the entry's fetch strategy decides, and strategy 0 blocks.
                // Otherwise the call blocks only when there is no callback to receive a later
                // result.
                if (fromXmlInflation) {
                    blocking = (providerEntry.getFetchStrategy() == 0);
                } else {
                    blocking = (fontCallback == null);
                }
                int timeout;
                if (fromXmlInflation) {
                    timeout = providerEntry.getTimeout();
                } else {
                    // -1 is the timeout used for every call that is not from XML inflation.
                    timeout = -1;
                }
                Handler callbackHandler = ResourceLoader.FontLoadCallback.resolveHandler(handler);
                TypefaceResultCallback resultCallback = new TypefaceResultCallback(fontCallback);
                // A null result from this request is not cached below.
                result = FontRequestLoader.requestFont(context, providerEntry.getRequest(), style, blocking, timeout, callbackHandler, resultCallback);
            }
        } else {
            // Any entry that is not a ProviderEntry is cast to FilesEntry, so another subtype
            // would throw ClassCastException.
            result = o.TypefaceLoader.impl.createFromEntry(context, (FontResourceParser.FilesEntry) entry, resources, style);
            if (fontCallback != null) {
                if (result != null) {
                    fontCallback.deliverSuccess(result, handler);
                } else {
                    // -3 is the failure reason passed whenever the factory returns null for file
                    // entries.
                    fontCallback.deliverFailure(-3, handler);
                }
            }
        }
        if (result != null) {
            String cacheKey = TypefaceLoader.createCacheKey(resources, resId, path, cookie, style);
            TypefaceLoader.cache.put(cacheKey, result);
        }
        return result;
    }

    private static String createCacheKey(Resources resources, int resId, String path, int cookie, int style) {
        // For package p, path f.ttf, cookie 2, id 100 and style 1, the key is p-f.ttf-2-100-1.
        return new StringBuilder(resources.getResourcePackageName(resId)).append('-').append(path).append('-').append(cookie).append('-').append(resId).append('-').append(style).toString();
    }

    // Picks the newest implementation the running platform supports.
    static {
        TypefaceLoader.impl = null;
        if (Build.VERSION.SDK_INT >= 29) {
            TypefaceLoader.impl = new TypefaceFactoryApi29();
        } else {
            if (Build.VERSION.SDK_INT >= 28) {
                TypefaceLoader.impl = new TypefaceFactoryApi28();
            } else {
                if (Build.VERSION.SDK_INT >= 26) {
                    TypefaceLoader.impl = new TypefaceFactoryApi26();
                } else {
                    // Below API 24, and on 24 or 25 when TypefaceFactoryApi24 reports it cannot be
                    // used, impl stays null and the base factory is used.
                    if (Build.VERSION.SDK_INT < 24) ;
                    else {
                        if (TypefaceFactoryApi24.isUsable()) {
                            TypefaceLoader.impl = new TypefaceFactoryApi24();
                        }
                    }
                }
            }
        }
        if (TypefaceLoader.impl == null) {
            TypefaceLoader.impl = new TypefaceFactoryBase();
        }
        cache = new BoundedCache<String, Typeface>(0x10);
    }

    /**
     * Forwards FontRequestLoader outcomes to a FontLoadCallback that may be null. With no
     * callback, both success and failure are ignored.
     */
    public static class TypefaceResultCallback extends FontRequestLoader.RequestCallback {
        private ResourceLoader.FontLoadCallback mCallback;

        public TypefaceResultCallback(ResourceLoader.FontLoadCallback fontCallback) {
            this.mCallback = fontCallback;
        }

        @Override
        public void onTypefaceRetrieved(Typeface typeface) {
            if (this.mCallback != null) {
                this.mCallback.onFontRetrieved(typeface);
            }
        }

        @Override
        public void onTypefaceRequestFailed(int reason) {
            if (this.mCallback != null) {
                this.mCallback.onFontRetrievalFailed(reason);
            }
        }
    }

}
