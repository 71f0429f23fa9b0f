/*
 * Wraps one long value in the host's measurement SharedPreferences. The value is read lazily once
 * and then cached, and setValue writes through with apply while updating the cache.
 */
package o;

import android.content.SharedPreferences;

public final class LongPreference {
   private boolean loaded;
   private long cachedValue;
   private final PreferencesHost bytes;
   private final String key;
   private final long defaultValue;
   public long getValue() {
      // The first read loads the stored value, or defaultValue if the key is absent, and later
      // reads return the cache without consulting preferences.
      if(!this.loaded) {
         this.loaded = true;
         this.cachedValue = this.bytes.getMeasurementPreferences().getLong(this.key, this.defaultValue);
      }

      return this.cachedValue;
   }

   public LongPreference(PreferencesHost bytes, String key, long defaultValue) {
      this.bytes = bytes;
      // An empty key is rejected before it is stored.
      ArgumentChecks.checkNotEmpty(key);
      this.key = key;
      this.defaultValue = defaultValue;
   }

   public void setValue(long value) {
      SharedPreferences.Editor prefsEditor = this.bytes.getMeasurementPreferences().edit();
      prefsEditor.putLong(this.key, value);
      prefsEditor.apply();
      this.cachedValue = value;
   }
}
