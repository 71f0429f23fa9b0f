/*
 * Looks up a Gservices setting by key through one settings reader fetched once at class load,
 * passing the caller's default along.
 */
package o;

import android.content.ContentResolver;

public final class ClearResponseBody {
    private static final NestmgetMutablePlainCustomRequestHeadersMap SETTINGS = NestmclearUrl.onActivityResized();

    public static String getGservicesString(ContentResolver contentResolver, String key, String defaultValue) {
        return SETTINGS.getSetting(contentResolver, key, defaultValue);
    }
}
