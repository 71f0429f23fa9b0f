/*
 * Reads Parcelable extras from an Intent, using the typed lookups on API 34 and later and the
 * untyped ones before that.
 */
package app;

import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

public final class IntentCompat {
  public static <T> T getParcelableExtra(Intent intent, String name, Class<T> type) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
      return Api34.getParcelableCompat(intent, name, type); 
    Parcelable parcelable = intent.getParcelableExtra(name);
    // A missing extra and one of another class both give null, since isInstance is false for null.
    if (!type.isInstance(parcelable))
      return null; 
    return type.cast(parcelable);
  }
  
  public static Parcelable[] getParcelableArrayExtra(Intent intent, String name, Class<? extends Parcelable> type) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
      return Api34.getParcelableArrayCompat(intent, name, type); 
    // Before API 34 the array is returned as stored, without checking its elements against type.
    return intent.getParcelableArrayExtra(name);
  }
  
  static class Api34 {
    static <T> T[] getParcelableArrayCompat(Intent intent, String name, Class<T> type) {
      return intent.getParcelableArrayExtra(name, type);
    }
    
    static <T> T getParcelableCompat(Intent intent, String name, Class<T> type) {
      return intent.getParcelableExtra(name, type);
    }
  }
}
