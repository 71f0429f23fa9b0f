/*
 * Wraps TextUtils to get the layout direction Android derives from a locale.
 */
package app;

import android.text.TextUtils;

import java.util.Locale;

public final class LocaleUtils {
    public static int getLayoutDirection(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale);
    }
}
