/*
 * Asynchronous preference lookups by key; results come back through the continuation as a V3ca of
 * a preference or DataError.
 */
package o;

public interface PreferenceDao {
    Object getDateValue(String key, j$.time.LocalDate localDate, registerSessionCallback<? super V3ca<? extends DatePreferences.Preference, DataError>> continuation);

    Object getValue(String key, registerSessionCallback<? super V3ca<? extends Preferences.PreferenceEntity, DataError>> continuation);
}
