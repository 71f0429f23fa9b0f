/*
 * Looks up a named setting through a ContentResolver and returns a string.
 */
package o;

import android.content.ContentResolver;

public interface SettingsReader {
    String getSetting(ContentResolver contentResolver, String key, String value);
}
