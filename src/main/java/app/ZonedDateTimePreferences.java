/*
 * Reads a ZonedDateTime stored as ISO zoned text in SharedPreferences, and returns the given
 * default when the key is missing or holds null.
 */
package app;

import android.content.SharedPreferences;

public final class ZonedDateTimePreferences {
    public static final j$.time.ZonedDateTime readZonedDateTime(SharedPreferences preferences, String key, j$.time.ZonedDateTime defaultValue) {
        Utility.checkNotNullParameter(preferences, "");
        Utility.checkNotNullParameter(key, "");
        Object fallback = null;
        String string = preferences.getString(key, null);
        if (string == null) {
            return defaultValue;
        }
        Object wrapped;
        try {
            Outcome.Companion result = Outcome.Companion;
            // Parse errors are caught and wrapped as a failure outcome instead of thrown; below, a
            // failure becomes null.
            wrapped = Outcome.success(j$.time.ZonedDateTime.parse((CharSequence) string, j$.time.format.DateTimeFormatter.ISO_ZONED_DATE_TIME));
        } catch (Throwable e) {
            Outcome.Companion result = Outcome.Companion;
            Utility.checkNotNullParameter(e, "");
            wrapped = Outcome.success(new Outcome.Failure(e));
        }
        // An unparsable value falls back to the default
        j$.time.ZonedDateTime parsed = (j$.time.ZonedDateTime) (!Outcome.isFailure(wrapped) ? wrapped : fallback);
        // defaultValue is returned as given, so it may itself be null.
        return parsed != null ? parsed : defaultValue;
    }
}
