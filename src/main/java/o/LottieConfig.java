/*
 * Static settings holder; getInstance lazily builds one NetworkFetcher from a NetworkCache, itself
 * built once, whose directory is lottie_network_cache under the application cache directory. Both
 * use double-checked locking on volatile fields, and the other getters return constants or fields
 * this class never changes.
 */
package o;

import android.content.Context;

import java.io.File;

/**
 * Global settings, including the lazily created shared network cache.
 */
public class LottieConfig {
  private static volatile NetworkFetcher instance = null;
  private static volatile NetworkCache networkCacheProvider = null;
  private static MotionPreferenceProvider motionPreferenceProvider = new SystemMotionPreferenceProvider();
  private static FeatureMode featureMode = FeatureMode.AUTOMATIC;

  public static boolean isEnabledByDefault(){
    return true;
  }
  public static boolean isDisabledByDefault(){
    return false;
  }
  public static boolean enabled;
  public static NetworkFetcher getInstance(Context context){
    NetworkFetcher local = instance;
    // The unlocked read skips locking once built; re-reading under the lock keeps two threads that
    // both saw null from creating two fetchers.
    if(local == null)
      synchronized (NetworkFetcher.class){
        local = instance;
        if(local == null)
          instance = local = new NetworkFetcher(getNetworkCache(context), new NetworkClient());
      }
    return local;
  }

  private static NetworkCache getNetworkCache(Context context){
      // Only the application context is captured by the lambda, and the cache directory is
      // resolved each time the supplier runs, not here.
      Context appContext = context.getApplicationContext();
      NetworkCache local = networkCacheProvider;
      if(local == null){
        synchronized (NetworkCache.class){
          local = networkCacheProvider;
          if(local == null){
            networkCacheProvider = local = new NetworkCache(() -> new File(appContext.getCacheDir(), "lottie_network_cache"));
          }
        }
      }
      return local;
  }


  public static float getFixedScale(){
    return 0;
  }

  public static MotionPreferenceProvider getMotionPreferenceProvider(){
    return motionPreferenceProvider;
  }

  public static FeatureMode getFeatureMode(){
    return featureMode;
  }

  public static void onReset(){
  }
}
