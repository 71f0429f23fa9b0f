/*
 * In-memory SharedPreferences backed by a HashMap, with listeners kept in a set. Reads come
 * straight from the map; writes go through the editor returned by edit, which reaches the map and
 * listeners through the static accessors.
 */
package app;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class MemoryPreferences implements SharedPreferences {
  /**
   * Values are stored as boxed objects; a getter of the wrong type throws ClassCastException, for
   * example getInt on a key holding a String.
   */
  private final Map<String, Object> values = new HashMap<String, Object>();
  
  /**
   * A HashSet, so registering the same listener twice keeps it once and one unregister removes it.
   */
  private final Set<SharedPreferences.OnSharedPreferenceChangeListener> listeners = new HashSet<SharedPreferences.OnSharedPreferenceChangeListener>();
  
  public final boolean contains(String key) {
    return this.values.containsKey(key);
  }
  
  public final SharedPreferences.Editor edit() {
    // Each call returns a new editor over this instance.
    return new MemoryPreferencesEditor(this);
  }
  
  public final Map<String, ?> getAll() {
    // Returns the live map, not a copy, so callers see later changes and can modify it directly.
    return this.values;
  }
  
  public final boolean getBoolean(String key, boolean defaultValue) {
    return ((Boolean)valueOrDefault(key, Boolean.valueOf(defaultValue))).booleanValue();
  }
  
  public final float getFloat(String key, float defaultValue) {
    return ((Float)valueOrDefault(key, Float.valueOf(defaultValue))).floatValue();
  }
  
  public final int getInt(String key, int defaultValue) {
    return ((Integer)valueOrDefault(key, Integer.valueOf(defaultValue))).intValue();
  }
  
  public final long getLong(String key, long defaultValue) {
    return ((Long)valueOrDefault(key, Long.valueOf(defaultValue))).longValue();
  }
  
  public final String getString(String key, String defaultValue) {
    return (String)valueOrDefault(key, defaultValue);
  }
  
  public final Set<String> getStringSet(String key, Set<String> defaultValue) {
    return (Set<String>)valueOrDefault(key, defaultValue);
  }
  
  public final void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
    this.listeners.add(listener);
  }
  
  public final void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
    this.listeners.remove(listener);
  }
  
  private final <T> T valueOrDefault(String key, T defaultValue) {
    Object value = this.values.get(key);
    // A key mapped to null is treated as absent, so the default is returned.
    if (value != null)
      return (T)value; 
    return defaultValue;
  }
  
  static Set getListeners(MemoryPreferences preferences) {
    return preferences.listeners;
  }
  
  static Map getValues(MemoryPreferences preferences) {
    return preferences.values;
  }
}
