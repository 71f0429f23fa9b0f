/*
 * Reads an Android Configuration's locales as a LocaleListCompat, using the full list on API 24
 * and newer.
 */
package o;

import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import androidx.core.os.LocaleListCompat;

import java.util.Locale;

public final class LocaleUtils {

    public static LocaleListCompat fromConfiguration(Configuration config) {
        if (Build.VERSION.SDK_INT >= 24) {
            return LocaleListCompat.wrap(Api24Impl.getLocales(config));
        } else {
            // Older configurations expose one locale, so this list always has exactly one entry.
            return LocaleListCompat.create(new Locale[] {config.locale});
        }
    }

    static class Api24Impl {
        static LocaleList getLocales(Configuration config) {
            return config.getLocales();
        }
    }

}
